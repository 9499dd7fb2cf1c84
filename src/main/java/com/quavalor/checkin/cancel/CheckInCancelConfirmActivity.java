/*
 * Screen with a single button whose click, like the back key, is handed to the presenter's
 * cancelCheckIn. The presenter drives the screen through the view methods: it shows a spinner or
 * dialogs and finishes the screen with closeScreen. Dependencies come from AndroidInjection in
 * setUpContent, and the lifecycle methods report to the Callback hooks.
 */
package com.quavalor.checkin.cancel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.dynatrace.android.callback.Callback;
import com.quavalor.R;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.checkin.SessionGuardActivity;
import com.quavalor.checkin.cancel.CheckInCancelConfirmContract.CheckInCancelConfirmPresenter;
import com.quavalor.checkin.cancel.CheckInCancelConfirmContract.CheckInCancelConfirmView;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class CheckInCancelConfirmActivity extends SessionGuardActivity implements CheckInCancelConfirmView {

    @Inject
    CheckInCancelConfirmPresenter presenter;
    @Inject
    AlertDialogFactory alertDialogFactory;

    /**
     * Uses plain startActivity with no result, unlike CheckInCancelActivity.startForResult, so the
     * caller is not told when this screen closes.
     */
    public static void startInstance(Context context) {
        Intent intent = new Intent(context, CheckInCancelConfirmActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_check_in_cancel_confirmation;
    }

    @Override
    protected int getToolbarTitle() {
        return 0;
    }

    @Override
    public void initialize(@Nullable Bundle savedInstanceState) {
        // Needs presenter to have been injected in setUpContent first.
        presenter.attachView(this);
    }

    @Override
    public void setUpContent() {
        AndroidInjection.inject(this);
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
    public void showGenericError() {
        alertDialogFactory.getGenericErrorDialog(this).show();
    }

    @Override
    public void showOkDialog(String errorTitle, String errorContent) {
        alertDialogFactory.getOkDialog(this, errorTitle, errorContent).show();
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
        presenter.onViewPaused();
    }

    @Override
    public void onBackPressed() {
        this.presenter.cancelCheckIn();
    }

    /**
     * The ButterKnife binding wires this method to the button and wraps it in a debouncing
     * listener.
     */
    @OnClick(R.id.checkin_cancel_view_check_in_summary_button)
    public void onViewCheckInSummaryButtonClicked() {
        this.presenter.cancelCheckIn();
    }

    @Override
    public void onCreate(Bundle bundle) {
        Callback.onCreate(this);
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        Callback.onPostCreate(this);
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    public void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        Callback.onStop(this);
        super.onStop();
    }
}
