/*
 * Pairs the splash screen's presenter and view interfaces. The view calls attachView once, then
 * calls onViewResumed and onViewPaused from its lifecycle. The presenter answers by calling a show
 * method on the view.
 */
package com.quavalor.splashscreen;

public class SplashScreenContract2 {

    public interface Presenter {

        void attachView(SplashScreenContract2.View view);

        void onViewResumed();

        void onViewPaused();
    }

    public interface View {

        void showPreferenceLocalisation(NavigationResult.Success navigationSuccess);

        void showFoundation(NavigationResult.Success navigationSuccess, boolean isBranchDeepLinkFlow);

        void showOnBoarding(String url, NavigationResult.Success navigationSuccess);

        void showTermsAndConditions(NavigationResult.Success navigationSuccess);

        void showForceUpdate(String url);
    }

}
