/*
 * Tests checking passengers in from the not-checked-in list by driving NotCheckedInPresenter as
 * the list's adapter would. open loads a booking's segments into the shared session through a
 * coordinator, then onViewResumed has the presenter build the list from that session and pass it
 * to Screen, which records the items, whether it proceeded, and a label for any other route taken.
 * Tests tick passengers and the conditions box on those items, ask isReadyToCheckIn, then call
 * checkIn, and reopen the booking to read back what the server kept. The infant test edits a
 * session segment through Gson and maps it to confirm details directly.
 */
package com.quavalor.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.LocaleFormatPattern;
import com.quavalor.baseui.SegmentOdInfoFormatter;
import com.quavalor.baseui.passengerutils.NameFormatter;
import com.quavalor.checkin.common.list.CheckInListItem;
import com.quavalor.checkin.passengerdetails.ContactDetailsMapper;
import com.quavalor.checkin.passengerdetails.EmergencyContactMapper;
import com.quavalor.checkin.passengerdetails.FlightSegmentFinder;
import com.quavalor.checkin.passengerdetails.FrequentFlyerFormMapper;
import com.quavalor.checkin.passengerdetails.PassengerDetails;
import com.quavalor.checkin.passengerdetails.PassengerFormMapper;
import com.quavalor.checkin.passengerdetails.PassportDetails;
import com.quavalor.checkin.passengerdetails.PassportDetailsMapper;
import com.quavalor.checkin.passengerdetails.mapping.GenderMapper;
import com.quavalor.checkin.summary.checkedin.CheckInPassengerDetailsMapper;
import com.quavalor.checkin.summary.checkedin.CheckedInPassengerCounter;
import com.quavalor.checkin.summary.notcheckedin.CheckInSummaryNotCheckedInContract;
import com.quavalor.checkin.summary.notcheckedin.NotCheckedInPresenter;
import com.quavalor.checkin.summary.notcheckedin.PassengerCheckEligibility;
import com.quavalor.checkin.summary.notcheckedin.PassengerCollector;
import com.quavalor.checkin.summary.notcheckedin.PassengerCompletenessChecker;
import com.quavalor.checkin.summary.notcheckedin.UsApisValidator;
import com.quavalor.checkin.summary.notcheckedin.list.NotCheckedInFlightExtractor;
import com.quavalor.checkin.summary.notcheckedin.list.NotCheckedInListBuilder;
import com.quavalor.checkin.summary.notcheckedin.list.SelectionChecker;
import com.quavalor.checkin.summary.notcheckedin.list.SelectionController;
import com.quavalor.checkin.summary.notcheckedin.list.confirmation.CheckInConfirmationItem;
import com.quavalor.checkin.summary.notcheckedin.list.passenger.CheckInPassengerViewModel;
import com.quavalor.checkin.summary.notcheckedin.list.selectpassengers.CheckInSelectPassengerViewModel;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.msl.checkin.CheckInService;
import com.quavalor.msl.checkin.passengers.CheckInConfirmPassengerDetails;
import com.quavalor.msl.checkin.confirm.ConfirmRequestFactory;
import com.quavalor.msl.checkin.confirm.ConfirmService;
import com.quavalor.msl.checkin.confirm.SegmentConverter;
import com.quavalor.msl.checkin.confirm.SegmentFilter;
import com.quavalor.msl.checkin.segment.ContactDetails;
import com.quavalor.msl.checkin.segment.FlightSegment;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Online check-in from the list of passengers not yet checked in, with the presenter joined as the
 * app graph joins it, against the API replacement server. Booking QVK9CI: Lina Goh has given her
 * passport and contact, Ben Goh has not (the list does not let him be ticked). Booking QVR2PL: Arjun
 * Nair gives his on the passenger-details form.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineCheckInTest {

    /** What the not-checked-in tab shows and where it goes. */
    private static final class Screen implements CheckInSummaryNotCheckedInContract.CheckInSummaryNotCheckedInView {
        /**
         * The latest list passed to showSegments; the lookup helpers search it, so it is null
         * until onViewResumed has run.
         */
        List<CheckInListItem> items;
        boolean proceeded;
        /**
         * Starts empty and gets a label from each route other than proceed, so
         * assertTrue(screen.next, screen.proceeded) reports where the presenter went when it did
         * not proceed.
         */
        String next = "";
        String dialogTitle;

        @Override public void proceed() { proceeded = true; }
        /**
         * Records the client id that the presenter passes on, so a route to the details form shows
         * whose form it is.
         */
        @Override public void navigateToPassengerDetails(String clientId, FlightSegment segment) { next = "details " + clientId; }
        @Override public void showLoadingSpinner() { }
        @Override public void hideLoadingSpinner() { }
        @Override public void showSegments(List<CheckInListItem> itemViewModels) { items = itemViewModels; }
        @Override public void showGenericError() { next = "generic error"; }
        @Override public void showOkDialog(String title, String msg) { dialogTitle = title; }
        @Override public void showNoPassengers() { next = "no passengers"; }
        @Override public void navigateToPartialError() { next = "partial error"; }
        @Override public void navigateToEstaError() { next = "esta error"; }
        @Override public void navigateToTravelDocument() { next = "travel document"; }
        @Override public void showUsScreeningFailure() { next = "us screening"; }
        @Override public void showPartnerCarrierFailure() { next = "partner carrier"; }
        @Override public void showTimeoutError() { next = "timeout"; }
    }

    /**
     * Shared by the coordinator, which writes the loaded segments, and the presenter, which builds
     * its list from them.
     */
    private final CheckInSessionProvider session = new CheckInSessionProvider();
    private final Screen screen = new Screen();
    private CheckInService service;
    private NotCheckedInPresenter presenter;

    @Before
    public void setUp() throws Exception {
        service = CheckInServices.checkInService();
        Context context = RuntimeEnvironment.getApplication();
        NameFormatter names = new NameFormatter(context);
        DateFormatter dates = new DateFormatter(new LocaleFormatPattern());
        PassengerCompletenessChecker completeness = new PassengerCompletenessChecker(new UsApisValidator());
        // The same mapper instance goes to the flight extractor and to the presenter itself.
        CheckInPassengerDetailsMapper detailsMapper = new CheckInPassengerDetailsMapper(CheckInServices.passengerMapper());
        // the legacy confirmation: every flag of the remote configuration off
        CheckInFeatureFlag flagsOff = (CheckInFeatureFlag) Proxy.newProxyInstance(CheckInFeatureFlag.class.getClassLoader(),
                new Class<?>[] {CheckInFeatureFlag.class}, (proxy, method, args) -> false);
        // The confirm service and the update provider take the same service as the coordinator
        // that open builds, so a check-in made here is seen when the booking is loaded again. The
        // flags proxy answers false to every call, which holds only while each flag method the
        // presenter calls returns a boolean.
        presenter = new NotCheckedInPresenter(
                new ConfirmService(new ConfirmRequestFactory(new SegmentConverter(), new SegmentFilter()), service),
                new NotCheckedInFlightExtractor(detailsMapper),
                new NotCheckedInListBuilder(new SegmentOdInfoFormatter(context), new CabinClassCodeConverter(), new PassengerFilter(),
                        completeness, new PassengerNameFormatter(names)),
                new FlightSegmentFinder(), session, new CheckedInPassengerCounter(), new CompositeDisposable(),
                new SelectionController(), detailsMapper, new SelectionChecker(), flagsOff,
                new PassengerCollector(new PassengerCheckEligibility(completeness), new PassengerFilter()),
                new PassengerFormMapper(names, dates, new GenderMapper(), CheckInServices.countries(),
                        new PassportDetailsMapper(CheckInServices.countries(), dates), new FrequentFlyerFormMapper(),
                        new ContactDetailsMapper(CheckInServices.countries()), new EmergencyContactMapper(CheckInServices.countries())),
                CheckInServices.updatePassengers(service), new FirebaseLogProvider(context));
        // Attached before any open call, because onViewResumed delivers the list to this view.
        presenter.attachView(screen);
    }

    /**
     * Each call builds a new coordinator and loads the booking again, so a second call after
     * checkIn reads the server's current state; onViewResumed then rebuilds the list from the
     * refreshed session.
     */
    private void open(String bookingReference, String lastName) {
        session.saveBookingReference(bookingReference);
        session.saveLastName(lastName);
        assertTrue(CheckInServices.coordinator(service, session).loadSegments().blockingFirst() instanceof CheckInResult.Success);
        presenter.onViewResumed();
    }

    /**
     * Returns the first passenger row whose full name contains the given part, so the part must
     * pick out one passenger, such as "Lina" against "Ben" in QVK9CI.
     */
    private CheckInPassengerViewModel passenger(String fullNamePart) {
        for (CheckInListItem item : screen.items) {
            if (item instanceof CheckInPassengerViewModel && ((CheckInPassengerViewModel) item).getFullName().contains(fullNamePart)) {
                return (CheckInPassengerViewModel) item;
            }
        }
        throw new AssertionError("no passenger " + fullNamePart + " in " + screen.items);
    }

    /**
     * Returns the first conditions row in the list; the presenter reads its checked and error
     * state.
     */
    private CheckInConfirmationItem confirmation() {
        for (CheckInListItem item : screen.items) {
            if (item instanceof CheckInConfirmationItem) {
                return (CheckInConfirmationItem) item;
            }
        }
        throw new AssertionError("no confirmation in " + screen.items);
    }

    /** A tap on a passenger's box, as the list's adapter hands it on. */
    private void tick(CheckInPassengerViewModel passenger) {
        // The view model's own flag is set first, as the adapter does, and then the presenter is
        // told with the row's segment index and its position in the current list.
        passenger.setChecked(true);
        presenter.setPassengerChecked(screen.items, passenger.getSegmentIndex(), screen.items.indexOf(passenger), true);
    }

    @Test
    public void aPassengerWithTheirDetailsIsCheckedInOnceTheConditionsAreAccepted() {
        open("QVK9CI", "Goh");
        CheckInPassengerViewModel lina = passenger("Lina");
        CheckInPassengerViewModel ben = passenger("Ben");
        // Lina has given her passport and contact and Ben has not, so only Lina's row is complete.
        assertTrue(lina.isComplete());
        assertFalse(ben.isComplete());

        // Only Lina is ticked; Ben stays out of the check-in.
        tick(lina);
        // nothing goes before the conditions are ticked; the unticked box is marked
        assertFalse(presenter.isReadyToCheckIn(screen.items));
        assertTrue(confirmation().getError());

        // The conditions box takes the same two steps as a passenger tick: the item's flag, then
        // the presenter.
        confirmation().setChecked(true);
        presenter.setConfirmationChecked(screen.items, true);
        assertTrue(presenter.isReadyToCheckIn(screen.items));
        // With Lina and the conditions ticked, checkIn sends the confirmation and the screen
        // should then be told to proceed.
        presenter.checkIn(screen.items);

        assertTrue(screen.next, screen.proceeded);
        // Reloading reads the server's copy: the first passenger, Lina, is now checked in and the
        // second, Ben, is not.
        open("QVK9CI", "Goh");
        FlightSegment segment = session.getSegments().get(0);
        assertTrue(segment.getPassengers().get(0).getCheckedIn());
        assertFalse(segment.getPassengers().get(1).getCheckedIn());
    }

    @Test
    public void withNoPassengerTickedNothingGoesAndThePassengersMissingDetailsAreMarked() {
        // The conditions are accepted but no passenger is ticked.
        open("QVK9CI", "Goh");
        confirmation().setChecked(true);
        presenter.setConfirmationChecked(screen.items, true);

        assertFalse(presenter.isReadyToCheckIn(screen.items));
        // Ben, whose details are missing, is highlighted on the list when the check fails.
        assertTrue(passenger("Ben").getHighlighted());
        // the screen scrolls to the prompt to select passengers
        assertTrue(screen.items.get(presenter.findFirstUncheckedPosition(screen.items)) instanceof CheckInSelectPassengerViewModel);
    }

    /** What the passenger-details form hands on for one passenger (dates as the form shows them). */
    private PassengerDetails formOf(String firstName, String lastName, String passportExpiry) {
        // Fills the form's fields for one passenger with a fixed birth date, nationality, passport
        // and contact; dates are written day, month, year with spaced slashes, and the contact
        // goes through ContactDetailsMapper as the form's contact section does.
        return new PassengerDetails(firstName + " " + lastName, "MR", firstName, lastName, "14 / 02 / 1985", "Indian", "MALE",
                new PassportDetails("P", "Z1234567", "India", "IN", passportExpiry, false), null, false,
                new ContactDetailsMapper(CheckInServices.countries())
                        .toContactInfo(new ContactDetails("IN", "", "98765432", "arjun.nair@example.com", "M")), null, null);
    }

    @Test
    public void detailsGivenOnTheFormAreSavedAndLetThePassengerCheckIn() {
        open("QVR2PL", "Nair");
        assertFalse(passenger("Arjun").isComplete());

        // The update is keyed by the string "1" and takes the session's segments with Arjun's
        // form; a Success means the server accepted the details.
        CheckInResult saved = CheckInServices.coordinator(service, session)
                .updatePassengers(Collections.singletonMap("1", formOf("Arjun", "Nair", "30 / 06 / 2034")), session.getSegments())
                .blockingFirst();

        assertTrue(saved instanceof CheckInResult.Success);
        // No open call comes first, so the rebuilt list comes from the segments the session holds
        // after the update, and Arjun's row should now be complete.
        presenter.onViewResumed();
        CheckInPassengerViewModel arjun = passenger("Arjun");
        assertTrue(arjun.isComplete());
        // Arjun then goes through the same tick, conditions and check-in steps as Lina does in the
        // first test.
        tick(arjun);
        confirmation().setChecked(true);
        presenter.setConfirmationChecked(screen.items, true);
        presenter.checkIn(screen.items);
        assertTrue(screen.next, screen.proceeded);
    }

    @Test
    public void anInfantGoesOnlyWithTheTickedPassengerWhoCarriesIt() {
        open("QVK9CI", "Goh");
        tick(passenger("Lina"));
        // Ben, who is not ticked, carries an infant on the flight
        Gson gson = new Gson();
        // The segment is turned into a Gson tree so that passengers can be edited by their JSON
        // field names; the names used must match FlightSegment's serialized fields.
        JsonObject segment = gson.toJsonTree(session.getSegments().get(0)).getAsJsonObject();
        JsonArray passengers = segment.getAsJsonArray("passengers");
        // The infant starts as a deep copy of Ben's record at index 1, so the property changes
        // below leave Ben's record alone; it gets its own passenger id and is linked to Ben
        // through his infantPassengerId.
        JsonObject infant = passengers.get(1).getAsJsonObject().deepCopy();
        infant.addProperty("passengerId", "9");
        infant.addProperty("passengerType", "INFANT");
        passengers.get(1).getAsJsonObject().addProperty("infantPassengerId", "9");
        passengers.add(infant);

        // The edited segment is read back into a FlightSegment and mapped against the current
        // list, where only Lina is ticked.
        List<CheckInConfirmPassengerDetails> sent = new CheckInPassengerDetailsMapper(CheckInServices.passengerMapper())
                .buildPassengerDetails(Collections.singletonList(gson.fromJson(segment, FlightSegment.class)), screen.items);

        // Only Lina's details go: Ben is not ticked, so the infant he carries is left out with
        // him.
        assertEquals(1, sent.size());
        assertEquals(passenger("Lina").getPassengerId(), sent.get(0).getPassengerId());
    }
}
