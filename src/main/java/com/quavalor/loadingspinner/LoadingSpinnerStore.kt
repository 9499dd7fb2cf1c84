/*
 * Contract for keeping spinner data and its expiry string, and for clearing them.
 */
package com.quavalor.loadingspinner

interface LoadingSpinnerStore {

    var loadingSpinnerData: String

    var expiryDate: String

    fun clear()
}
