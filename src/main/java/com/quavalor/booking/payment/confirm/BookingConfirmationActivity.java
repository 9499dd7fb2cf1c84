/*
 * Shows the booking confirmation screen and sends the user on to the booking summary. The static
 * starters put a payment mode and, optionally, miles-allocation details into the Intent; the same
 * extras are read back and forwarded when the summary button or back is pressed. Dependencies
 * arrive in onSessionReady from the flight search component, after which initContent attaches the
 * view to the presenter and logs an analytics event.
 */
package com.quavalor.booking.payment.confirm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.booking.BaseBookingActivity;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails;
import com.quavalor.booking.payment.summary.BookingSummaryActivity;
import com.quavalor.firebasesupport.FirebaseLogProvider;

import javax.inject.Inject;

public class BookingConfirmationActivity extends BaseBookingActivity implements PaymentConfirmContract.PaymentConfirmView {

    @Inject
    PaymentConfirmContract.PaymentConfirmPresenterContract presenter;
    @Inject
    FirebaseLogProvider firebaseLogProvider;
    private static final String PAYMENT_MODE = "paymentMode";
    private static final String ALLOCATE_MILES_DETAILS = "allocateMiles";

    /**
     * Starts the screen without miles details, so getAllocateMilesDetails later returns null and
     * that null is passed on to the summary.
     */
    public static void startInstance(Context context, int paymentMode) {
        Intent intent = new Intent(context, BookingConfirmationActivity.class);
        intent.putExtra(PAYMENT_MODE, paymentMode);
        context.startActivity(intent);
    }

    public static void startInstanceWithMiles(Context context, int paymentMode, AllocateMilesDetails allocateMilesDetails) {
        Intent intent = new Intent(context, BookingConfirmationActivity.class);
        intent.putExtra(PAYMENT_MODE, paymentMode);
        intent.putExtra(ALLOCATE_MILES_DETAILS, allocateMilesDetails);
        context.startActivity(intent);
    }

    @Override
    public void onSessionReady() {
        // The cast assumes the application object is an SqApplication; any other application class
        // throws ClassCastException here.
        SqApplication application = (SqApplication) getApplication();
        application.getAppComponent().scopeManager().getFlightSearchComponent().inject(this);
    }

    @OnClick(R.id.booking_confirmation_booking_summary_button)
    protected void onBookingSummaryClicked() {
        BookingSummaryActivity.start(this, getPaymentMode(), getAllocateMilesDetails());
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back handling that would finish this screen does not
        // run; back behaves exactly like the summary button.
        BookingSummaryActivity.start(this, getPaymentMode(), getAllocateMilesDetails());
    }

    private int getPaymentMode() {
        // Falls back to 1 when the Intent carries no payment mode.
        return getIntent().getIntExtra(PAYMENT_MODE, 1);
    }

    private AllocateMilesDetails getAllocateMilesDetails() {
        return getIntent().getParcelableExtra(ALLOCATE_MILES_DETAILS);
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // Relies on onSessionReady having already injected presenter and firebaseLogProvider; the
        // view is attached before onViewCreated so the presenter can call back into it.
        presenter.attachView(this);
        presenter.onViewCreated();

        firebaseLogProvider.logEvent("cib_booking_confirmation");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_booking_confirmation;
    }

    @Override
    protected int getToolbarTitle() {
        // 0 is handed to the base class in place of a title.
        return 0;
    }

    // Lifecycle callbacks reported to Dynatrace monitoring.
    @Override
    public void onCreate(Bundle bundle) {
        // Each lifecycle override notifies the monitoring callback before delegating to super, so
        // the hook records the event ahead of the base class handling it.
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(bundle);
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
