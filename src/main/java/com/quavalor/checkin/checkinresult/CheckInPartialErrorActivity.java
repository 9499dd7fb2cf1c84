/*
 * Shows the partial check-in error screen with a button toward the summary. Taps on the button and
 * the back key go to the injected presenter, which calls back through the View methods here to
 * open the summary, show dialogs or drive the loading spinner. The presenter field is filled by
 * setUpContent's injection, so that has to happen before initialize attaches the view. The
 * lifecycle overrides report to a monitoring Callback first and then call super.
 */
package com.quavalor.checkin.checkinresult;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.checkin.SessionGuardActivity;
import com.quavalor.checkin.summary.CheckInSummaryActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class CheckInPartialErrorActivity extends SessionGuardActivity implements CheckInPartialErrorContract.View {

    @Inject AlertDialogFactory alertDialogFactory;
    @Inject CheckInPartialErrorContract.Presenter presenter;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, CheckInPartialErrorActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        // attachView gives the presenter this activity as the View it calls back.
        presenter.attachView(this);
    }

    @Override
    public void setUpContent() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
        // Called after super.onPause, so the base class finishes its pause handling before the
        // presenter reacts.
        presenter.onViewPaused();
    }

    @Override
    public void onBackPressed() {
        // With no super call, the back key does not finish the activity by default, and handling
        // is left to the presenter.
        presenter.onViewDestroyed();
    }

    @Override
    public void finishScreen() {
        // Opens the summary without the error flag that the esta screen passes, and does not
        // finish this activity.
        CheckInSummaryActivity.startInstance(this);
    }

    @Override
    public void navigateToSummary() {
        alertDialogFactory.getGenericErrorDialog(this).show();
    }

    @Override
    public void showErrorDialog(String title, String message) {
        alertDialogFactory.getOkDialog(this, title, message).show();
    }

    @Override
    public void showLoadingSpinner() {
        // Both spinner methods forward to dialog helpers inherited from the superclass chain.
        showSqLoadingDialog();
    }

    @Override
    public void hideLoadingSpinner() {
        hideSqLoadingDialog();
    }

    @OnClick(R.id.checkin_completed_view_summary_partial_error_button)
    public void onViewSummaryButtonClick() {
        presenter.onViewResumed();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_check_in_partial_error;
    }

    @Override
    protected int getToolbarTitle() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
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
