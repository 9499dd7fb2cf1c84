/*
 * Combines three injected checks into one yes/no answer on whether onboarding should be shown. The
 * presenter asks it both when its view is created and again when accept is clicked, and each call
 * recomputes the answer.
 */
package com.quavalor.termsandconditions;

import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.onboarding.OnBoardingVersionUpdateHelper;
import com.quavalor.onboarding.OnBroardingMemoryHelper;

import javax.inject.Inject;

public class OnBoardingChecker {

    private AppFeatureFlag appFeatureFlag;
    private OnBoardingVersionUpdateHelper onBoardingVersionUpdateHelper;
    private OnBroardingMemoryHelper memoryHelper;

    @Inject
    public OnBoardingChecker(AppFeatureFlag appFeatureFlag, OnBoardingVersionUpdateHelper onBoardingVersionUpdateHelper, OnBroardingMemoryHelper memoryHelper) {
        this.appFeatureFlag = appFeatureFlag;
        this.onBoardingVersionUpdateHelper = onBoardingVersionUpdateHelper;
        this.memoryHelper = memoryHelper;
    }

    public boolean shouldShowOnBoarding() {
        // True only when the feature flag is on, the version helper asks for display and memory is
        // not low. The && short-circuits, so later helpers are not queried once an earlier check
        // fails.
        return appFeatureFlag.enableOnBoarding() && onBoardingVersionUpdateHelper.isDisplayOnBoarding() && !memoryHelper.isLowMemory();
    }
}
