/*
 * Presenter that only records, through the version update helper, that onboarding has been
 * displayed.
 */
package com.quavalor.onboarding

import javax.inject.Inject

class OnBoardingPresenter @Inject constructor(
        private val onBoardingVersionUpdateHelper: OnBoardingVersionUpdateHelper
) : OnBoardingContract.Presenter {

    override fun onViewCreated() {
        onBoardingVersionUpdateHelper.setOnBoardingDisplayed()
    }
}
