/*
 * Runs the real SqApplication under Robolectric with native graphics, using AppStart to prepare
 * the device once per class and to open each screen. searchedBooking creates the flight search
 * scope and fills its session with a route, a passenger count and server pricing; every test calls
 * it first. A test then starts a screen through a static start method from a bare caller activity.
 * It takes the queued intent from AppStart.nextScreen and opens it with AppStart.open under a
 * name. The tests cover booking on submit, the South Africa document link, reuse of the lead's
 * contact details, saving a child, the no-first-name box, empty and bad-email validation, and
 * title picking for a boy.
 */
package com.quavalor.booking.passengerdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;


import com.quavalor.AppStart;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.widgets.SqMaterialEditText;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.BookingSessions;
import com.quavalor.booking.ClickThrottle;
import com.quavalor.booking.FlightModel;
import com.quavalor.booking.LegModel;
import com.quavalor.booking.SegmentModel;
import com.quavalor.booking.passengerdetails.mandatorydocument.MandatoryDocumentSouthAfricaActivity;
import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.PhoneNumberModel;
import com.quavalor.booking.passengerdetails.passenger.adult.PassengerDetailsAdultActivity;
import com.quavalor.booking.passengerdetails.passenger.child.ChildPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.child.PassengerDetailsChildActivity;
import com.quavalor.booking.passengerdetails.passenger.infant.PassengerDetailsInfantActivity;
import com.quavalor.booking.review.ReviewBookingActivity;
import com.quavalor.common.ScopeManager;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.ui.widgets.FormValidationDropdownField;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.threeten.bp.LocalDateTime;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Entering the passengers (job 7) on the app's passenger summary screen, opened as the flight
 * search leaves the booking: the lead passenger's details, the confirmation ticked, submit; the
 * replacement server makes the booking and the app goes on to the review with the booking's PNR.
 * A minor flying to South Africa is linked to the travel documents the route asks for.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = SqApplication.class)
public class PassengerDetailsScreenTest {

    @BeforeClass
    public static void prepareTheDevice() throws Exception {
        AppStart.prepare();
    }

    /**
     * The booking scope of a flight search, with one adult on SQ322 to London, priced on the
     * replacement server in the search's session.
     */
    public static BookingSessionProvider searchedBooking() throws Exception {
        AppStart.forgetTaps();
        ScopeManager scopes = ((SqApplication) RuntimeEnvironment.getApplication()).getAppComponent().scopeManager();
        // The component must be created before getFlightSearchComponent is read on the next line.
        scopes.createFlightSearchComponent();
        BookingSessionProvider session = scopes.getFlightSearchComponent().flightSearchSessionProvider();
        // The route and the count are saved before pricing, which comes last.
        BookingSessions.singaporeToLondon(session);
        // One adult, no children, no infants.
        session.savePassengerCount(new PassengerCountModel(1, 0, 0));
        BookingSessions.pricedOnTheServer(session, 1, 0);
        return session;
    }

    /**
     * The passenger summary screen opened as the trip summary opens it, the lead passenger's details
     * entered, the confirmation ticked and submitted: returns the screen the app starts next.
     */
    public static Intent submitTheLeadPassenger() throws Exception {
        // The screen the flight search ends on (the trip summary) opens this one.
        Activity tripSummary = Robolectric.buildActivity(Activity.class).setup().get();
        // The lead's birth date is given here in year-month-day form, while the other tests pass
        // dates as day / month / year.
        AdultPassengerModel leadPassenger = new AdultPassengerModel("MS", "Mei Ling", "Tan", null, "meiling.tan@mail.example",
                false, "1986-04-12", "F", "SG", "E1234567", "SG", false, false, null, null,
                new PhoneNumberModel("M", "65", null, "91234567"), false, false, 1);
        // The summary is started from the caller activity; AppStart.nextScreen picks up that
        // started intent for open.
        PassengerDetailsSummaryActivity.startWithLeadingPassenger(tripSummary, leadPassenger, Collections.emptyList(), Collections.emptyList());
        return submit(AppStart.open(AppStart.nextScreen(), "passenger-details"));
    }

    /** The passenger summary screen's confirmation ticked and submitted: returns the screen the app starts next. */
    public static Intent submit(PassengerDetailsSummaryActivity summary) throws Exception {
        RecyclerView list = summary.findViewById(R.id.passengerdetailssummary_list);
        // Ticking the confirmation comes before submit.
        row(list, R.id.passengerdetailssummary_confirmation_checkbox).performClick();
        // The screen takes one tap a second (ClickThrottle): the user reads the page first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        row(list, R.id.passengerdetailssummary_submit_button).performClick();
        // The intent the app started after submit, which the caller checks for the review screen.
        return AppStart.nextScreen();
    }

    public static View row(RecyclerView list, int id) {
        // A RecyclerView attaches its rows as children only after it is laid out; without a layout
        // the list has no children to search. The fixed 1080 × 4000 box lays out only the rows
        // that fit in it.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // Searches only attached rows and returns the first view with the id.
        for (int i = 0; i < list.getChildCount(); i++) {
            View found = list.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        // The id's resource entry name makes the failure readable.
        throw new AssertionError("no row holds " + list.getResources().getResourceEntryName(id));
    }

    @Test
    public void submittingTheLeadPassengerMakesTheBookingAndOpensTheReview() throws Exception {
        BookingSessionProvider session = searchedBooking();

        Intent next = submitTheLeadPassenger();
        assertEquals(ReviewBookingActivity.class.getName(), next.getComponent().getClassName());
        // The PNR must be six characters drawn from A–Z and 2–9, and must differ from the one
        // excluded literal; the PNR itself is the failure message.
        assertTrue(session.getPnrNumber(), session.getPnrNumber().matches("[A-Z2-9]{6}") && !session.getPnrNumber().equals("QVN4TB"));
        assertEquals("Tan", session.getLastName());
        assertEquals("Mei Ling", session.getPassengers().get(0).getFirstName());
    }

    @Test
    public void aMinorFlyingToSouthAfricaIsToldOfTheTravelDocumentsItNeeds() throws Exception {
        // A leg from SG to ZA, Singapore to Johannesburg.
        LegModel leg = new LegModel("Singapore", "SG", "SIN", "ZA", "JNB", "Johannesburg");
        // After searchedBooking, the session's flights are set to this single SIN to JNB flight
        // with one segment holding that leg.
        searchedBooking().saveFlights(new ArrayList<>(Collections.singletonList(new FlightModel(1, "Singapore", "SIN",
                LocalDateTime.of(2030, 3, 3, 1, 15), "Johannesburg", "JNB", LocalDateTime.of(2030, 3, 3, 6, 5), "FF3", "Y", "QV478", "M",
                false, Collections.singletonList(new SegmentModel("QV", "QV", "478", "M", Collections.singletonList(leg)))))));
        // a passenger of 15 on the adult form
        AdultPassengerModel teenager = new AdultPassengerModel("MS", "Wen", "Tan", null, "wen.tan@mail.example", false, "12 / 04 / 2014",
                "F", "SG", "E2345678", "SG", false, false, null, null, new PhoneNumberModel("M", "65", null, "91234567"), false, false, 1);
        PassengerDetailsSummaryActivity.startWithLeadingPassenger(Robolectric.buildActivity(Activity.class).setup().get(), teenager,
                Collections.emptyList(), Collections.emptyList());
        // The summary opened for a passenger whose birth date makes them a minor on this route.
        PassengerDetailsSummaryActivity summary = AppStart.open(AppStart.nextScreen(), "passenger-details-south-africa");

        // Tapping the document link must start MandatoryDocumentSouthAfricaActivity, which is then
        // opened too.
        row(summary.findViewById(R.id.passengerdetailssummary_list), R.id.passengerdetailssummary_document_link).performClick();
        Intent documents = AppStart.nextScreen();
        assertEquals(MandatoryDocumentSouthAfricaActivity.class.getName(), documents.getComponent().getClassName());
        AppStart.open(documents, "south-africa-documents");
    }

    @Test
    public void onlyTheAdultsAfterTheLeadMayTakeTheLeadsContactDetails() throws Exception {
        // Two adults, so a second adult form exists.
        searchedBooking().savePassengerCount(new PassengerCountModel(2, 0, 0));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        PassengerDetailsAdultActivity.start(caller, 1, null, new ArrayList<>(), 1);
        PassengerDetailsAdultActivity lead = AppStart.open(AppStart.nextScreen(), "lead-passenger-form");
        // On the lead's form the "same as passenger 1" box is gone and the contact fields are
        // shown.
        assertEquals(View.GONE, lead.findViewById(R.id.passengerdetails_contact_use_same_as_passenger_1_checkbox).getVisibility());
        assertEquals(View.VISIBLE, lead.findViewById(R.id.passengerdetails_form_contact_details_container).getVisibility());

        // the second adult takes the lead's contact details unless the box is unticked
        PassengerDetailsAdultActivity.start(caller, 2, null, new ArrayList<>(), 1);
        PassengerDetailsAdultActivity second = AppStart.open(AppStart.nextScreen(), "second-passenger-form");
        CheckBox sameAsLead = second.findViewById(R.id.passengerdetails_contact_use_same_as_passenger_1_checkbox);
        // isShown needs the box and all its parents visible, and the box starts ticked.
        assertTrue(sameAsLead.isShown() && sameAsLead.isChecked());
        // While the box is ticked, the second adult's contact fields are hidden.
        assertEquals(View.GONE, second.findViewById(R.id.passengerdetails_form_contact_details_container).getVisibility());
        AppStart.tap(sameAsLead);
        // Unticking the box brings the contact fields back.
        assertEquals(View.VISIBLE, second.findViewById(R.id.passengerdetails_form_contact_details_container).getVisibility());
    }

    @Test
    public void aChildsDetailsAreSavedAndHandedBackToTheSummary() throws Exception {
        // One adult and one child, so index 2 is the child.
        searchedBooking().savePassengerCount(new PassengerCountModel(1, 1, 0));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ChildPassengerModel child = new ChildPassengerModel("MSTR", "Wei", "Tan", null, "12 / 04 / 2018", "M", "SGP", "E7654321", "SGP", 2,
                null, "", new PhoneNumberModel("M", "65", null, "91234567"), true, false, false);
        // The child model starts with gender "M".
        PassengerDetailsChildActivity.start(caller, 2, child, new ArrayList<>(), 1);
        PassengerDetailsChildActivity form = AppStart.open(AppStart.nextScreen(), "child-passenger-form");

        // Picking female replaces that gender, and the saved model reports "FEMALE".
        AppStart.tap(form.findViewById(R.id.gender_selection_female));
        AppStart.tap(form.findViewById(R.id.passengerdetails_form_passenger_save_button));
        // Saving a complete form finishes it and hands back the model under
        // "result_passenger_model".
        assertTrue(form.isFinishing());
        ChildPassengerModel saved = shadowOf(form).getResultIntent().getParcelableExtra("result_passenger_model");
        assertEquals("Wei", saved.getFirstName());
        assertEquals("FEMALE", saved.getGender());
        // The passenger index given to start comes back unchanged.
        assertEquals(2, saved.getPassengerIndex());
    }

    @Test
    public void aChildWithNoFirstNameIsSavedWithoutOne() throws Exception {
        searchedBooking().savePassengerCount(new PassengerCountModel(1, 1, 0));
        ChildPassengerModel child = new ChildPassengerModel("MSTR", "Wei", "Tan", null, "12 / 04 / 2018", "M", "SGP", "E7654321", "SGP", 2,
                null, "", new PhoneNumberModel("M", "65", null, "91234567"), true, false, false);
        PassengerDetailsChildActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), 2, child, new ArrayList<>(), 1);
        PassengerDetailsChildActivity form = AppStart.open(AppStart.nextScreen(), "child-passenger-form-no-first-name");

        // the user ticks the form's one "no first name" box
        ArrayList<View> boxes = new ArrayList<>();
        // findViewsWithText matches views whose text contains the phrase, ignoring case, so the
        // test needs exactly one match.
        form.getWindow().getDecorView().findViewsWithText(boxes, "no first name", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, boxes.size());
        AppStart.tap(boxes.get(0));
        AppStart.tap(form.findViewById(R.id.passengerdetails_form_passenger_save_button));
        ChildPassengerModel saved = shadowOf(form).getResultIntent().getParcelableExtra("result_passenger_model");
        // The saved child has no first name, while the last name is kept.
        assertEquals(null, saved.getFirstName());
        assertEquals("Tan", saved.getLastName());
    }

    @Test
    public void eachPassengerFormSavedEmptyStaysOpenOnItsFirstMissingField() throws Exception {
        // One of each passenger type, so indices 1, 2 and 3 exist.
        searchedBooking().savePassengerCount(new PassengerCountModel(1, 1, 1));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PassengerDetailsAdultActivity.start(caller, 1, null, new ArrayList<>(), 1);
        PassengerDetailsChildActivity.start(caller, 2, null, new ArrayList<>(), 1);
        // The infant form is started with an adult model alongside it.
        PassengerDetailsInfantActivity.start(caller, 3, new AdultPassengerModel("MS", "Mei Ling", "Tan", null, "meiling.tan@mail.example",
                false, "12 / 04 / 1986", "F", "SGP", "E1234567", "SGP", false, false, null, null,
                new PhoneNumberModel("M", "65", null, "91234567"), false, false, 1), null, new ArrayList<>(), 1);
        // The three start intents are queued, and nextScreen hands them back in start order:
        // adult, child, infant.
        for (String name : new String[] {"adult", "child", "infant"}) {
            Activity form = AppStart.open(AppStart.nextScreen(), "empty-" + name + "-passenger-form");
            // the form scrolls to the field and stays open
            AppStart.tap(form.findViewById(R.id.passengerdetails_form_passenger_save_button));
            // Lets the posted scroll and validation work run before the finishing check.
            shadowOf(Looper.getMainLooper()).idle();
            // The form's name is the message, so a failure shows which form closed.
            assertFalse(name, form.isFinishing());
        }
    }

    @Test
    public void anEmailAddressWithoutItsDomainKeepsTheAdultFormOpen() throws Exception {
        searchedBooking();
        // The email address has nothing after the @.
        AdultPassengerModel lead = new AdultPassengerModel("MS", "Mei Ling", "Tan", null, "meiling.tan@", false, "12 / 04 / 1986",
                "F", "SGP", "E1234567", "SGP", false, false, null, null, new PhoneNumberModel("M", "65", null, "91234567"), false, false, 1);
        PassengerDetailsAdultActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), 1, lead, new ArrayList<>(), 1);
        PassengerDetailsAdultActivity form = AppStart.open(AppStart.nextScreen(), "lead-passenger-form-bad-email");

        AppStart.tap(form.findViewById(R.id.passengerdetails_form_passenger_save_button));
        AppStart.save(form, "lead-passenger-form-bad-email-saved");
        assertFalse(form.isFinishing());
        // String.valueOf turns a missing error into "null", so a form without an error fails this
        // comparison.
        assertEquals(form.getString(R.string.passenger_details_email_address_format_error),
                String.valueOf(((SqMaterialEditText) form.findViewById(R.id.passengerdetails_email_address)).getError()));
    }

    @Test
    public void aBoyPicksTheFirstTitleOfEachPassengerFormsListWithoutAGenderError() throws Exception {
        // One of each type, so each of the three forms can be opened in turn.
        searchedBooking().savePassengerCount(new PassengerCountModel(1, 1, 1));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PassengerDetailsAdultActivity.start(caller, 1, null, new ArrayList<>(), 1);
        pickTheFirstTitleAsABoy("adult");
        PassengerDetailsChildActivity.start(caller, 2, null, new ArrayList<>(), 1);
        pickTheFirstTitleAsABoy("child");
        PassengerDetailsInfantActivity.start(caller, 3, new AdultPassengerModel("MS", "Mei Ling", "Tan", null, "meiling.tan@mail.example",
                false, "12 / 04 / 1986", "F", "SGP", "E1234567", "SGP", false, false, null, null,
                new PhoneNumberModel("M", "65", null, "91234567"), false, false, 1), null, new ArrayList<>(), 1);
        pickTheFirstTitleAsABoy("infant");
    }

    /**
     * Checks that a form shows no gender error before input and still shows none after the boy's
     * first title is picked. The form's name and the chosen title are in the failure message.
     */
    private static void pickTheFirstTitleAsABoy(String name) throws Exception {
        Activity form = AppStart.open(AppStart.nextScreen(), "title-picked-" + name + "-passenger-form");
        assertEquals(name + " form before any input", View.GONE, form.findViewById(R.id.gender_selection_error).getVisibility());
        AppStart.tap(form.findViewById(R.id.gender_selection_male));
        FormValidationDropdownField title = form.findViewById(R.id.passengerdetails_title);
        AppStart.tap(title.getEditText());
        // Tapping the title field opens a list dialog, taken as the most recent dialog.
        ListView titles = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicks position 0 with no item view.
        titles.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(name + " form, " + title.getText(), View.GONE, form.findViewById(R.id.gender_selection_error).getVisibility());
    }
}
