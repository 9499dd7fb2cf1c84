/*
 * Resource IDs for one onboarding page's title, description and image, and whether that page shows
 * the get-started button.
 */
package com.quavalor.onboarding.list.onboard

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class OnboardingPagerItemViewModel(
    @StringRes var title: Int,
    @StringRes var description: Int,
    @DrawableRes var image: Int,
    val isGetStarted: Boolean = false
)
