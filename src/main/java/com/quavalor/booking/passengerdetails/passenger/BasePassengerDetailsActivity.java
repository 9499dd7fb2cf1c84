/*
 * Shared base screen for editing one passenger's details. Subclasses open it through createIntent,
 * which stores a passenger index in the intent; onCreate reads that index back through
 * getPassengerIndex and builds the toolbar title from it. The toolbar up button and the system
 * back button both open a leave-confirmation dialog instead of leaving at once. The dialog is kept
 * in a field so onPause can dismiss it, and confirming it either runs the superclass back handling
 * or calls navigateUp, depending on which button opened it.
 */
package com.quavalor.booking.passengerdetails.passenger;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.booking.BaseBookingActivity;
import com.quavalor.ui.widgets.FirstNameWidget;

import javax.inject.Inject;

public abstract class BasePassengerDetailsActivity extends BaseBookingActivity {
    /**
     * Intent extra key that createIntent writes and getPassengerIndex reads; both sides must use
     * this same key.
     */
    protected static final String PASSENGER_INDEX = "passenger_index";
    /**
     * Holds the dialog last shown by showLeaveConfirmation. It is null until the first
     * confirmation, and each new confirmation replaces it.
     */
    private AlertDialog leaveDialog;

    @Inject
    AlertDialogFactory alertDialogFactory;

    @BindView(R.id.passengerdetails_first_name)
    protected FirstNameWidget firstNameWidget;

    protected static Intent createIntent(Context context, Class activityClass, int index) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra(PASSENGER_INDEX, index);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. The visible title is the page-title format string filled with
        // the index read from the intent.
        String toolbarTitleText = getString(R.string.cib_passenger_details_form_page_title, getPassengerIndex());
        getSupportActionBar().setTitle(toolbarTitleText);
    }


    @Override
    protected int getToolbarTitle() {
        return R.string.empty_string;
    }

    @Override
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button is consumed here and asks for confirmation rather than navigating straight
        // away; any other menu item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            showLeaveConfirmation(true);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("WeakerAccess")
    protected int getPassengerIndex() {
        // Falls back to 0 when the launching intent carries no index extra.
        return getIntent().getIntExtra(PASSENGER_INDEX, 0);
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected void onPause() {
        // Dismissing on pause stops the dialog from staying up over a screen that is no longer in
        // front.
        if (leaveDialog != null) {
            leaveDialog.dismiss();
        }

        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; the screen closes only if the user confirms,
        // through finishWithBack.
        showLeaveConfirmation(false);
    }

    private void showLeaveConfirmation(boolean isGoingUp) {
        // isGoingUp chooses the confirm action: true (toolbar up) navigates up, and false (system
        // back) runs the superclass back handling.
        DialogInterface.OnClickListener onLeaveConfirmed = isGoingUp ? this::navigateUpOnConfirm : this::finishWithBack;
        leaveDialog = alertDialogFactory.getLeaveConfirmation(this, R.string.passenger_details_back_button_popup, onLeaveConfirmed);
        leaveDialog.show();
    }

    private void finishWithBack(DialogInterface dialogInterface, int i) {
        // Calls super.onBackPressed explicitly, because this class's own onBackPressed would only
        // open the dialog again.
        super.onBackPressed();
    }

    private void navigateUpOnConfirm(DialogInterface dialogInterface, int i) {
        navigateUp();
    }

    public enum ValidationCriteria {;}

    public void clearValidationState() {

    }
}
