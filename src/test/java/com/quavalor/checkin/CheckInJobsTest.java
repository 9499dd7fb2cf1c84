package com.quavalor.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quavalor.AppStart;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.passengerutils.PassengerDateOfBirthHelper;
import com.quavalor.baseui.widgets.SqMaterialEditText;
import com.quavalor.checkin.boardingpassdetails.CheckInBoardingPassDetailsActivity;
import com.quavalor.checkin.cancel.CheckInCancelActivity;
import com.quavalor.checkin.cancel.CheckInCancelConfirmActivity;
import com.quavalor.checkin.checkinresult.CheckInTravelDocumentActivity;
import com.quavalor.checkin.completed.CheckInCompletedActivity;
import com.quavalor.checkin.passengerdetails.CheckInPassengerDetailsActivity;
import com.quavalor.checkin.summary.CheckInSummaryActivity;
import com.quavalor.checkin.viewboardingpass.BoardingPassView;
import com.quavalor.checkin.viewboardingpass.CheckInViewBoardingPassActivity;
import com.quavalor.dangerousgoods.v2.ProhibitedItemsActivityV2;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.foundation.HomeScreenTest;
import com.quavalor.mytrips.details.MyTripsViewTripDetailsActivity;
import com.quavalor.seatmap.SeatSelectionActivity;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;
import com.quavalor.ui.widgets.FormValidationDropdownField;
import com.quavalor.ui.widgets.FormValidationEditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.threeten.bp.LocalDate;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Online check-in with the passenger details form and the travel documents page, cancelling
 * check-in, and the boarding pass entry (jobs 19-21), under SqApplication against the API
 * replacement server: each booking's trip opens as the trip list opens it, its check-in, manage
 * check-in or boarding pass button leads on, and each next screen is started from the intent the
 * app sends.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = SqApplication.class)
public class CheckInJobsTest {

    @BeforeClass
    public static void prepareTheDevice() throws Exception {
        AppStart.prepare();
    }

    /** The app's check-in session. */
    private static CheckInSessionProvider session() {
        return ((SqApplication) RuntimeEnvironment.getApplication()).getAppComponent().checkInSessionProvider();
    }

    /** The booking's segments as the server now has them, into the session. */
    private static void reload() throws Exception {
        assertTrue(CheckInServices.coordinator(CheckInServices.checkInService(), session()).loadSegments().blockingFirst() instanceof CheckInResult.Success);
    }

    /** The trip of the booking, as the trip list opens it, once its page shows the button. */
    private static MyTripsViewTripDetailsActivity trip(String bookingReference, String lastName, int button) throws Exception {
        Activity trips = Robolectric.buildActivity(Activity.class).setup().get();
        MyTripsViewTripDetailsActivity.launch(trips, bookingReference, lastName);
        MyTripsViewTripDetailsActivity trip = AppStart.open(AppStart.nextScreen(), "trip-" + bookingReference);
        AppStart.idleUntil(() -> trip.findViewById(button) != null && trip.findViewById(button).isShown());
        AppStart.save(trip, "trip-" + bookingReference + "-loaded");
        return trip;
    }

    /** The check-in summary of the booking, opened by the trip's check-in (or manage check-in) button. */
    private static CheckInSummaryActivity checkIn(String bookingReference, String lastName, int button) throws Exception {
        AppStart.tap(trip(bookingReference, lastName, button).findViewById(button));
        Intent summary = AppStart.nextScreen();
        assertEquals(CheckInSummaryActivity.class.getName(), summary.getComponent().getClassName());
        return AppStart.open(summary, "check-in-" + bookingReference);
    }

    /** The list of one tab of the summary (0 not checked in, 1 checked in) after a tap on the tab, laid out whole. */
    private static RecyclerView tab(CheckInSummaryActivity summary, int position, int listId) {
        ((TabLayout) summary.findViewById(R.id.checkin_summary_tab_view)).getTabAt(position).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(position, ((ViewPager) summary.findViewById(R.id.checkin_summary_view_pager)).getCurrentItem());
        RecyclerView list = summary.findViewById(R.id.checkin_summary_view_pager).findViewById(listId);
        return layOut(list);
    }

    /** Lays the list out tall enough to hold every row, at its own width. */
    private static RecyclerView layOut(RecyclerView list) {
        int width = list.getWidth() > 0 ? list.getWidth() : 1080;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + 6000);
        return list;
    }

    /** The row of the list that shows the text, or any row with the view when text is null; its view of the id. */
    private static View row(RecyclerView list, String text, int id) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View found = row.findViewById(id);
            if (found != null && (text == null || String.join(" ", HomeScreenTest.texts(row)).contains(text))) {
                return found;
            }
        }
        throw new AssertionError("no row " + (text == null ? "" : "of " + text + " ") + "holds " + list.getResources().getResourceEntryName(id)
                + " in " + HomeScreenTest.texts(list));
    }

    private static FlightSegmentPassenger passenger(String firstName) {
        for (FlightSegmentPassenger passenger : session().getSegments().get(0).getPassengers()) {
            if (passenger.getFirstName().equals(firstName)) {
                return passenger;
            }
        }
        throw new AssertionError("no passenger " + firstName);
    }

    @Test
    public void aPassengerWithTheirDetailsChecksInFromTheSummary() throws Exception {
        CheckInSummaryActivity summary = checkIn("QVJ3NO", "Okafor", R.id.my_trips_next_trip_checkin);
        // the note on the destination's entry rules, at the top, leaves the flight below it in view
        RecyclerView shown = summary.findViewById(R.id.checkin_summary_not_checked_in_list);
        AppStart.idleUntil(() -> shown.findViewById(R.id.od_message_text) != null);
        View flight = shown.findViewById(R.id.checkin_overview_header);
        assertTrue("the flight is off the screen under " + HomeScreenTest.texts(shown), flight != null && flight.getGlobalVisibleRect(new Rect()));
        // the flight's name reads on its cabin class's colour
        int card = HomeScreenTest.colourOf(((View) flight.getParent()).getBackground());
        assertTrue(HomeScreenTest.contrast(ColorUtils.compositeColors(((TextView) flight).getCurrentTextColor(), card), card) >= 3);
        // a touch on the note's text folds it: its links are hidden
        int[] at = new int[2];
        shown.findViewById(R.id.od_message_text).getLocationInWindow(at);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            summary.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 4, at[1] + 4, 0));
        }
        AppStart.idleUntil(() -> shown.findViewById(R.id.od_message_url_list).getVisibility() == View.GONE);
        RecyclerView list = tab(summary, 0, R.id.checkin_summary_not_checked_in_list);
        AppStart.idleUntil(() -> HomeScreenTest.texts(list).toString().contains("Tunde"));
        AppStart.save(summary, "check-in-not-checked-in");
        // the one passenger, whose travel documents the airline holds, comes ticked
        assertTrue(((CheckBox) row(list, "Tunde", R.id.checkin_passenger_name_checkbox)).isChecked());

        // the dangerous goods rules that the conditions name
        AppStart.tap(row(list, null, R.id.checkin_confirmation_prohibited_items));
        Intent rules = AppStart.nextScreen();
        assertEquals(ProhibitedItemsActivityV2.class.getName(), rules.getComponent().getClassName());
        AppStart.open(rules, "check-in-prohibited-items");

        AppStart.tap(row(list, null, R.id.checkin_confirmation_checkbox));
        AppStart.tap(row(list, null, R.id.checkin_proceed_to_check_in));
        Intent next = AppStart.nextScreen();
        assertEquals(CheckInCompletedActivity.class.getName(), next.getComponent().getClassName());
        CheckInCompletedActivity completed = AppStart.open(next, "check-in-completed");
        AppStart.tap(completed.findViewById(R.id.checkin_completed_view_summary_button));
        AppStart.idleUntil(completed::isFinishing);
        assertTrue(completed.isFinishing());

        // back on the summary (the completed screen reloaded the session), the checked-in tab lists the passenger
        shadowOf(summary).receiveResult(next, shadowOf(completed).getResultCode(), shadowOf(completed).getResultIntent());
        AppStart.idleUntil(() -> HomeScreenTest.texts(layOut(summary.findViewById(R.id.checkin_summary_checked_in_list))).toString().contains("Tunde"));
        AppStart.save(summary, "check-in-checked-in-tab");
        assertEquals(1, ((ViewPager) summary.findViewById(R.id.checkin_summary_view_pager)).getCurrentItem());
        assertTrue(HomeScreenTest.texts(layOut(summary.findViewById(R.id.checkin_summary_checked_in_list))).toString().contains("MR Tunde Okafor"));
        // the passenger's note for the airport names their nationality (GB)
        TextView note = (TextView) row(summary.findViewById(R.id.checkin_summary_checked_in_list), null, R.id.checkin_summary_checked_in_additional_info);
        assertTrue(note.getText().toString(), note.getText().toString().contains("United Kingdom"));
        assertTrue(passenger("Tunde").getCheckedIn());
    }

    @Test
    public void backOnTheCheckInSummaryGoesUpToTheHomeScreen() throws Exception {
        CheckInSummaryActivity summary = checkIn("QVF6ED", "Kumar", R.id.my_trips_next_trip_checkin);

        // back goes up to the declared parent (the host starts no screen for it)
        summary.onBackPressed();
        assertEquals(FoundationActivity.class.getName(), NavUtils.getParentActivityIntent(summary).getComponent().getClassName());
    }

    @Test
    public void cancellingOnePassengersCheckInLeavesTheOtherCheckedIn() throws Exception {
        CheckInSummaryActivity summary = checkIn("QVD5CX", "Ong", R.id.my_trips_view_trip_details_manage_checkin);
        RecyclerView checkedIn = tab(summary, 1, R.id.checkin_summary_checked_in_list);
        AppStart.idleUntil(() -> HomeScreenTest.texts(checkedIn).toString().contains("Grace"));
        AppStart.save(summary, "check-in-checked-in");
        AppStart.tap(row(checkedIn, null, R.id.checkin_summary_checked_in_cancel_container));

        Intent next = AppStart.nextScreen();
        assertEquals(CheckInCancelActivity.class.getName(), next.getComponent().getClassName());
        CheckInCancelActivity cancel = AppStart.open(next, "check-in-cancel");
        RecyclerView list = layOut(cancel.findViewById(R.id.checkin_cancel_list));
        // every checked-in passenger comes ticked: Daniel keeps his check-in
        AppStart.tap(row(list, "Daniel", R.id.checkin_cancel_passenger_name));
        AppStart.tap(row(list, null, R.id.checkin_cancel_checkbox));
        AppStart.tap(row(list, null, R.id.checkin_cancel_check_in));
        AppStart.idleUntil(cancel::isFinishing);
        assertTrue(cancel.isFinishing());

        // the cancel screen's result goes back to the summary, which confirms the cancellation
        shadowOf(summary).receiveResult(next, shadowOf(cancel).getResultCode(), shadowOf(cancel).getResultIntent());
        Intent confirmation = AppStart.nextScreen();
        assertEquals(CheckInCancelConfirmActivity.class.getName(), confirmation.getComponent().getClassName());
        CheckInCancelConfirmActivity cancelled = AppStart.open(confirmation, "check-in-cancelled");
        AppStart.tap(cancelled.findViewById(R.id.checkin_cancel_view_check_in_summary_button));
        AppStart.idleUntil(cancelled::isFinishing);
        assertTrue(cancelled.isFinishing());
        assertFalse(passenger("Grace").getCheckedIn());
        assertTrue(passenger("Daniel").getCheckedIn());
    }

    @Test
    public void aPassportChangedOnThePassengersDetailsFormIsSavedWithTheAirline() throws Exception {
        CheckInSummaryActivity summary = checkIn("QVF6ED", "Kumar", R.id.my_trips_next_trip_checkin);
        RecyclerView list = tab(summary, 0, R.id.checkin_summary_not_checked_in_list);
        AppStart.idleUntil(() -> HomeScreenTest.texts(list).toString().contains("Ravi"));
        AppStart.tap(row(list, "Ravi", R.id.checkin_passenger_view_edit));

        Intent next = AppStart.nextScreen();
        assertEquals(CheckInPassengerDetailsActivity.class.getName(), next.getComponent().getClassName());
        CheckInPassengerDetailsActivity form = AppStart.open(next, "check-in-passenger-details");
        FormValidationEditText passportNumber = form.findViewById(R.id.passengerdetails_passport_number_field);
        AppStart.idleUntil(() -> "P7654321".equals(passportNumber.getText()));
        assertEquals("P7654321", passportNumber.getText());
        passportNumber.setText("P1357924");
        AppStart.tap(form.findViewById(R.id.passengerdetails_submit_button));
        AppStart.idleUntil(form::isFinishing);
        AppStart.save(form, "check-in-passenger-details-sent");
        assertTrue(form.isFinishing());

        reload();
        assertEquals("P1357924", passenger("Ravi").getRegulatoryDocuments().get(0).getDocumentNumber());
        // the contact's country, shown on the form from what the airline held, goes back with it
        assertEquals("IN", passenger("Ravi").getContactDetails().getCountryCode());
    }

    /** Picks the country of the form's dropdown field in the picker that the field opens. */
    private static void pick(CheckInPassengerDetailsActivity form, int field, String country) throws Exception {
        ((FormValidationDropdownField) form.findViewById(field)).onInputTextClicked();
        Intent picker = AppStart.nextScreen();
        Activity countries = AppStart.open(picker, "check-in-country-picker");
        View row = HomeScreenTest.showing(countries.getWindow().getDecorView(), country);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        AppStart.tap(row);
        shadowOf(form).receiveResult(picker, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
    }

    @Test
    public void aPassportEnteredByHandWithItsCountriesPickedIsSavedWithTheAirline() throws Exception {
        CheckInSummaryActivity summary = checkIn("QVX7KD", "Tan", R.id.my_trips_view_trip_details_manage_checkin);
        RecyclerView list = tab(summary, 0, R.id.checkin_summary_not_checked_in_list);
        AppStart.idleUntil(() -> HomeScreenTest.texts(list).toString().contains("Wei"));
        AppStart.tap(row(list, "Wei", R.id.checkin_passenger_view_edit));
        CheckInPassengerDetailsActivity form = AppStart.open(AppStart.nextScreen(), "check-in-passenger-details-by-hand");
        // the form scrolls above its submit button, which stays on screen; Wei has no infant, so no infant's fields
        assertTrue(form.findViewById(R.id.passengerdetails_submit_button).getGlobalVisibleRect(new Rect()));
        assertFalse(form.findViewById(R.id.passengerdetails_infant_last_name_field).isShown());

        ((SqMaterialEditText) form.findViewById(R.id.passengerdetails_date_of_birth_field)).setText("14 / 02 / 1985");
        // the nationality picker opens on the suggested nationalities
        pick(form, R.id.passengerdetails_nationality_field, "Singaporean");
        ((FormValidationEditText) form.findViewById(R.id.passengerdetails_passport_number_field)).setText("K1234567");
        pick(form, R.id.passengerdetails_passport_country_of_issue_field, "Singapore");
        ((SqMaterialEditText) form.findViewById(R.id.passengerdetails_passport_expiry_date_field)).setText("30 / 06 / 2034");
        ((FormValidationEditText) form.findViewById(R.id.passengerdetails_contact_details_email_address_field)).setText("wei.tan@example.com");
        ((FormValidationEditText) form.findViewById(R.id.passengerdetails_contact_details_phone_number_field)).setText("98765432");
        AppStart.tap(form.findViewById(R.id.passengerdetails_submit_button));
        AppStart.idleUntil(form::isFinishing);

        reload();
        FlightSegmentPassenger wei = passenger("Wei");
        assertEquals("SG", wei.getNationality());
        assertEquals("1985-02-14", wei.getDateOfBirth());
        assertEquals("SG", wei.getRegulatoryDocuments().get(0).getIssuingCountryCode());
        assertEquals("2034-06-30", wei.getRegulatoryDocuments().get(0).getExpiryDate());
    }

    @Test
    public void anAdultsDateOfBirthEndsWhereAChildsBegins() {
        // the form's date of birth picker stops twelve years before today for an adult
        PassengerDateOfBirthHelper.ValidDateOfBirth adult = new PassengerDateOfBirthHelper().getValidPeriod("ADULT", LocalDate.of(2026, 3, 10));
        assertEquals(LocalDate.of(2014, 3, 10), adult.getMaxDate());
    }

    @Test
    public void aPassengerWithoutTheVisaTheirDestinationNeedsIsSentToTheTravelDocumentPage() throws Exception {
        CheckInSummaryActivity summary = checkIn("QVA8VS", "Martin", R.id.my_trips_next_trip_checkin);
        RecyclerView list = tab(summary, 0, R.id.checkin_summary_not_checked_in_list);
        AppStart.idleUntil(() -> HomeScreenTest.texts(list).toString().contains("Lucas"));
        // the airline's notice on entry to Australia, where SQ221 lands, is on the list
        assertTrue(HomeScreenTest.texts(list).toString(), HomeScreenTest.texts(list).toString().contains("Travellers to Australia need a visa"));
        AppStart.tap(row(list, null, R.id.checkin_confirmation_checkbox));
        AppStart.tap(row(list, null, R.id.checkin_proceed_to_check_in));

        // SQ221 lands in Sydney, and a French passport holder without an Australian visa is refused
        Intent next = AppStart.nextScreen();
        assertEquals(CheckInTravelDocumentActivity.class.getName(), next.getComponent().getClassName());
        CheckInTravelDocumentActivity page = AppStart.open(next, "check-in-travel-document");
        assertEquals(page.getString(R.string.checkin_summary_not_checkedin_show_travel_document_page_message),
                ((TextView) page.findViewById(R.id.notcheckin_travel_document_subtitle)).getText().toString());
        reload();
        assertFalse(passenger("Lucas").getCheckedIn());
    }

    @Test
    public void aBoardingPassOfAFlightTheAirlineDoesNotOperateIsLeftToTheOperatingAirline() throws Exception {
        // the app issues boarding passes on its own carriers' flights only (codes SQ and MI); QV833 is another airline's
        MyTripsViewTripDetailsActivity trip = trip("QVW2SH", "Zhou", R.id.my_trips_next_trip_view_boarding_pass);
        AppStart.tap(trip.findViewById(R.id.my_trips_next_trip_view_boarding_pass));
        AppStart.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        List<String> dialog = HomeScreenTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(dialog.toString(), dialog.contains(trip.getString(R.string.trip_details_boarding_pass_error_oal_popup_title)));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The text the QR code of the bitmap holds. */
    private static String decodeQrCode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void theBoardingPassOfACheckedInPassengerShowsItsQrCode() throws Exception {
        // the trip page's boarding pass button on a flight of the app's own carriers: the passes of the
        // flight's checked-in passengers are fetched and kept with the trip, and the boarding pass
        // screen opens for the booking and the flight
        MyTripsViewTripDetailsActivity trip = trip("QVX7KD", "Tan", R.id.my_trips_next_trip_view_boarding_pass);
        // the trip's page shows the flight's status and cabin whole as it opens
        for (int id : new int[] {R.id.my_trips_view_trip_details_booking_status_value, R.id.my_trips_view_trip_details_cabin_class}) {
            Rect shown = new Rect();
            View line = trip.findViewById(id);
            assertTrue(trip.getResources().getResourceEntryName(id) + " cut off", line.getGlobalVisibleRect(shown) && shown.height() == line.getHeight());
        }
        // the dots under its two flights' pages tell the page shown from the other
        ViewGroup dots = trip.findViewById(R.id.my_trips_view_trip_details_view_pager_count);
        assertTrue(HomeScreenTest.contrast(HomeScreenTest.colourOf(((ImageView) dots.getChildAt(0)).getDrawable()),
                HomeScreenTest.colourOf(((ImageView) dots.getChildAt(1)).getDrawable())) >= 3);
        AppStart.tap(trip.findViewById(R.id.my_trips_next_trip_view_boarding_pass));
        Intent next = AppStart.nextScreen();
        assertEquals(CheckInViewBoardingPassActivity.class.getName(), next.getComponent().getClassName());
        CheckInViewBoardingPassActivity screen = AppStart.open(next, "boarding-pass");
        AppStart.idleUntil(() -> screen.findViewById(R.id.checkin_view_boarding_pass_qr_code) != null);
        AppStart.save(screen, "boarding-pass-loaded");

        // one pass: Mei Ling Tan's on SQ322 (Wei Tan is not checked in), at gate B5
        ViewPager pager = screen.findViewById(R.id.boarding_pass_view_pager);
        assertEquals(1, pager.getAdapter().getCount());
        BoardingPassView pass = (BoardingPassView) pager.getChildAt(0);
        List<String> texts = HomeScreenTest.texts(pass);
        assertTrue(texts.toString(), texts.toString().contains("Mei Ling"));
        assertTrue(texts.toString(), texts.contains("B5"));
        // the flight, where it goes and the way to the pass's details can each be scrolled into view
        for (int id : new int[] {R.id.view_boarding_pass_overview_flight_number, R.id.view_boarding_pass_destination_city_name, R.id.view_boarding_pass_more_details}) {
            View part = pass.findViewById(id);
            part.requestRectangleOnScreen(new Rect(0, 0, part.getWidth(), part.getHeight()), true);
            assertTrue(pass.getResources().getResourceEntryName(id) + " out of view", part.getGlobalVisibleRect(new Rect()));
        }
        // the QR code drawn on the pass, at the size the pass gives it, holds the pass's bar-coded data:
        // name, booking, route, flight and the seat the pass shows
        ImageView qrCode = pass.findViewById(R.id.checkin_view_boarding_pass_qr_code);
        Bitmap drawn = ((BitmapDrawable) qrCode.getDrawable()).getBitmap();
        assertEquals(qrCode.getLayoutParams().width, drawn.getWidth());
        String seat = ((TextView) pass.findViewById(R.id.view_boarding_pass_seat)).getText().toString();
        assertTrue(decodeQrCode(drawn), decodeQrCode(drawn).matches("M1TAN/MEI LING {8}EQVX7KD SINLHRSQ 0322 \\d{3}Y0*" + seat + "0001 100"));

        // saving the pass to the wallet opens the wallet's save address with the token the airline issued
        AppStart.tap(pass.findViewById(R.id.view_boarding_pass_save_to_google_wallet));
        Intent wallet = AppStart.nextScreen();
        assertEquals(Intent.ACTION_VIEW, wallet.getAction());
        assertTrue(wallet.getDataString(), wallet.getDataString().startsWith("https://pay.google.com/gp/v/save/"));
    }

    @Test
    public void thePassesMoreDetailsOpenItsDetailsScreen() throws Exception {
        AppStart.tap(trip("QVX7KD", "Tan", R.id.my_trips_next_trip_view_boarding_pass).findViewById(R.id.my_trips_next_trip_view_boarding_pass));
        CheckInViewBoardingPassActivity screen = AppStart.open(AppStart.nextScreen(), "boarding-pass-for-details");
        AppStart.idleUntil(() -> screen.findViewById(R.id.checkin_view_boarding_pass_qr_code) != null);
        BoardingPassView pass = (BoardingPassView) ((ViewPager) screen.findViewById(R.id.boarding_pass_view_pager)).getChildAt(0);

        AppStart.tap(pass.findViewById(R.id.view_boarding_pass_more_details));
        Intent next = AppStart.nextScreen();
        assertEquals(CheckInBoardingPassDetailsActivity.class.getName(), next.getComponent().getClassName());
        CheckInBoardingPassDetailsActivity details = AppStart.open(next, "boarding-pass-details");
        assertEquals("QVX7KD", ((TextView) details.findViewById(R.id.boardingpassdetails_booking_reference)).getText().toString());
        assertEquals("6182401234581", ((TextView) details.findViewById(R.id.boardingpassdetails_eticket_number)).getText().toString());
        // the pass gives no estimated times and no additional information: those rows are hidden
        for (int row : new int[] {R.id.boardingpassdetails_estimated_time_departure, R.id.boardingpassdetails_estimated_time_arrival,
                R.id.boardingpassdetails_additional_information}) {
            assertFalse(details.getResources().getResourceEntryName(row), details.findViewById(row).isShown());
        }
    }

    @Test
    public void aMotherCheckedInWithTheInfantOnHerLapGetsABoardingPassForEach() throws Exception {
        CheckInSummaryActivity summary = checkIn("QVN5IF", "Aziz", R.id.my_trips_next_trip_checkin);
        RecyclerView list = tab(summary, 0, R.id.checkin_summary_not_checked_in_list);
        AppStart.idleUntil(() -> HomeScreenTest.texts(list).toString().contains("Nur"));
        // the infant is named on the mother's row and checked in with her
        assertTrue(HomeScreenTest.texts(list).toString(), HomeScreenTest.texts(list).toString().contains("Adam Aziz"));
        AppStart.tap(row(list, null, R.id.checkin_confirmation_checkbox));
        AppStart.tap(row(list, null, R.id.checkin_proceed_to_check_in));
        assertEquals(CheckInCompletedActivity.class.getName(), AppStart.nextScreen().getComponent().getClassName());
        reload();
        assertTrue(passenger("Adam").getCheckedIn());

        AppStart.tap(trip("QVN5IF", "Aziz", R.id.my_trips_next_trip_view_boarding_pass).findViewById(R.id.my_trips_next_trip_view_boarding_pass));
        CheckInViewBoardingPassActivity screen = AppStart.open(AppStart.nextScreen(), "boarding-pass-infant");
        AppStart.idleUntil(() -> screen.findViewById(R.id.checkin_view_boarding_pass_qr_code) != null);
        ViewPager pager = screen.findViewById(R.id.boarding_pass_view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(HomeScreenTest.texts(pager).toString(), HomeScreenTest.texts(pager).contains("MSTR Adam Aziz"));
    }

    /** The views with the id on the screen laid out whole, in layout order. */
    private static List<View> all(Activity screen, int id) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        List<View> found = new ArrayList<>();
        List<View> open = new ArrayList<>(List.of(root));
        while (!open.isEmpty()) {
            View view = open.remove(0);
            if (view.getId() == id) {
                found.add(view);
            }
            if (view instanceof ViewGroup) {
                for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                    open.add(0, ((ViewGroup) view).getChildAt(i));
                }
            }
        }
        return found;
    }

    /** Taps the seat cell (row 40 the exit row, rows 41 to 45 behind it, A to F each) on the seat map, then Done. */
    private static void pickAndFinish(SeatSelectionActivity seatMap, int cell) {
        all(seatMap, R.id.seatmap_list_seat_normal).get(cell).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.tap(seatMap.findViewById(R.id.seatmap_bottom_button));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anExitRowSeatTakenAtCheckInWaitsForItsConditionsToBeAccepted() throws Exception {
        CheckInSummaryActivity summary = checkIn("QVX7KD", "Tan", R.id.my_trips_view_trip_details_manage_checkin);
        RecyclerView checkedIn = tab(summary, 1, R.id.checkin_summary_checked_in_list);
        AppStart.idleUntil(() -> HomeScreenTest.texts(checkedIn).toString().contains("Mei Ling"));
        // the own carrier's flight: its seat can be changed
        View edit = row(checkedIn, null, R.id.checkin_summary_checked_in_seat_edit);
        assertTrue("the seat change is off", edit.isEnabled());
        AppStart.tap(edit);
        Intent next = AppStart.nextScreen();
        assertEquals(SeatSelectionActivity.class.getName(), next.getComponent().getClassName());
        SeatSelectionActivity seatMap = AppStart.open(next, "check-in-seat-map");
        // the seat map has loaded: neither the error page's texts nor the notice of a reload show
        for (int id : new int[] {R.id.seat_map_loading_error_title, R.id.seat_map_loading_error_msg, R.id.seat_map_loading_warning_message}) {
            assertFalse(seatMap.getResources().getResourceEntryName(id) + " shown", seatMap.findViewById(id).isShown());
        }
        // its bar heads the screen, whole, with the flight's route as its title
        Toolbar bar = seatMap.findViewById(R.id.toolbar);
        Rect barShown = new Rect();
        assertTrue("the seat map's bar is off the screen", bar.getGlobalVisibleRect(barShown) && barShown.height() == bar.getHeight());
        assertTrue(bar.getTitle().toString(), bar.getTitle().toString().endsWith("SIN LHR"));

        // Mei Ling picks 40A in the exit row: Done shows the exit row's conditions, whose proceed stays off unticked
        pickAndFinish(seatMap, 0);
        AppStart.save(seatMap, "check-in-seat-exit-row");
        // the conditions' bar, with their title, heads them
        View box = seatMap.findViewById(R.id.seat_selection_emergency_exit_warning_checkBox);
        Toolbar conditionsBar = ((View) box.getParent()).findViewById(R.id.toolbar);
        assertEquals(seatMap.getString(R.string.emergency_exit_row_seat_page_title), conditionsBar.getTitle().toString());
        assertTrue("the conditions' bar stands below them", conditionsBar.getTop() < box.getTop());
        View proceed = seatMap.findViewById(R.id.seat_selection_emergency_exit_warning_proceed);
        assertFalse(proceed.isEnabled());
        // back declines them: the seat map again, nothing sent
        seatMap.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(seatMap.findViewById(R.id.seat_selection_emergency_exit_warning_proceed));
        assertFalse(seatMap.isFinishing());

        AppStart.tap(seatMap.findViewById(R.id.seatmap_bottom_button));
        shadowOf(Looper.getMainLooper()).idle();
        ((CheckBox) seatMap.findViewById(R.id.seat_selection_emergency_exit_warning_checkBox)).setChecked(true);
        AppStart.tap(seatMap.findViewById(R.id.seat_selection_emergency_exit_warning_proceed));
        assertTrue(seatMap.isFinishing());
        shadowOf(summary).receiveResult(next, shadowOf(seatMap).getResultCode(), shadowOf(seatMap).getResultIntent());
        AppStart.idleUntil(() -> "40A".equals(passenger("Mei Ling").getSeat()));
        reload();
        assertEquals("40A", passenger("Mei Ling").getSeat());

        // back to 41A (the boarding pass tests read her seat), a seat outside the exit row: no conditions
        AppStart.tap(row(layOut(summary.findViewById(R.id.checkin_summary_checked_in_list)), null, R.id.checkin_summary_checked_in_seat_edit));
        next = AppStart.nextScreen();
        seatMap = AppStart.open(next, "check-in-seat-map-again");
        pickAndFinish(seatMap, 6);
        assertTrue(seatMap.isFinishing());
        shadowOf(summary).receiveResult(next, shadowOf(seatMap).getResultCode(), shadowOf(seatMap).getResultIntent());
        AppStart.idleUntil(() -> "41A".equals(passenger("Mei Ling").getSeat()));
        reload();
        assertEquals("41A", passenger("Mei Ling").getSeat());

        // and the tab offers the flight's boarding pass, which opens the pass
        AppStart.tap(row(layOut(summary.findViewById(R.id.checkin_summary_checked_in_list)), null, R.id.checkin_summary_checked_in_view_boarding_pass));
        assertEquals(CheckInViewBoardingPassActivity.class.getName(), AppStart.nextScreen().getComponent().getClassName());
    }

    @Test
    public void checkingInWithTheConditionsUntickedMarksThemAndChecksNoOneIn() throws Exception {
        CheckInSummaryActivity summary = checkIn("QVK9CI", "Goh", R.id.my_trips_next_trip_checkin);
        RecyclerView list = tab(summary, 0, R.id.checkin_summary_not_checked_in_list);
        AppStart.idleUntil(() -> HomeScreenTest.texts(list).toString().contains("Lina"));
        assertEquals(View.GONE, row(list, null, R.id.checkin_confirmation_error).getVisibility());

        AppStart.tap(row(list, null, R.id.checkin_proceed_to_check_in));
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.save(summary, "check-in-conditions-unticked");
        assertEquals(View.VISIBLE, row(list, null, R.id.checkin_confirmation_error).getVisibility());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        reload();
        assertFalse(passenger("Lina").getCheckedIn());
    }
}
