/*
 * Builds the full list of onboarding pager items, one per OnboardingType, by asking
 * OnboardingItemFactory for each.
 */
package com.quavalor.onboarding

import com.quavalor.onboarding.list.onboard.OnboardingPagerItemViewModel
import javax.inject.Inject

class OnboardingPagerViewModelFactory @Inject constructor(
    private val onboardingItemFactory: OnboardingItemFactory
) {

    fun getOnBoardingViewModels(): List<OnboardingPagerItemViewModel> =
        ArrayList<OnboardingPagerItemViewModel>().apply {
            // values() returns constants in declaration order, so SCREEN_1 is the first page and
            // SCREEN_4 the last.
            OnboardingType.values().forEach {
                add(onboardingItemFactory.getOnboardingItem(it))
            }
        }
}
