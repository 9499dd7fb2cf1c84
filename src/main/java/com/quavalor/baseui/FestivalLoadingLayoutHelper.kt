package com.quavalor.baseui

import androidx.annotation.LayoutRes
import javax.inject.Inject

/**
 * Picks the loading spinner's layout for the festival that the feature flag names.
 */
class FestivalLoadingLayoutHelper @Inject constructor() {

    @LayoutRes
    fun getLayoutId(festivalLoadingSpinnerType: String?): Int = when (festivalLoadingSpinnerType) {
        "valentine" -> R.layout.view_seasonal_loading_valentine
        else -> R.layout.view_seasonal_loading_default
    }
}
