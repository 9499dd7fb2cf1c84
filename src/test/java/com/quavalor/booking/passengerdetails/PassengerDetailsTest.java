/*
 * Builds a PassengerDetailsInteractor from real mapper, checker and fare parts, a BookingService
 * created from ReplacementApi's Retrofit instance, and the session from
 * BookingSessions.singaporeToLondon(). It then submits passenger lists and checks the single
 * result each submission yields. setUp runs before every test and wires one TeenPassengerChecker
 * and one always-off flag proxy into both the request side and the fare side. Two tests read a
 * Success response's PNR and traveller ids. One writes those ids back onto the submitted
 * passengers, and one expects a refusal code.
 */
package com.quavalor.booking.passengerdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.LocaleFormatPattern;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.BookingSessions;
import com.quavalor.booking.ContactDetails;
import com.quavalor.booking.InfantDetails;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.moremenu.settings.SettingsPreferencesStorage;
import com.quavalor.moremenu.settings.SettingsPreferencesStoreImpl;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.booking.BookingService;
import com.quavalor.msl.booking.passengers.BookingPassengerDetailsResponse;
import com.quavalor.support.preferences.SettingsPreferenceProvider;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Entering the passengers of a booking (job 7): the passengers as the adult, child and infant forms
 * leave them go through the app's request mapper and PassengerDetailsInteractor to the replacement
 * server, which makes the booking's PNR and the passengers' traveller ids, or refuses passengers
 * whose details are incomplete.
 */
@RunWith(RobolectricTestRunner.class)
public class PassengerDetailsTest {
    private BookingSessionProvider session;
    private PassengerDetailsInteractor interactor;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        session = BookingSessions.singaporeToLondon();
        // The dynamic proxy answers every BookingFeatureFlag method with false, so every booking
        // flag reads as off for the checker and the interactor alike.
        BookingFeatureFlag flagsOff = (BookingFeatureFlag) Proxy.newProxyInstance(BookingFeatureFlag.class.getClassLoader(),
                new Class<?>[] {BookingFeatureFlag.class}, (proxy, method, args) -> false);
        DateFormatter dates = new DateFormatter(new LocaleFormatPattern());
        // This one checker instance feeds the request mapper, the fare request builder and the
        // interactor, so all three judge teenagers against the same session and flags.
        TeenPassengerChecker teens = new TeenPassengerChecker(session, dates, new BookingRouteChecker(session, flagsOff));
        // Settings come from a private shared preferences file of this name in the Robolectric
        // application context; the provider's other two arguments are null.
        SettingsPreferenceProvider settings = new SettingsPreferenceProvider(new SettingsPreferencesStoreImpl(
                new SettingsPreferencesStorage(context.getSharedPreferences("SettingsPreferencesSharedPrefs", Context.MODE_PRIVATE))),
                null, null);
        interactor = new PassengerDetailsInteractor(
                new BookingPassengerDetailsRequestFactory(new BookingPassengerDetailsRequestMapper(dates, teens, settings)),
                ReplacementApi.retrofit().create(BookingService.class), session, teens, new GetFareRequestBuilder(teens),
                new FareDetailMapper(), flagsOff);
    }

    /**
     * Builds a passenger with a fixed first name, gender and mobile contact (country code 65).
     * Only the id, type, title, last name, birth date, lead flag, email and infant vary between
     * tests.
     */
    private static TravellingPassenger passenger(String id, String type, String title, String lastName, String dateOfBirth,
                                                 boolean lead, String email, InfantDetails infant) {
        return new TravellingPassenger(lead, type, id, title, "Mei Ling", lastName, email, false, dateOfBirth, "F",
                new ContactDetails("MOBILE", "65", null, "91234567"), null, null, infant, null, false, false, false, false);
    }

    /**
     * Passes a one-element list holding 1 and blocks on the first emission, so the result exists
     * before any assertion reads it.
     */
    private BookingPassengerDetailsResult submit(List<TravellingPassenger> passengers) {
        return interactor.fetchPassengerDetails(passengers, Collections.singletonList(1)).blockingFirst();
    }

    @Test
    public void thePassengersGetTheBookingsPnrAndTheirTravellerIds() {
        // The infant's own id field holds 3, yet the assertions expect the response to number it
        // 2, straight after its adult.
        InfantDetails baby = new InfantDetails("INFANT", "3", "MISS", "Ana", "Tan", "01 / 06 / 2029", "F", null);
        BookingPassengerDetailsResult result = submit(Arrays.asList(
                passenger("1", "ADULT", "MS", "Tan", "12 / 04 / 1986", true, "meiling.tan@mail.example", baby),
                passenger("2", "CHILD", "MSTR", "Tan", "01 / 06 / 2021", false, "", null)));

        assertTrue(String.valueOf(result), result instanceof BookingPassengerDetailsResult.Success);
        BookingPassengerDetailsResponse response = ((BookingPassengerDetailsResult.Success) result).getResponse();
        // The PNR must be six characters drawn from A–Z and the digits 2–9; the value is the
        // assertion message, so a mismatch shows it.
        assertTrue(response.getPnrNumber(), response.getPnrNumber().matches("[A-Z2-9]{6}"));
        assertEquals("session-1", response.getCslSession().getSessionId());
        List<BookingPassengerDetailsResponse.TravellerDetail> travellers = response.getTravellerDetails();
        // Three people give only two entries, because the infant sits inside the adult's entry
        // rather than in its own.
        assertEquals(2, travellers.size());
        assertTrue(travellers.get(0).isLeadPassenger());
        assertEquals("1", travellers.get(0).getTravellerID());
        // The infant travels on its adult's lap: its id comes next, before the child's.
        assertEquals("2", travellers.get(0).getInfantDetails().getTravellerID());
        assertEquals("3", travellers.get(1).getTravellerID());
        assertEquals("CHILD", travellers.get(1).getType());
    }

    @Test
    public void theTravellerIdsComeBackOntoPassengersWithoutPassports() {
        InfantDetails baby = new InfantDetails("INFANT", "3", "MISS", "Ana", "Tan", "01 / 06 / 2029", "F", null);
        List<TravellingPassenger> passengers = Collections.singletonList(
                passenger("1", "ADULT", "MS", "Tan", "12 / 04 / 1986", true, "meiling.tan@mail.example", baby));
        BookingPassengerDetailsResult result = submit(passengers);

        List<BookingPassengerDetailsResponse.TravellerDetail> travellers =
                ((BookingPassengerDetailsResult.Success) result).getResponse().getTravellerDetails();
        // The applier writes the response's ids onto the passed passenger objects in place, which
        // is why the check reads the very InfantDetails instance that was submitted.
        new TravellerDetailsApplier(new TravellerDetailFinder()).applyTravellerDetails(travellers, passengers);
        assertEquals("2", baby.getTravellerID());
    }

    @Test
    public void incompleteDetailsAreRefusedWithTheirReason() {
        // One child with a null birth date fails the whole submission. Equality with
        // PnrCreationFailure requires both that result type and exactly this reason code.
        BookingPassengerDetailsResult noBirthDate = submit(Arrays.asList(
                passenger("1", "ADULT", "MS", "Tan", "12 / 04 / 1986", true, "meiling.tan@mail.example", null),
                passenger("2", "CHILD", "MSTR", "Tan", null, false, "", null)));
        assertEquals(new BookingPassengerDetailsResult.PnrCreationFailure("PASSENGER_DETAILS_INCOMPLETE"), noBirthDate);
    }
}
