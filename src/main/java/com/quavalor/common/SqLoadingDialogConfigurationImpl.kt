/*
 * Adapts the app and booking feature flags, the festival layout helper and the cached
 * loading-spinner detail to SqLoadingDialogConfiguration, mostly by delegating each call directly.
 */
package com.quavalor.common

import com.quavalor.baseui.FestivalLoadingLayoutHelper
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration
import com.quavalor.featureflag.AppFeatureFlag
import com.quavalor.featureflag.booking.BookingFeatureFlag
import com.quavalor.msl.loadingspinner.LoadingSpinnerProvider

import io.reactivex.disposables.Disposable

open class SqLoadingDialogConfigurationImpl(
    private val appFeatureFlag: AppFeatureFlag,
    private val bookingFeatureFlag: BookingFeatureFlag,
    private val festivalLoadingLayoutHelper: FestivalLoadingLayoutHelper,
    private val loadingSpinnerProvider: LoadingSpinnerProvider
) : SqLoadingDialogConfiguration {

    override fun enableBookingLoadingSpinner(): Boolean = bookingFeatureFlag.enableBookingLoadingSpinner()
    override fun enableLoadingSpinnerDesign(): Boolean = appFeatureFlag.enableLoadingSpinnerDesign()
    override fun showLoading(loadingSpinnerData: (String) -> Unit): Disposable {
        // The callback gets the cached spinner detail on success and an empty string on error, so
        // callers get a value either way; the returned Disposable lets them cancel.
        return loadingSpinnerProvider.getLoadingSpinnerDetailFromCached().subscribe({loadingSpinnerData(it)},{loadingSpinnerData("")})
    }
    /**
     * The festival spinner type from the app flags picks the layout id.
     */
    override fun showSeasonalLoadingDialog() = festivalLoadingLayoutHelper.getLayoutId(appFeatureFlag.festivalLoadingSpinnerType())
}
