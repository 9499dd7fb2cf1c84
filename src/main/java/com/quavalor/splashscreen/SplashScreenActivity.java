/*
 * Serves as the entry screen. After injection it attaches itself to the presenter as the view;
 * every resume asks the presenter to work out the next screen, and every pause cancels that work.
 * Each show callback starts the chosen screen, passes on the gotoMyTrips flag from the navigation
 * result, and then finishes this activity. The lifecycle overrides other than onNewIntent call the
 * Callback class first and then the superclass method.
 */
package com.quavalor.splashscreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.quavalor.R;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.baseui.branchdeeplink.BranchDeepLinkNavigationHelper;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.onboarding.OnBoardingActivity;
import com.quavalor.splashscreen.forceupdate.ForceUpdateActivity;
import com.quavalor.splashscreen.localisation.PreferenceLocalizationActivity;
import com.quavalor.termsandconditions.TermsAndConditionsActivity;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

public class SplashScreenActivity extends BaseActivity implements SplashScreenContract2.View, HasActivityInjector {

    @Inject
    SplashScreenContract2.Presenter presenter;
    @Inject
    DispatchingAndroidInjector<Activity> activityInjector;
    @Inject
    BranchDeepLinkNavigationHelper branchDeeplinkNavigationHelper;
    @Inject
    AlertDialogFactory dialogFactory;

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        // The fields are injected after super.onCreate, so the presenter field is null until this
        // line, and attachView must come after it.
        AndroidInjection.inject(this);
        presenter.attachView(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Only replaces the stored intent, so later getIntent() calls see the newest one.
        // Navigation is not restarted here; it runs again in the following onResume.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
        // The lookup starts on every resume and is cancelled on every pause, so coming back to
        // this screen runs it again from the start.
        presenter.onViewResumed();
    }

    @Override
    protected void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
        presenter.onViewPaused();
    }

    @Override
    public void showForceUpdate(String url) {
        ForceUpdateActivity.startInstance(this, url);
        // Calling finish() right after starting the next screen removes the splash screen from the
        // back stack, so Back does not return here.
        finish();
    }

    @Override
    public void showPreferenceLocalisation(NavigationResult.Success navigationSuccess) {
        PreferenceLocalizationActivity.Companion.start(this, navigationSuccess.getGotoMyTrips());
        finish();
    }

    @Override
    public void showTermsAndConditions(NavigationResult.Success navigationSuccess) {
        TermsAndConditionsActivity.start(this, navigationSuccess.getGotoMyTrips());
        finish();
    }

    @Override
    public void showFoundation(NavigationResult.Success navigationSuccess, boolean isBranchDeepLinkFlow) {
        FoundationActivity.startInstance(this, navigationSuccess.getGotoMyTrips(), branchDeeplinkNavigationHelper.isBranchDeepLinkFlow());
        finish();
    }

    @Override
    public void showOnBoarding(String url, NavigationResult.Success navigationResult) {
        // The presenter only calls this method with a non-null, non-empty url.
        OnBoardingActivity.Companion.startActivity(this, url, navigationResult.getGotoMyTrips());
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash_screen;
    }

    @Override
    protected int getToolbarTitle() {
        return 0;
    }

    @Override
    public void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        com.dynatrace.android.callback.Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        com.dynatrace.android.callback.Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    public void onStart() {
        com.dynatrace.android.callback.Callback.onStart(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        com.dynatrace.android.callback.Callback.onStop(this);
        super.onStop();
    }
}
