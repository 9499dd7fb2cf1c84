/*
 * Pays an award's taxes end to end through the award-tax payment presenter against the replacement
 * server, and checks what the presenter tells the payment screen. awardIn prices one segment
 * through the fare summary service and fills an award session and the shared booking provider from
 * that answer. It then wires a presenter whose view is a dynamic proxy that appends each called
 * method's name to shown. pays submits a card and blocks until the view has received either the
 * ticketing failure or the confirmation. The test runs two payments in turn and clears shown
 * between them.
 */
package com.quavalor.orb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.quavalor.AppStart;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.ContactDetails;
import com.quavalor.booking.FrequentFlyerInfo;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.booking.orb.OrbBookingSession;
import com.quavalor.booking.orb.OrbFareDetailsMapper;
import com.quavalor.booking.payment.CreditCardIssuerResolver;
import com.quavalor.booking.payment.details.AddressInputModel;
import com.quavalor.booking.payment.details.BookingPaymentData;
import com.quavalor.booking.payment.details.BookingPaymentDetailsContract;
import com.quavalor.booking.payment.details.CreditCardInputModel;
import com.quavalor.booking.payment.details.OrbUpsPresenter;
import com.quavalor.booking.payment.ups.threedsvalidation.AuthorizationDetailsInputModel;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorageImpl;
import com.quavalor.krisflyer.cache.KrisFlyerProfileStore;
import com.quavalor.krisflyer.profile.KrisFlyerProfileRepository;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.orb.faresummary.FareSummaryService;
import com.quavalor.msl.orb.faresummary.OrbGetFareAndTripSummarySupportModel;
import com.quavalor.msl.orb.faresummary.flightsummary.FlightSummaryRequestV4;
import com.quavalor.msl.orb.faresummary.flightsummary.FlightSummaryResponseV2;
import com.quavalor.msl.orb.upspayment.OrbUpsPaymentService;
import com.quavalor.reauthentication.EncryptionProvider;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Paying an award's taxes (OrbUpsPresenter against the replacement server): a card the server does
 * not know is refused, and so is the booking of an award that needs more miles than the member
 * holds although its taxes were authorised; either way the payment screen shows the ticketing
 * failure and the booking is not confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class AwardTaxesPaymentTest {

    /** What the presenter told the payment screen, by method name. */
    private final List<String> shown = Collections.synchronizedList(new ArrayList<>());
    /**
     * Shared by both payments of the test and read once at the end; each awardIn call saves the
     * record locator, last name and passenger into it again.
     */
    private final BookingSessionProvider booking = new BookingSessionProvider();

    /** The presenter of a one-adult award on QV231 to Sydney in the selling class, priced on the server, booked by the member Mei Ling Tan (48,250 miles). */
    private OrbUpsPresenter awardIn(String sellingClass, String fareFamily) throws Exception {
        // blockingFirst waits for the service's first emission, so the fare details read below
        // exist before the session is built. The request asks for one adult with no children or
        // infants and a single one-way segment whose selling class and fare family come from the
        // caller; its session id is the same one the session saves below.
        FlightSummaryResponseV2 priced = ReplacementApi.retrofit().create(FareSummaryService.class).getFlightSummaryV5(new FlightSummaryRequestV4(
                1, 0, 0, new OrbGetFareAndTripSummarySupportModel.KfInfo("G", null), false, false, "Y",
                List.of(new OrbGetFareAndTripSummarySupportModel.TripSegmentV2("SIN", "SYD", "2026-12-23T09:05:00", "2026-12-23T19:55:00",
                        "3", "1", 470, "359", "231", "SQ", "SQ", sellingClass, fareFamily)), "SQMI", "award-1")).blockingFirst();
        OrbBookingSession award = new OrbBookingSession();
        award.setTripType("O");
        award.setPassengerCounts(new PassengerCountModel(1, 0, 0));
        award.saveSessionId("award-1");
        // The mapped fare details, the tax total and the code all come from the same priced
        // answer, so the session carries what the server priced for the chosen selling class.
        award.setFareDetailModel(new OrbFareDetailsMapper().map(priced.getFareDetails()));
        award.saveTotalTaxAmount(priced.getFareDetails().getTotalTaxAmount());
        award.saveMatCode(priced.getAirDraft().getMatCode());
        booking.savePnrNumber("QVA7K2");
        booking.saveLastName("Tan");
        booking.savePassengers(List.of(new TravellingPassenger(true, "ADULT", "1", "MS", "Mei Ling", "Tan", "meiling.tan@mail.example",
                false, null, null, new ContactDetails("MOBILE", "65", null, "91234567"), new FrequentFlyerInfo("QV", "8812345678"),
                null, null, null, true, false, false, false)));
        Context context = RuntimeEnvironment.getApplication();
        // The store reads the app's shared preferences under a fixed name and gets an
        // EncryptionProvider proxy whose every method returns null; the profile repository
        // receives only this store, and its other four arguments are null.
        KrisFlyerProfileStore noProfile = new KrisFlyerProfileStore(new KrisFlyerPersistentStorageImpl(
                context.getSharedPreferences("KrisFlyerSharedPrefs", Context.MODE_PRIVATE)), (EncryptionProvider) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {EncryptionProvider.class}, (proxy, method, args) -> null));
        OrbUpsPresenter presenter = new OrbUpsPresenter(ReplacementApi.retrofit().create(OrbUpsPaymentService.class), booking, award,
                new CreditCardIssuerResolver(), new KrisFlyerProfileRepository(null, null, null, null, noProfile));
        // Every call the presenter makes on its view is recorded in shown by method name, in call
        // order, and returns null, so any view method that returns a value gives null.
        presenter.attach((BookingPaymentDetailsContract.BookingPaymentDetailsView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {BookingPaymentDetailsContract.BookingPaymentDetailsView.class}, (proxy, method, args) -> {
                    shown.add(method.getName());
                    return null;
                }));
        return presenter;
    }

    /**
     * The card is billed for passenger "1" only, with the card's address and holder given inline
     * and the last flag false.
     */
    private void pays(OrbUpsPresenter presenter, String cardNumber) throws Exception {
        CreditCardInputModel card = new CreditCardInputModel(cardNumber, "MEI LING TAN", "12/31", "123",
                new AddressInputModel("10 Anson Road", null, "Singapore", null, "SG", "079903"), false);
        presenter.authorize(new AuthorizationDetailsInputModel(card), new BookingPaymentData(List.of("1"), null));
        // The wait ends on either outcome, so a confirmation would also release it; the assertions
        // that follow are what tell the two apart.
        AppStart.idleUntil(() -> shown.contains("showTicketingFailure") || shown.contains("navigateToConfirmation"));
    }

    @Test
    public void anUnknownCardOrAnAwardBeyondTheMembersMilesIsRefused() throws Exception {
        pays(awardIn("X", "Economy Saver"), "4000056655665556");
        // Exactly three view calls, in this order, must be recorded: the spinner shown, then
        // hidden, then the failure. Any other call on the view, a confirmation included, breaks
        // the equality.
        assertEquals(List.of("showLoadingSpinner", "hideLoadingSpinner", "showTicketingFailure"), shown);

        // Economy Advantage asks 50,000 miles: the taxes are authorised, the booking is refused
        shown.clear();
        // The same card flow is used with a different card and selling class; because shown was
        // cleared, this list holds only the second payment's calls.
        pays(awardIn("B", "Economy Advantage"), "4111111111111111");
        assertEquals(List.of("showLoadingSpinner", "hideLoadingSpinner", "showTicketingFailure"), shown);
        // The booking provider is shared by both runs, so a null total fare after the second run
        // is what this test takes to mean that neither booking was confirmed.
        assertNull(booking.getTotalFare());
    }
}
