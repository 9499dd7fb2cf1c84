/*
 * Screen where the user checks items in a list and submits a check-in cancellation. A RecyclerView
 * is filled by an injected adapter, and each user action goes to the presenter together with the
 * adapter's current list of CheckInCancelListItem models. The presenter answers through the view
 * methods, which show items, spinners or dialogs, or scroll to an error row. When proceed runs,
 * RESULT_OK goes back to the activity that started this one with startForResult. The lifecycle
 * methods report to the Callback hooks and tell the presenter when the screen resumes or pauses.
 */
package com.quavalor.checkin.cancel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dynatrace.android.callback.Callback;
import com.quavalor.R;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.checkin.SessionGuardActivity;
import com.quavalor.checkin.cancel.CheckInCancelContract.CheckInCancelPresenterContract;
import com.quavalor.checkin.cancel.CheckInCancelContract.CheckInCancelViewContract;
import com.quavalor.checkin.cancel.list.button.CheckInCancelButtonViewHolder;
import com.quavalor.checkin.cancel.list.confirmation.CheckInCancelConfirmationViewHolder;
import com.quavalor.checkin.cancel.list.passenger.CheckInCancelPassengerViewHolder;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

public class CheckInCancelActivity extends SessionGuardActivity
    implements CheckInCancelViewContract,
    CheckInCancelButtonViewHolder.CheckInCancelButtonListener,
    CheckInCancelConfirmationViewHolder.CheckInCancelConfirmationListener,
    CheckInCancelPassengerViewHolder.OnPassengerCheckedListener {

    @BindView(R.id.checkin_cancel_list)
    RecyclerView cancelList;

    @Inject
    CheckInCancelPresenterContract presenter;
    @Inject
    AlertDialogFactory alertDialogFactory;
    @Inject
    CheckInCancelListAdapter adapter;

    /**
     * Uses startActivityForResult, so the caller gets RESULT_OK with its requestCode when proceed
     * runs. If the screen is left any other way, the caller gets the default RESULT_CANCELED.
     */
    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CheckInCancelActivity.class), requestCode);
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_check_in_cancel;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.checkin_cancel_page_title;
    }

    @Override
    public void initialize(@Nullable Bundle savedInstanceState) {
        // Shows a close icon instead of the up arrow; enableBackButton above keeps that button
        // visible.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);

        presenter.attachView(this);

        adapter.setPassengerListener(this);
        adapter.setButtonListener(this);
        adapter.setConfirmationListener(this);

        cancelList.setLayoutManager(new LinearLayoutManager(this));
        cancelList.setAdapter(adapter);
    }

    @Override
    public void setUpContent() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
        // The presenter is told only after super.onResume, so the screen is fully resumed before
        // it pushes items or dialogs.
        presenter.onViewResumed();
    }

    @Override
    protected void onPause() {
        // In onPause the order is reversed: the presenter hears first, while the activity is still
        // running, and the base pause comes after.
        presenter.onViewPaused();
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    public void showItems(List<CheckInCancelListItem> models) {
        adapter.setViewModels(models);
    }

    @Override
    public void proceed() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void showErrorAtPosition(int position) {
        // Only scrolls the row at position into view; nothing else marks it here.
        cancelList.scrollToPosition(position);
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
    public void showErrorDialog(String errorTitle, String errorContent) {
        alertDialogFactory.getOkDialog(this, errorTitle, errorContent).show();
    }

    @Override
    public void showTimeoutError() {
        alertDialogFactory.getOkDialog(this,
            R.string.checkin_summary_checkedin_cancel_checkin_timeout_error_popup_title,
            R.string.checkin_summary_checkedin_cancel_checkin_timeout_error_popup_message).show();
    }

    @Override
    public void onPassengerChecked(int position, boolean isChecked) {
        // Passenger checkboxes and row checks both end in onItemChecked. The presenter gets the
        // adapter's live list plus the position, so position must index that list.
        presenter.onItemChecked(adapter.getViewModels(), position, isChecked);
    }

    @Override
    public void onRowCheckChanged(int position, boolean isChecked) {
        presenter.onItemChecked(adapter.getViewModels(), position, isChecked);
    }

    @Override
    public void onCancelRequested() {
        presenter.submitCancel(adapter.getViewModels());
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
