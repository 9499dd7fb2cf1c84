/*
 * Runs the booking review against the replacement server and checks what it stores and shows. The
 * first test builds a ReviewBookingLoader and a ReviewBookingPresenter by hand around a
 * Singapore-to-London session, with every booking feature flag answering false and a token store
 * that holds no token. It then calls loadReviewData once and reads back two things: the payment
 * options written into the session, and the order of the view calls the presenter made. The second
 * test submits one adult carrying an infant and passes the returned PNR to a seat map request. It
 * then checks that the infant travels on the adult's seat.
 */
package com.quavalor.booking.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.LocaleFormatPattern;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.BookingSessions;
import com.quavalor.booking.OriginCountryResolver;
import com.quavalor.booking.passengerdetails.BookingRouteChecker;
import com.quavalor.booking.passengerdetails.TeenPassengerChecker;
import com.quavalor.booking.review.seats.SeatSelectionMerger;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorageImpl;
import com.quavalor.krisflyer.cache.KrisFlyerProfileStore;
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.authentication.AuthenticationObjectGraph;
import com.quavalor.msl.authentication.TokenStore;
import com.quavalor.msl.authentication.TokenStoreResult;
import com.quavalor.msl.booking.BookingService;
import com.quavalor.msl.booking.passengers.BookingPassengerDetailsRequestV2;
import com.quavalor.msl.paywithmiles.PayWithMilesService;
import com.quavalor.msl.seatmap.MslSeatMapService;
import com.quavalor.msl.seatmap.details.SeatDetailRequestV4;
import com.quavalor.paywithmiles.EligibilityRequestFactory;
import com.quavalor.paywithmiles.PayWithMilesAllocationRequestFactory;
import com.quavalor.paywithmiles.PayWithMilesAllocationResultMapper;
import com.quavalor.paywithmiles.PayWithMilesProvider;
import com.quavalor.reauthentication.EncryptionProvider;
import com.quavalor.seatmap.SeatMapData;
import com.quavalor.seatmap.v4.flightsegments.FlightSegmentsSession;
import com.quavalor.seatmap.v4.seatmap.SeatMapDataFactoryV4;

import io.reactivex.Single;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

/**
 * Reviewing the booking (job 8): the review presenter asks the replacement server how a booking
 * from the first flight's country can be paid, keeps the answer in the booking for the payment
 * choice, and offers miles only where the member may pay with them.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewBookingTest {

    /**
     * Builds a JDK dynamic proxy that implements only the given interface and hands every call to
     * answer. The handler must return a value that fits each method's return type, such as
     * Boolean.FALSE for a boolean method. A null returned for a primitive return type makes the
     * proxy throw NullPointerException. The unchecked cast holds because type is the proxy's only
     * interface.
     */
    @SuppressWarnings("unchecked")
    private static <T> T plain(Class<T> type, InvocationHandler answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, answer);
    }

    @Test
    public void theWaysToPayComeFromTheBookingsOriginCountry() throws Exception {
        // The same session object goes to every collaborator below, and the assertions read the
        // payment options back from it after loading.
        BookingSessionProvider session = BookingSessions.singaporeToLondon();
        // Every flag method answers false, so each feature behind a booking flag stays off. This
        // one proxy is shared by the route checker, the loader and the presenter.
        BookingFeatureFlag flagsOff = plain(BookingFeatureFlag.class, (proxy, method, args) -> false);
        DateFormatter dates = new DateFormatter(new LocaleFormatPattern());
        Retrofit retrofit = ReplacementApi.retrofit();
        // Acts as a guest: token() answers NotFound, boolean methods answer false and every other
        // method null. The authentication built from it therefore finds no token.
        TokenStore guest = plain(TokenStore.class, (proxy, method, args) -> method.getName().equals("token")
                ? Single.just(new TokenStoreResult.NotFound()) : method.getReturnType() == boolean.class ? Boolean.FALSE : null);
        Context context = RuntimeEnvironment.getApplication();
        // The miles provider uses the same Retrofit instance, so its calls also reach the
        // replacement server. Its profile store sits on app SharedPreferences, with an encryption
        // provider whose every method returns null.
        PayWithMilesProvider miles = new PayWithMilesProvider(new AuthenticationObjectGraph(retrofit, guest).getAuthenticationProvider(),
                new KrisFlyerProfileStore(new KrisFlyerPersistentStorageImpl(context.getSharedPreferences("KrisFlyerSharedPrefs",
                        Context.MODE_PRIVATE)), plain(EncryptionProvider.class, (proxy, method, args) -> null)),
                retrofit.create(PayWithMilesService.class), new EligibilityRequestFactory(),
                new PayWithMilesAllocationRequestFactory(), new PayWithMilesAllocationResultMapper());
        // The origin resolver, the eligibility factories, the teen checker and the helper are all
        // given the one session, so they read the same booking that the assertions check.
        ReviewBookingLoader loader = new ReviewBookingLoader(retrofit.create(BookingService.class),
                new OriginCountryResolver(session),
                new EligibilityPassengerDetailsFactory(session, new EligibilityPassengerFareDetailsFactory(session),
                        new TeenPassengerChecker(session, dates, new BookingRouteChecker(session, flagsOff))),
                miles, new ReviewBookingHelper(session), dates, flagsOff, session);
        // Only the review's data is loaded here: the seat map, leg cards, fare and login helpers are
        // not reached and are passed empty.
        ReviewBookingPresenter presenter = new ReviewBookingPresenter(session, new KrisFlyerLoginHelper(null, null, null), null, null, null, null, null, null,
                loader, null, null, null, new ReviewBookingHelper(session), null, new SeatSelectionMerger(), flagsOff,
                new CompositeDisposable());
        List<String> shown = new ArrayList<>();
        // Records the name of each abstract view method the presenter calls, in call order.
        // Default methods run their own body through invokeDefault, so only the abstract methods
        // they call in turn get recorded.
        InvocationHandler screen = (proxy, method, args) -> {
            if (method.isDefault()) {
                return InvocationHandler.invokeDefault(proxy, method, args);
            }
            shown.add(method.getName());
            // Boolean queries answer false and everything else answers null, which suits only void
            // and reference returns.
            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
        };
        presenter.setView(plain(ReviewBookingContract.View.class, screen));

        // The assertions read the results straight after this call, so the test relies on loading
        // having finished by the time it returns.
        presenter.loadReviewData();

        // Singapore takes three card types, Google Pay and other currencies, not Alipay.
        assertEquals(Arrays.asList("VI", "MC", "AX"), session.getPaymentCardTypeSupports());
        assertTrue(session.isGooglePayEnabled());
        assertFalse(session.isAliPayEnabled());
        assertTrue(session.isMultiCurrencyEnabled());
        // Paying with miles is off, so the review offers the payment without them.
        assertEquals(Arrays.asList("showLoadingSpinner", "showPaymentUnavailable", "hideLoadingSpinner"), shown);
    }

    @Test
    public void anInfantOnItsAdultsLapComesWithTheAdultOnTheSeatMap() throws Exception {
        BookingSessionProvider session = BookingSessions.singaporeToLondon();
        BookingSessions.pricedOnTheServer(session, 1, 0);
        Retrofit retrofit = ReplacementApi.retrofit();
        // One adult passenger who carries an infant. The InfantDetails argument is what the seat
        // map is later expected to return as the infant on the lap.
        BookingPassengerDetailsRequestV2.Passenger mother = new BookingPassengerDetailsRequestV2.Passenger("ADULT", "MS", "Mei Ling", "Tan",
                "1986-04-12", null, "meiling.tan@mail.example", false, false, "SG", null,
                new BookingPassengerDetailsRequestV2.ContactDetails("M", "65", null, "91234567"), true,
                new BookingPassengerDetailsRequestV2.InfantDetails("MISS", "Lin", "Tan", "2029-12-01", null), false, false);
        // Submitting the passenger returns the booking's PNR, which the seat map request below
        // uses together with the surname. blockingFirst waits for the first emission.
        String pnr = retrofit.create(BookingService.class).getPassengerDetails(new BookingPassengerDetailsRequestV2(session.getCslSession(),
                Collections.singletonList(mother))).blockingFirst().getPnrNumber();

        // the booked flight's seat map as the review hands it to the seat selection
        SeatMapData seatMap = new SeatMapDataFactoryV4(new FlightSegmentsSession()).createSeatMapData(retrofit.create(MslSeatMapService.class)
                .getSeatMapV4(new SeatDetailRequestV4(session.getCslSession(), pnr, "Tan", new SeatDetailRequestV4.FlightSegment("322", "SQ",
                        "SIN", "LHR", "2030-03-03T23:15:00", "M", "SG"))).blockingFirst());

        // one seat, the mother's, with her infant on her lap (the seat map's tab names it)
        List<SeatMapData.Passenger> seated = seatMap.getSegments().get(0).getPassengers();
        // Exactly one seated passenger, not two: the infant has no seat of its own and is reached
        // only through the adult's getInfant.
        assertEquals(1, seated.size());
        assertEquals("Lin", seated.get(0).getInfant().getFirstName());
    }
}
