/*
 * Implements LoadingSpinnerStore by passing every read, write and clear straight to
 * LoadingSpinnerSharedPrefs, so absent values read as empty strings and writes are applied
 * asynchronously.
 */
package com.quavalor.loadingspinner

import javax.inject.Inject

class LoadingSpinnerStoreImpl @Inject constructor(
    private val sharedPrefs: LoadingSpinnerSharedPrefs
) : LoadingSpinnerStore {

    override var loadingSpinnerData: String
        get() = sharedPrefs.loadingSpinnerData
        set(json) {
            sharedPrefs.loadingSpinnerData = json
        }

    override var expiryDate: String
        get() = sharedPrefs.expiryDate
        set(date) {
            sharedPrefs.expiryDate = date
        }

    override fun clear() = sharedPrefs.clear()
}
