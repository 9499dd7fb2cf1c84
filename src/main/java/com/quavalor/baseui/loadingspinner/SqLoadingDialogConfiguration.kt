/*
 * Declares the settings a loading dialog reads. showLoading takes a callback for spinner data
 * strings and returns an RxJava Disposable.
 */
package com.quavalor.baseui.loadingspinner

import io.reactivex.disposables.Disposable

interface SqLoadingDialogConfiguration {
    fun showLoading(loadingSpinnerData: (String) -> Unit): Disposable
    fun enableBookingLoadingSpinner(): Boolean
    fun enableLoadingSpinnerDesign(): Boolean
    fun showSeasonalLoadingDialog(): Int
}
