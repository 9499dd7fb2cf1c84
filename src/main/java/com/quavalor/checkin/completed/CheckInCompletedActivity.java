/*
 * Runs the screen shown once check-in is done and passes every user event to the injected
 * presenter, which drives the screen back through the View methods. setUpContent injects the
 * dependencies, and initialize then attaches the presenter and starts the review-prompt check. The
 * back key and the summary button both submit check-in. A successful result sets RESULT_OK for the
 * activity that called start and closes the screen.
 */
package com.quavalor.checkin.completed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.checkin.SessionGuardActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class CheckInCompletedActivity extends SessionGuardActivity implements CheckInCompletedContract.View {

    @Inject
    CheckInCompletedContract.Presenter presenter;
    @Inject
    AlertDialogFactory alertDialogFactory;

    /**
     * The request code is returned to the caller's onActivityResult together with RESULT_OK when
     * check-in succeeds.
     */
    public static void start(Activity activity, int requestCodeTag) {
        Intent intent = new Intent(activity, CheckInCompletedActivity.class);
        activity.startActivityForResult(intent, requestCodeTag);
    }

    @Override
    public void initialize(@Nullable Bundle savedInstanceState) {
        // presenter stays null until AndroidInjection.inject has run in setUpContent, so this
        // needs that step first; attaching before onViewCreated lets the presenter's async
        // callbacks reach this view.
        presenter.attachView(this);
        presenter.onViewCreated();
    }

    @Override
    public void setUpContent() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The presenter clears its subscriptions here, so a pending check-in, version lookup or
        // one-second review timer is dropped once the screen is paused.
        presenter.onViewPaused();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen directly; it submits check-in, and
        // the screen closes through finishWithResult on success.
        presenter.onBackPressed();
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
    public void finishWithResult() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void showInAppReviewDialog() {
        // Rate now opens the store link, later stores today's date, and don't ask again sets the
        // opt-out flag in the review helper.
        alertDialogFactory.getInAppReviewDialog(this,
            R.string.in_app_review_flight_search_popup_title,
            R.string.in_app_review_flight_search_popup_message,
            R.string.in_app_review_flight_search_popup_button_rate_now,
            R.string.later,
            R.string.in_app_review_flight_search_popup_button_dont_ask_again,
            this::onRateNowClicked,
            this::onLaterClicked,
            this::onDontAskAgainClicked)
            .show();
    }

    private void onRateNowClicked(DialogInterface dialogInterface, int i) {
        presenter.onRateNowClicked();
    }

    private void onLaterClicked(DialogInterface dialogInterface, int i) {
        presenter.onLaterClicked();
    }

    private void onDontAskAgainClicked(DialogInterface dialogInterface, int i) {
        presenter.onDontAskAgainClicked();
    }

    @Override
    public void openUrl(String appUrl) {
        // startActivity throws ActivityNotFoundException when no installed app can handle the URL.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl)));
    }

    @Override
    public void showGenericError() {
        alertDialogFactory.getGenericErrorDialog(this).show();
    }

    @Override
    public void showOkDialog(String title, String message) {
        alertDialogFactory.getOkDialog(this, title, message).show();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_check_in_completed;
    }

    @Override
    protected int getToolbarTitle() {
        return 0;
    }

    @OnClick(R.id.checkin_completed_view_summary_button)
    public void onViewSummaryButtonClick() {
        presenter.onViewSummaryClicked();
    }
}
