/*
 * Integration tests that wire the real authorisation, confirmation, save-card and multi-currency
 * classes by hand against services created from ReplacementApi.retrofit(), then wait on each
 * RxJava stream with blockingFirst and check the first result. setUp builds the session and the
 * three collaborators the tests share. pay authorises a card, and confirm passes that
 * authorisation's request and details to ConfirmPnrPaymentUseCase, so each confirm needs a
 * successful pay first. Both helpers and several tests cast results straight to the expected
 * subtype, so an unexpected result fails with a ClassCastException and not an assertion message.
 */
package com.quavalor.booking.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.LocaleFormatPattern;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.BookingSessions;
import com.quavalor.booking.payment.authorize2.AuthorizeRequestBuilder;
import com.quavalor.booking.payment.authorize2.FareDetailsFactory;
import com.quavalor.booking.payment.authorize2.FlightDetailsBuilder;
import com.quavalor.booking.payment.authorize2.MilesFareDetailsBuilder;
import com.quavalor.booking.payment.authorize2.PassengerListBuilder;
import com.quavalor.booking.payment.authorize2.PaymentAuthorizer;
import com.quavalor.booking.payment.authorize2.ThreeDsAuthorizeResult;
import com.quavalor.booking.passengerdetails.BookingRouteChecker;
import com.quavalor.booking.passengerdetails.TeenPassengerChecker;
import com.quavalor.booking.payment.confirm2.ConfirmPnrPaymentUseCase;
import com.quavalor.booking.payment.confirm2.ConfirmPnrRequestBuilder;
import com.quavalor.booking.payment.confirm2.ConfirmResult;
import com.quavalor.booking.payment.confirm2.PaymentPassengerMapper;
import com.quavalor.booking.payment.confirm2.SaveCardMapper;
import com.quavalor.booking.payment.savecard.SaveCardResult;
import com.quavalor.booking.payment.savecard.SaveCardUseCase;
import com.quavalor.booking.payment.details.AddressInputModel;
import com.quavalor.booking.payment.details.CreditCardInputModel;
import com.quavalor.booking.payment.details.SeatAmountCollector;
import com.quavalor.booking.payment.multicurrency.MultiCurrencyDetailFactory;
import com.quavalor.booking.payment.multicurrency.MultiCurrencyRateLoader;
import com.quavalor.booking.payment.multicurrency.list.MultiCurrencyDetail;
import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.msl.booking.BookingPaymentService;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.booking.fds3dsauthorize.AuthorizeDetails;
import com.quavalor.msl.booking.fds3dsauthorize.BaseBookingPaymentFdsAuthorizeRequestForCard;
import com.quavalor.msl.booking.fds3dsauthorize.BookingAuthorizeApi;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.msl.authentication.AuthenticationObjectGraph;
import com.quavalor.msl.authentication.Token;
import com.quavalor.msl.authentication.TokenStore;
import com.quavalor.msl.authentication.TokenStoreResult;
import com.quavalor.saa.country.SaaCountryConverter;
import com.quavalor.saa.country.SaaCountryDialingCodeFormatter;
import com.quavalor.saa.country.SaaCountryProvider;
import com.quavalor.saa.country.SaaCountryTransformer;
import com.quavalor.support.jsonresource.JsonResourceLoader;
import com.quavalor.support.jsonresource.StringInputStreamReader;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import io.reactivex.Single;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Paying a booking by card (job 9): the card form's input goes through the app's authorisation
 * request builder and PaymentAuthorizer to the replacement server, which accepts a card it knows;
 * the authorised payment then confirmed by ConfirmPnrPaymentUseCase, which gets the ticket once, or
 * the pending state of the ticketing-failure screen; and the fare shown in the other currencies the
 * server converts to. A refused card and 3-D Secure are tested through the card screen
 * (CardPaymentScreenTest).
 */
@RunWith(RobolectricTestRunner.class)
public class CardPaymentTest {
    /**
     * Billing address sent with every card in pay; its second and fourth fields are null.
     */
    private static final AddressInputModel ADDRESS = new AddressInputModel("1 Orchard Road", null, "Singapore", null, "SG", "238801");

    private BookingSessionProvider session;
    private PaymentAuthorizer authorizer;
    private MultiCurrencyRateLoader rates;
    /**
     * Confirms payments against the same session object that the authorizer's request builder
     * reads, so what is ticketed matches what was authorised.
     */
    private ConfirmPnrPaymentUseCase tickets;

    @Before
    public void setUp() throws Exception {
        // This one session object goes to the request builder, the fare, flight and miles
        // builders, and the confirmation mapper, so they all read the same booking.
        session = BookingSessions.singaporeToLondon();
        DateFormatter dates = new DateFormatter(new LocaleFormatPattern());
        // The flight builder and the request builder share a single DateFormatter instance.
        AuthorizeRequestBuilder requests = new AuthorizeRequestBuilder(session, new CreditCardIssuerResolver(),
                new FareDetailsFactory(session, new SeatAmountCollector()), new FlightDetailsBuilder(session, dates),
                new PassengerListBuilder(), new MilesFareDetailsBuilder(session), dates);
        // Authorisation requests go through a BookingAuthorizeApi that Retrofit creates from
        // ReplacementApi.retrofit().
        authorizer = new PaymentAuthorizer(requests, ReplacementApi.retrofit().create(BookingAuthorizeApi.class));
        // The rate loader gets its own BookingPaymentService instance, separate from the one
        // confirmation uses.
        rates = new MultiCurrencyRateLoader(ReplacementApi.retrofit().create(BookingPaymentService.class),
                new MultiCurrencyDetailFactory(new CurrencyFormatter()));
        Context context = RuntimeEnvironment.getApplication();
        // Every flag method answers false. Proxy casts that Boolean to each method's return type,
        // so a flag method returning anything other than boolean would throw ClassCastException.
        BookingFeatureFlag flagsOff = (BookingFeatureFlag) Proxy.newProxyInstance(BookingFeatureFlag.class.getClassLoader(),
                new Class<?>[] {BookingFeatureFlag.class}, (proxy, method, args) -> false);
        // Country data is loaded from the Robolectric application's resources for the passenger
        // mapper used in confirmation.
        SaaCountryConverter countries = new SaaCountryConverter(new SaaCountryProvider(
                new JsonResourceLoader(context.getResources(), new StringInputStreamReader()), new SaaCountryTransformer()),
                new SaaCountryDialingCodeFormatter(context));
        BookingPaymentService payments = ReplacementApi.retrofit().create(BookingPaymentService.class);
        // The token method emits NotFound, so confirmation and card saving run as a guest. Methods
        // returning boolean answer false and all others get null, which Proxy turns into a
        // NullPointerException for any other primitive return type.
        TokenStore guest = (TokenStore) Proxy.newProxyInstance(TokenStore.class.getClassLoader(), new Class<?>[] {TokenStore.class},
                (proxy, method, args) -> method.getName().equals("token") ? Single.just(new TokenStoreResult.NotFound())
                        : method.getReturnType() == boolean.class ? Boolean.FALSE : null);
        // The guest store goes both into the authentication provider for card saving and straight
        // into the use case.
        tickets = new ConfirmPnrPaymentUseCase(session, payments,
                new ConfirmPnrRequestBuilder(new PaymentPassengerMapper(session, dates, countries,
                        new TeenPassengerChecker(session, dates, new BookingRouteChecker(session, flagsOff))), session),
                new SaveCardUseCase(payments, new SaveCardMapper(),
                        new AuthenticationObjectGraph(ReplacementApi.retrofit(), guest).getAuthenticationProvider()),
                guest, flagsOff);
    }

    /**
     * Authorises the card with the three trailing arguments null. blockingFirst returns the first
     * emission and rethrows if the stream fails first.
     */
    private ThreeDsAuthorizeResult pay(String number, String expiry) {
        return authorizer.authorizeCard(new CreditCardInputModel(number, "MEI LING TAN", expiry, "123", ADDRESS, false),
                null, null, null).blockingFirst();
    }

    /**
     * Confirms for the single passenger entry "1". It takes details apart from payment so that a
     * test can confirm with an altered amount. The request must be the card request type, or the
     * cast throws.
     */
    private ConfirmResult confirm(ThreeDsAuthorizeResult.ThreeDsSuccess payment, AuthorizeDetails details) {
        return tickets.authorizeCardPnr(Collections.singletonList("1"),
                (BaseBookingPaymentFdsAuthorizeRequestForCard) payment.getRequest(), details, false, false, null).blockingFirst();
    }

    @Test
    public void theAuthorisedPaymentGetsTheTicketOnce() {
        // The cast holds only if the replacement server authorises this card number.
        ThreeDsAuthorizeResult.ThreeDsSuccess payment = (ThreeDsAuthorizeResult.ThreeDsSuccess) pay("4111111111111111", "12/31");

        // Confirms with the details exactly as authorised.
        ConfirmResult ticket = confirm(payment, payment.getDetails());

        assertTrue(String.valueOf(ticket), ticket instanceof ConfirmResult.ConfirmSuccess);
        ConfirmResult.ConfirmSuccess success = (ConfirmResult.ConfirmSuccess) ticket;
        assertEquals("QVN4TB", success.getBookingReference());
        // compareTo ignores scale while BigDecimal.equals does not. For example, 2615.0 and
        // 2615.00 are unequal by equals, but compareTo gives 0.
        assertEquals(0, new BigDecimal("2615.00").compareTo(success.getTotalFare().getAmount()));
        assertEquals(BookingSessionProvider.SAVED_CARD_STATE.NOT_CHECKED, success.getSavedCardState());
        // The payment is ticketed: confirming it again finds no payment to ticket.
        assertTrue(confirm(payment, payment.getDetails()) instanceof ConfirmResult.ConfirmUnresolved);
    }

    @Test
    public void aCardTheServerRefusesToSaveIsNotReportedSaved() throws Exception {
        // A signed-in member's card save answered with an error status (the server has no save endpoint: 404).
        TokenStore member = (TokenStore) Proxy.newProxyInstance(TokenStore.class.getClassLoader(), new Class<?>[] {TokenStore.class},
                (proxy, method, args) -> method.getName().equals("token") ? Single.just(new TokenStoreResult.Success(new Token("access", "refresh", -1)))
                        : method.getReturnType() == boolean.class ? Boolean.FALSE : null);
        // Built with the signed-in member store instead of the guest store, so the save is
        // actually sent and gets the error status.
        SaveCardUseCase saver = new SaveCardUseCase(ReplacementApi.retrofit().create(BookingPaymentService.class), new SaveCardMapper(),
                new AuthenticationObjectGraph(ReplacementApi.retrofit(), member).getAuthenticationProvider());
        // The payment is needed only for its authorised card request, which the save use case
        // takes as input.
        ThreeDsAuthorizeResult.ThreeDsSuccess payment = (ThreeDsAuthorizeResult.ThreeDsSuccess) pay("4111111111111111", "12/31");

        SaveCardResult saved = saver.execute((BaseBookingPaymentFdsAuthorizeRequestForCard) payment.getRequest()).blockingFirst();

        // The error comes back as a Failure value, not a stream error, because blockingFirst
        // returns it instead of throwing.
        assertTrue(String.valueOf(saved), saved instanceof SaveCardResult.Failure);
    }

    @Test
    public void aTotalOtherThanTheAmountAuthorisedEndsOnTheTicketingFailureScreen() {
        ThreeDsAuthorizeResult.ThreeDsSuccess payment = (ThreeDsAuthorizeResult.ThreeDsSuccess) pay("4111111111111111", "12/31");
        AuthorizeDetails authorised = payment.getDetails();

        // Copies the approval code, status and order info from the authorisation and changes only
        // the amount, so the amount mismatch is the only difference.
        ConfirmResult ticket = confirm(payment, new AuthorizeDetails(new BigDecimal("2000.00"), authorised.getApprovalCode(),
                authorised.getResponseStatusCode(), authorised.getOrderInfo()));

        assertTrue(String.valueOf(ticket), ticket instanceof ConfirmResult.ConfirmPending);
    }

    @Test
    public void theFareIsShownInEachCurrencyAtItsRateAndPrecision() {
        // Converts the fare from SGD, the first argument being the amount to show in the other
        // currencies.
        MultiCurrencyState state = rates.loadDetails(new BigDecimal("2615.00"), "SGD").blockingFirst();

        assertTrue(String.valueOf(state), state instanceof MultiCurrencyState.MultiCurrencySuccess);
        List<MultiCurrencyDetail> details = ((MultiCurrencyState.MultiCurrencySuccess) state).getMultiCurrencyDetails();
        // Three target currencies are expected, in server order, because the next lines check
        // entries by index.
        assertEquals(3, details.size());
        // Compares name, code and formatted amount at once through MultiCurrencyDetail's equals.
        assertEquals(new MultiCurrencyDetail("US Dollar", "USD", "1,938.24"), details.get(0));
        // The second currency is formatted with grouping but no fraction digits, while USD keeps
        // two. This is the per-currency precision the test name refers to.
        assertEquals("288,565", details.get(1).getCurrencyAmount());
        // Once loaded, a currency's amount is found without asking again.
        assertEquals("1,532.65", rates.findDetail(new BigDecimal("2615.00"), "GBP").getCurrencyAmount());
    }

    @Test
    public void ratesFromACurrencyTheServerDoesNotConvertAreAFailure() {
        // An unconvertible source currency arrives as a GenericFailure value, not as a stream
        // error that blockingFirst would rethrow.
        assertTrue(rates.loadDetails(new BigDecimal("100.00"), "XXX").blockingFirst() instanceof MultiCurrencyState.GenericFailure);
    }
}
