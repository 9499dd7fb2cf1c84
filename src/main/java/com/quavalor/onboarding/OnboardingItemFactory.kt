/*
 * Maps each onboarding screen type to a pager item that holds a title string, a message string and
 * a slide drawable resource. The when covers every OnboardingType constant and is used as an
 * expression, so adding a constant stops this from compiling until a branch is added.
 */
package com.quavalor.onboarding

import com.quavalor.R
import com.quavalor.onboarding.list.onboard.OnboardingPagerItemViewModel
import javax.inject.Inject

class OnboardingItemFactory @Inject constructor() {

    fun getOnboardingItem(type: OnboardingType): OnboardingPagerItemViewModel =
        when (type) {
            OnboardingType.SCREEN_1 -> OnboardingPagerItemViewModel(
                R.string.homepage_onboarding_page_1_page_title,
                R.string.homepage_onboarding_page_1_page_message,
                R.drawable.on_boarding_slide1
            )
            OnboardingType.SCREEN_2 -> OnboardingPagerItemViewModel(
                R.string.homepage_onboarding_page_2_page_title,
                R.string.homepage_onboarding_page_2_page_message,
                R.drawable.on_boarding_slide2
            )
            OnboardingType.SCREEN_3 -> OnboardingPagerItemViewModel(
                R.string.homepage_onboarding_page_3_page_title,
                R.string.homepage_onboarding_page_3_page_message,
                R.drawable.on_boarding_slide3
            )
            // Only the fourth screen passes an extra true argument; the other three use the
            // three-argument form.
            OnboardingType.SCREEN_4 -> OnboardingPagerItemViewModel(
                R.string.homepage_onboarding_page_4_page_title,
                R.string.homepage_onboarding_page_4_page_message,
                R.drawable.on_boarding_slide4,
                true
            )
        }
}
