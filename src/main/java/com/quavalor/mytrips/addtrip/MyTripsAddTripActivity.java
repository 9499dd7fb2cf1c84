/*
 * Screen where a user types a booking reference and last name, or scans a boarding pass, to add a
 * trip. The activity forwards lifecycle, focus, click and scan events to the injected presenter
 * and implements the View callbacks for field errors, dialogs and a loading spinner. A scan clears
 * both fields, opens the capture screen through IntentIntegrator and returns in onActivityResult;
 * the presenter may then call prefillFields, which fills the fields and submits on a later
 * message. proceed opens trip details and finishes this screen.
 */
package com.quavalor.mytrips.addtrip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.dynatrace.android.callback.Callback;
import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.mytrips.MyTripsResources;
import com.quavalor.mytrips.TripDetailsNavigator;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class MyTripsAddTripActivity extends BaseActivity implements AddTripContract.View {
    /**
     * Set by the members injector during AndroidInjection.inject in onCreate, so it is unusable
     * before that call.
     */
    @Inject
    AddTripContract.Presenter presenter;
    @Inject
    AlertDialogFactory alertDialogFactory;
    @BindView(2131427367)
    EditText bookingReference;
    @BindView(2131427366)
    TextInputLayout bookingReferenceTextInputLayout;
    @BindView(2131427371)
    EditText lastName;
    @BindView(2131427370)
    TextInputLayout lastNameTextInputLayout;
    @BindView(2131427841)
    LinearLayout scanBoardingPassLink;
    @Inject
    TripDetailsNavigator tripLauncher;

    public static void startInstance(Context context) {
        context.startActivity(new Intent(context, MyTripsAddTripActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        return MyTripsResources.Layout2.activity_my_trips_add_trip;
    }

    @Override
    protected int getToolbarTitle() {
        return MyTripsResources.Strings2.add_trip_page_title;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Each lifecycle override here calls its Callback hook before super, so the hook sees the
        // event before the base class handles it.
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate; appFeatureFlag, presenter and the other injected
        // fields are read only after this line.
        AndroidInjection.inject(this);
        LinearLayout linearLayout = this.scanBoardingPassLink;
        // Chooses the link's visibility: the default 0 stays when scanning is enabled, and 8 is
        // applied when the flag is off.
        int i = 0;
        if (!this.appFeatureFlag.enableScanBoardingPass()) {
            i = 8;
        }
        linearLayout.setVisibility(i);
        // Attaching last means the presenter calls back into a view whose injected fields and link
        // visibility are already set.
        this.presenter.attachView(this);
        getSupportActionBar().setHomeAsUpIndicator(MyTripsResources.DrawableResources.ic_close);
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
        // Leaving either field hands its current text to the presenter, which decides whether to
        // show an error.
        this.bookingReference.setOnFocusChangeListener((v, hasFocus) -> onBookingReferenceFocusChanged(v, hasFocus));
        this.lastName.setOnFocusChangeListener((v, hasFocus) -> {
            onLastNameFocusChanged(v, hasFocus);
        });
        addCapsFilter();
    }

    /**
     * Only focus loss reports text, so typing alone does not trigger validation and gaining focus
     * does nothing.
     */
    private void onBookingReferenceFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus) {
            this.presenter.onBookingReferenceChanged(((EditText) view).getText().toString());
        }
    }

    private void onLastNameFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus) {
            this.presenter.onLastNameChanged(((EditText) view).getText().toString());
        }
    }

    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
        this.presenter.onViewPaused();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // ENTER and EXIT bracket the handling; the method returns true for every item, and super
        // is never called.
        Callback.onOptionsItemSelected_ENTER(item);
        if (item.getItemId() == 16908332) {
            finish();
        }
        Callback.onOptionsItemSelected_EXIT();
        return true;
    }

    @OnClick({2131427368})
    public void clickAddTripButton() {
        // Submits the raw text of both fields; validation is left to the presenter, which answers
        // through the show*Error callbacks.
        this.presenter.submitBooking(this.bookingReference.getText().toString(), this.lastName.getText().toString());
    }

    @Override
    public void showBookingReferenceError(boolean visibility) {
        // Both booking-reference error methods write to the same layout, so whichever ran last
        // sets the message; the text is set even when visibility is false, and setErrorEnabled
        // alone decides whether it shows. The last-name pair below works the same way.
        this.bookingReferenceTextInputLayout.setError(getResources().getString(MyTripsResources.Strings2.add_trip_booking_reference_ticket_number_textfield_error));
        this.bookingReferenceTextInputLayout.setErrorEnabled(visibility);
    }

    @Override
    public void showBookingReferenceEmptyError(boolean visibility) {
        this.bookingReferenceTextInputLayout.setError(getResources().getString(MyTripsResources.Strings2.add_trip_booking_reference_ticket_number_textfield_empty_error));
        this.bookingReferenceTextInputLayout.setErrorEnabled(visibility);
    }

    @Override
    public void showLastNameError(boolean visibility) {
        this.lastNameTextInputLayout.setError(getResources().getString(MyTripsResources.Strings2.add_trip_last_name_textfield_error));
        this.lastNameTextInputLayout.setErrorEnabled(visibility);
    }

    @Override
    public void showLastNameEmptyError(boolean visibility) {
        this.lastNameTextInputLayout.setError(getResources().getString(MyTripsResources.Strings2.add_trip_last_name_textfield_empty_error));
        this.lastNameTextInputLayout.setErrorEnabled(visibility);
    }

    @Override
    public void setInitialFocus(boolean isScanBarcode) {
        // After a scan, focus goes to the booking reference, otherwise to the last name; clearing
        // the other field first leaves only one focused.
        if (isScanBarcode) {
            this.lastName.clearFocus();
            this.bookingReference.requestFocus();
            return;
        }
        this.bookingReference.clearFocus();
        this.lastName.requestFocus();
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
    public void proceed(String bookingReferenceNumber) {
        // The last name is read from the field at this moment, while the booking reference comes
        // from the presenter; finish then closes this screen once details are opened.
        this.tripLauncher.openTripDetails(this, bookingReferenceNumber, this.lastName.getText().toString());
        finish();
    }

    @Override
    public void showError() {
        // Skips the dialog when the activity is already finishing, for example after proceed.
        if (!isFinishing()) {
            this.alertDialogFactory.getOkDialog(this, MyTripsResources.Strings2.add_trip_popup_error).show();
        }
    }

    @Override
    public void showGroupBookingFailure() {
        this.alertDialogFactory.getOkDialog(this, MyTripsResources.Strings2.trip_listing_group_booking_failure_popup_title, MyTripsResources.Strings2.trip_listing_group_booking_failure_popup).show();
    }

    private void addCapsFilter() {
        // Appends AllCaps after any filters already on the field rather than replacing them: with
        // one existing filter the new array has length 2 and AllCaps sits at index 1.
        InputFilter[] currentFilters = this.bookingReference.getFilters();
        InputFilter[] newFilters = new InputFilter[(currentFilters.length + 1)];
        System.arraycopy(currentFilters, 0, newFilters, 0, currentFilters.length);
        newFilters[currentFilters.length] = new InputFilter.AllCaps();
        this.bookingReference.setFilters(newFilters);
    }

    @OnClick({2131427841})
    public void scanBoardingPass() {
        // Notifies the presenter first, then clears both fields and their error states before the
        // scanner opens.
        this.presenter.onScanBoardingPassClicked();
        this.bookingReferenceTextInputLayout.setErrorEnabled(false);
        this.bookingReference.setText("");
        this.lastNameTextInputLayout.setErrorEnabled(false);
        this.lastName.setText("");
        IntentIntegrator integrator = new IntentIntegrator(this);
        // These settings travel in the launch intent and are read by MyTripsScanTripActivity
        // through CaptureManager.initializeFromIntent: any barcode format, camera 0, no beep, and
        // the scanned image kept.
        integrator.setCaptureActivity(MyTripsScanTripActivity.class);
        integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
        integrator.setCameraId(0);
        integrator.setBeepEnabled(false);
        integrator.setBarcodeImageEnabled(true);
        integrator.initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for results not meant for the scanner, which go on to
        // super; a scanner result without contents is dropped without telling the presenter.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (scanResult != null) {
            if (scanResult.getContents() != null) {
                this.presenter.onBarcodeScanned(scanResult.getContents());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void prefillFields(String bookingReference, String lastName) {
        this.bookingReference.setText(bookingReference);
        this.lastName.setText(lastName);
        // Submission is posted to the current thread's looper, so it runs on a later message after
        // prefillFields and its caller return; it submits the passed values, not the field text.
        new Handler().post(() -> submitBookingDelayed(bookingReference, lastName));
    }

    private void submitBookingDelayed(String bookingReference, String lastName) {
        this.presenter.submitBooking(bookingReference, lastName);
    }

    @Override
    protected boolean enableBackButton() {
        return true;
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
