/*
 * Declares the two activities that get their own injectors and names the modules each activity's
 * subcomponent includes.
 */
package com.quavalor.branchdeeplink;

import com.quavalor.splashscreen.BranchDeepLinkNavActivity;
import com.quavalor.splashscreen.SplashScreenActivity;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public interface SplashActivityInjectorsModule {

    /**
     * The splash screen and the deep link navigation activity get separate module sets, so
     * bindings declared for one are not available to the other.
     */
    @ContributesAndroidInjector(modules = {SplashScreenPresenterInjector.class, SplashScreenActivityProvider.class})
    SplashScreenActivity contributesSplashScreenActivity();

    @ContributesAndroidInjector(modules = {BranchDeepLinkScreenModule.class, BranchDeepLinkScreenActivityInjector.class})
    BranchDeepLinkNavActivity contributesBranchDeepLinkNavActivity();
}
