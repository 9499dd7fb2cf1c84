/*
 * Runs the screen where the departure date and then the return date are picked. Two CalendarView
 * widgets are shown one at a time, and each tapped day goes to the presenter. The presenter in
 * turn tells this activity which calendar to show, the allowed date range, the title, and whether
 * to finish, ask for stay confirmation or move on. All trip data arrives as intent extras written
 * by startInstance and read back on demand by the private getters through the IntentExtras keys.
 * The isFirstTime flag, which the presenter assigns through setPageStatus, decides which presenter
 * method receives a tapped day and is passed to the done and back handlers.
 */
package com.quavalor.parallel.faredeals.faredetails.calendar;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.quavalor.baseui.BaseActivity;
import com.quavalor.faredeals.OutboundPeriods;
import com.quavalor.parallel.R;
import com.quavalor.parallel.faredeals.faredetails.passengerselection.FareDetailsPassengerSelectionActivity;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class FareDetailsCalendarActivity extends BaseActivity
        implements CalendarView.OnDateChangeListener, FareDetailsCalendarContract.View {

    /**
     * Both calendars are bound from the layout together; only their visibility changes as the page
     * moves between departure and return.
     */
    @BindView(R.id.fare_deals_fare_details_departure_calendar)
    CalendarView departureCalendar;
    @BindView(R.id.fare_deals_fare_details_return_calendar)
    CalendarView returnCalendar;

    @Inject
    FareDetailsCalendarContract.Presenter presenter;

    /**
     * Starts true on each new activity instance, so taps go to setDepartureDate until the
     * presenter changes the flag through setPageStatus.
     */
    private boolean isFirstTime = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_fare_deals_fare_details_calendar;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.fare_deals_select_departure_date_page_title_android;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    /**
     * Each argument is stored under its IntentExtras key, and a matching private getter reads it
     * back, so a change to a key or a type must be made on both sides.
     */
    public static void startInstance(Context context,
                                     List<OutboundPeriods> outboundPeriods,
                                     String advancedPurchase,
                                     String travelCompletionDate,
                                     String minimumStay,
                                     String maximumStay,
                                     int minimumPax,
                                     String cabinClassCode,
                                     String originAirportCode,
                                     String destinationAirportCode,
                                     String originCity,
                                     String destinationCity) {
        Intent intent = new Intent(context, FareDetailsCalendarActivity.class);
        // The caller's list is copied into a new ArrayList before it goes into the intent;
        // getOutboundPeriod reads it back under the same key.
        intent.putExtra(IntentExtras.OUTBOUND_PERIOD, new ArrayList<>(outboundPeriods));
        intent.putExtra(IntentExtras.ADVANCED_PURCHASE, advancedPurchase);
        intent.putExtra(IntentExtras.TRAVEL_COMPLETION_DATE, travelCompletionDate);
        intent.putExtra(IntentExtras.MINIMUM_STAY, minimumStay);
        intent.putExtra(IntentExtras.MAXIMUM_STAY, maximumStay);
        // Stored as an int; getMinimumPax reads it back with 0 as the default.
        intent.putExtra(IntentExtras.MINIMUM_PAX, minimumPax);
        intent.putExtra(IntentExtras.CABIN_CLASS_CODE, cabinClassCode);
        intent.putExtra(IntentExtras.ORIGIN_AIRPORT_CODE, originAirportCode);
        intent.putExtra(IntentExtras.DESTINATION_AIRPORT_CODE, destinationAirportCode);
        intent.putExtra(IntentExtras.ORIGIN_CITY, originCity);
        intent.putExtra(IntentExtras.DESTINATION_CITY, destinationCity);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must follow super.onCreate and come before any use of presenter, which stays
        // null until this call assigns it.
        AndroidInjection.inject(this);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        // The view is attached before setDates, so any view calls the presenter makes while
        // handling setDates reach this activity.
        presenter.setView(this);
        presenter.setDates(getOutboundPeriod(), getAdvancedPurchase(), getTravelCompletionDate(), getMinimumStay());
        // Both calendars share this activity as listener; onSelectedDayChange tells them apart by
        // isFirstTime, not by its view argument.
        departureCalendar.setOnDateChangeListener(this);
        returnCalendar.setOnDateChangeListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onViewPaused();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies the toolbar_done_button item that onOptionsItemSelected
        // checks for.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Done passes the page flag together with the travel completion date and the minimum and
        // maximum stay read from the intent. Up passes only the flag. Returning true consumes
        // every item, including items matched by neither branch.
        if (item.getItemId() == R.id.toolbar_done_button) {
            presenter.handleDoneButton(isFirstTime, getTravelCompletionDate(), getMinimumStay(), getMaximumStay());
        } else if (item.getItemId() == android.R.id.home) {
            presenter.handleBackButton(isFirstTime);
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the system back action does not close the screen by itself;
        // within this class, finishing happens only through finishActivity.
        presenter.handleBackButton(isFirstTime);
    }

    @Override
    public void setTitle(@StringRes int title) {
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void setPageStatus(boolean departureDateSelected) {
       // Stores the flag that onSelectedDayChange and both toolbar handlers read.
       isFirstTime = departureDateSelected;
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void setDepartureCalendarMinDate(long minDate) {
        // Values are epoch milliseconds, as CalendarView takes them.
        departureCalendar.setMinDate(minDate);
    }

    @Override
    public void setDepartureCalendarMaxDate(long maxDate) {
        departureCalendar.setMaxDate(maxDate);
    }

    @Override
    public void setDepartureCalendarVisible() {
        // Exactly one calendar is visible at a time; the hidden one is GONE, so it takes no layout
        // space.
        departureCalendar.setVisibility(View.VISIBLE);
        returnCalendar.setVisibility(View.GONE);
    }

    @Override
    public void setReturnCalendarVisible() {
        returnCalendar.setVisibility(View.VISIBLE);
        departureCalendar.setVisibility(View.GONE);
    }

    @Override
    public void setReturnCalendarMinDate(long minDate) {
        // The minimum is first cleared to epoch 0 so that setDate is never checked against an
        // older, later minimum. The new minimum is applied only after the selection has moved to
        // it.
        returnCalendar.setMinDate(0);
        returnCalendar.setDate(minDate);
        returnCalendar.setMinDate(minDate);
    }

    @Override
    public void setReturnCalendarMaxDate(long maxDate) {
        returnCalendar.setMaxDate(maxDate);
    }

    @Override
    public void showMinimumStayConfirmation(LocalDate departureDate, LocalDate returnDate) {
        // Choosing proceed opens passenger selection with the same two dates; the back button only
        // dismisses the dialog.
        DialogInterface.OnClickListener onClickListener = (dialog, which) -> proceedToPassengerSelection(departureDate, returnDate);
        // The minimum stay text from the intent is inserted into the dialog title.
        getConfirmation(this,
                R.string.fare_deals_minimum_stay_popup_title,
                R.string.fare_deals_minimum_stay_popup,
                getMinimumStay(),
                onClickListener).show();
    }

    @Override
    public void showMaximumStayConfirmation(LocalDate departureDate, LocalDate returnDate) {
        DialogInterface.OnClickListener onClickListener = (dialog, which) -> proceedToPassengerSelection(departureDate, returnDate);
        // Same flow as the minimum stay dialog, but the maximum stay text from the intent fills
        // the title.
        getConfirmation(this,
                R.string.fare_deals_maximum_stay_popup_title,
                R.string.fare_deals_maximum_stay_popup,
                getMaximumStay(),
                onClickListener).show();
    }

    @Override
    public void proceedToPassengerSelection(LocalDate departureDate, LocalDate returnDate) {
        // This screen is not finished, so going back from passenger selection returns here. The
        // dates come from the presenter, and everything else comes from this activity's intent
        // extras.
        FareDetailsPassengerSelectionActivity.startInstance(
                this,
                getMinimumPax(),
                getCabinClassCode(),
                getOriginAirportCode(),
                getDestinationAirportCode(),
                departureDate,
                returnDate,
                getOriginCity(),
                getDestinationCity());
    }

    @Override
    public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
        // year, month and dayOfMonth are passed on unchanged, with month still zero-based as
        // CalendarView gives it.
        if (isFirstTime) {
            presenter.setDepartureDate(year, month, dayOfMonth);
        } else {
            presenter.setReturnDate(year, month, dayOfMonth);
        }
    }

    private AlertDialog getConfirmation(Context context,
                                        @StringRes int title,
                                        @StringRes int message,
                                        String messageVariable,
                                        DialogInterface.OnClickListener onClickListener) {
        // The title resource is used as a format pattern with messageVariable filled in. The
        // message resource is set as is. A null negative listener makes back only close the
        // dialog.
        AlertDialog dialog = new AlertDialog.Builder(context, com.quavalor.baseui.R.style.Dialog_Ok)
                .setTitle(String.format(getResources().getString(title), messageVariable))
                .setMessage(message)
                .setPositiveButton(R.string.proceed, onClickListener)
                .setNegativeButton(R.string.back, null)
                .create();
        // The message TextView exists only once the dialog is shown, so its size and font are set
        // in the show listener. getDimension already returns pixels, hence COMPLEX_UNIT_PX.
        dialog.setOnShowListener(dialogInterface -> {
            TextView messageTextView = ((TextView) ((Dialog) dialogInterface).getWindow().findViewById(android.R.id.message));
            messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimension(com.quavalor.baseui.R.dimen.text_size_h3));
            messageTextView.setTypeface(ResourcesCompat.getFont(context, com.quavalor.baseui.R.font.proxima_nova_regular));
        });
        return dialog;
    }

    private List<OutboundPeriods> getOutboundPeriod() {
        // Returns null if the activity was started without this extra.
        return getIntent().getParcelableArrayListExtra(IntentExtras.OUTBOUND_PERIOD);
    }

    private String getAdvancedPurchase() {
        return getIntent().getStringExtra(IntentExtras.ADVANCED_PURCHASE);
    }

    private String getTravelCompletionDate() {
        return getIntent().getStringExtra(IntentExtras.TRAVEL_COMPLETION_DATE);
    }

    private int getMinimumPax() {
        // Returns 0 when the extra is absent.
        return getIntent().getIntExtra(IntentExtras.MINIMUM_PAX, 0);
    }

    private String getMinimumStay() {
        return getIntent().getStringExtra(IntentExtras.MINIMUM_STAY);
    }

    private String getMaximumStay() {
        return getIntent().getStringExtra(IntentExtras.MAXIMUM_STAY);
    }

    private String getCabinClassCode() {
        return getIntent().getStringExtra(IntentExtras.CABIN_CLASS_CODE);
    }

    private String getOriginAirportCode() {
        return getIntent().getStringExtra(IntentExtras.ORIGIN_AIRPORT_CODE);
    }

    private String getDestinationAirportCode() {
        return getIntent().getStringExtra(IntentExtras.DESTINATION_AIRPORT_CODE);
    }

    private String getOriginCity() {
        return getIntent().getStringExtra(IntentExtras.ORIGIN_CITY);
    }

    private String getDestinationCity() {
        return getIntent().getStringExtra(IntentExtras.DESTINATION_CITY);
    }

    /**
     * Extra names shared by startInstance and the getters; each key is written once and read once,
     * so renaming one affects both sides.
     */
    public static class IntentExtras {
        public static final String OUTBOUND_PERIOD = "outboundPeriod";
        public static final String ADVANCED_PURCHASE = "advancedPurchase";
        public static final String TRAVEL_COMPLETION_DATE = "travelCompletionDate";
        public static final String MINIMUM_STAY = "minimumStay";
        public static final String MAXIMUM_STAY = "maximumStay";
        public static final String MINIMUM_PAX = "minimumPax";
        public static final String CABIN_CLASS_CODE = "cabinClassCode";
        public static final String ORIGIN_AIRPORT_CODE = "originAirportCode";
        public static final String DESTINATION_AIRPORT_CODE = "destinationAirportCode";
        public static final String ORIGIN_CITY = "originCity";
        public static final String DESTINATION_CITY = "destinationCity";
    }
}
