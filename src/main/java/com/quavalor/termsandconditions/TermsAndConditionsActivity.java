/*
 * Shows the terms screen and forwards its clicks to the injected presenter, which calls back
 * through the TermsView methods to show a spinner, open a web page or navigate away. onCreate
 * injects dependencies, attaches the view, shows or hides a root warning, and only then tells the
 * presenter the view exists. The IS_GOTO_MY_TRIPS extra set by start is read again when leaving,
 * so it is passed on to whichever screen follows. Each lifecycle override reports to the Dynatrace
 * callback before calling super.
 */
package com.quavalor.termsandconditions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.baseui.branchdeeplink.BranchDeepLinkNavigationHelper;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.onboarding.OnBoardingActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import io.fabric.sdk.android.services.common.CommonUtils;

import javax.inject.Inject;

public class TermsAndConditionsActivity extends BaseActivity implements TermsAndConditionsContract.TermsView, HasActivityInjector {

    @BindView(R.id.termsandconditions_root_warning)
    TextView rootWarning;

    @BindView(R.id.termsandconditions_accept_button)
    AppCompatButton termsAndConditionButton;

    @Inject
    TermsAndConditionsContract.TermsPresenter presenter;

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

    /**
     * Entry point for other screens. The boolean is stored as the IS_GOTO_MY_TRIPS extra and read
     * back by isGotoMyTrips when navigating onward.
     */
    public static void start(Context context, boolean isGotoMyTrips) {
        Intent intent = new Intent(context, TermsAndConditionsActivity.class);
        intent.putExtra("IS_GOTO_MY_TRIPS", isGotoMyTrips);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        ((SqApplication) getApplication()).getAppComponent().inject(this);

        // The view must be attached before onViewCreated, because the presenter's subscription
        // later calls hideLoadingSpinner and navigation methods on it.
        presenter.attachView(this);

        // Rooted devices see the warning. On other devices it is GONE, so it also takes no layout
        // space.
        if (CommonUtils.isRooted(this)) {
            rootWarning.setVisibility(View.VISIBLE);
        } else {
            rootWarning.setVisibility(View.GONE);
        }

        presenter.onViewCreated();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Copies the launch intent's extras, including IS_GOTO_MY_TRIPS, into the saved bundle
        // before super saves view state.
        outState.putAll(getIntent().getExtras());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
        // Clears the presenter's subscriptions, so a pending onboarding navigation does not reach
        // this activity after it is destroyed.
        presenter.onViewDestroyed();
    }

    @OnClick(R.id.termsandconditions_accept_button)
    public void onAcceptButtonClicked() {
        presenter.onAcceptClicked();
    }

    @OnClick(R.id.termsandconditions_privacy_policy)
    public void onPrivacyPolicyClicked() {
        // The privacy policy URL comes straight from a string resource, without going through the
        // presenter.
        openWebPage(getResources().getString(R.string.checkin_summary_confirmation_view_privacy_policy_message_more_website_url));
    }

    @OnClick(R.id.termsandconditions_terms_and_conditions)
    public void onTermsAndConditionsClicked() {
        presenter.onTermsAndConditionsClicked();
    }

    @Override
    public void navigateToFoundation() {
        // Passes on the my-trips flag and whether the current launch is a Branch deep-link flow.
        // finish removes this screen, so Back does not return to the terms.
        FoundationActivity.startInstance(this, isGotoMyTrips(), branchDeeplinkNavigationHelper.isBranchDeepLinkFlow());
        finish();
    }

    @Override
    public void navigateToOnboarding(String url) {
        // The URL is the non-empty one chosen by the presenter. finish drops this screen, as in
        // navigateToFoundation.
        OnBoardingActivity.Companion.startActivity(this, url, isGotoMyTrips());
        finish();
    }

    @Override
    public void showLoadingSpinner() {
        showSqLoadingDialog();
    }

    @Override
    public void hideLoadingSpinner() {
        hideSqLoadingDialog();
    }

    @Override
    public void showTermsWebPage(boolean isAmadeus) {
        // When isAmadeus is true the app terms URL opens; when false, the beta app terms URL
        // opens. The local named amadeus holds the beta URL, the one used for false.
        String amadeus = getString(R.string.homepage_app_launch_beta_app_terms_and_conditions_url);
        openWebPage(isAmadeus ? getString(R.string.homepage_app_launch_app_terms_and_conditions_url) : amadeus);
    }
    /**
     * Defaults to false when the activity was started without the extra.
     */
    private Boolean isGotoMyTrips() {
        return getIntent().getBooleanExtra("IS_GOTO_MY_TRIPS", false);
    }

    @Override
    protected int getToolbarTitle() {
        return 0;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_terms_and_conditions;
    }

    private void openWebPage(String url) {
        // Both the privacy and the terms links open in the same web-view activity with the same
        // fixed arguments; only the URL differs.
        WebViewProgressActivity.Companion.startInstance(this, url, null, "", "SQAPPTYPE=mobile", 3);
    }

    @Override
    public void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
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
    public void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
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
