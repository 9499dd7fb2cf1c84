/*
 * Tests the presenter by calling its contract methods and watching a proxy screen that records
 * each non-default call in shown, as its name followed by its arguments. Tests then look at those
 * calls through names() and call(name), or read what the presenter wrote into the session.
 * Everything else is real and talks to ReplacementApi services, except the surcharge fetcher,
 * whose lookups are PublishSubjects keyed by card number. Because of those subjects, a test
 * decides when each surcharge answer arrives and in which order. setUp attaches the screen before
 * any test calls the presenter.
 */
package com.quavalor.booking.payment.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.LocaleFormatPattern;
import com.quavalor.baseui.TimerIntervalProvider;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.BookingSessions;
import com.quavalor.booking.FareSummaryBuilder;
import com.quavalor.booking.passengerdetails.BookingRouteChecker;
import com.quavalor.booking.passengerdetails.TeenPassengerChecker;
import com.quavalor.booking.payment.BookingPaymentProcessor;
import com.quavalor.booking.payment.CardNumberValidator;
import com.quavalor.booking.payment.CreditCardIssuerResolver;
import com.quavalor.booking.payment.authorize2.AuthorizeRequestBuilder;
import com.quavalor.booking.payment.authorize2.FareDetailsFactory;
import com.quavalor.booking.payment.authorize2.FlightDetailsBuilder;
import com.quavalor.booking.payment.authorize2.MilesFareDetailsBuilder;
import com.quavalor.booking.payment.authorize2.PassengerListBuilder;
import com.quavalor.booking.payment.authorize2.PaymentAuthorizer;
import com.quavalor.booking.payment.confirm2.ConfirmPnrPaymentUseCase;
import com.quavalor.booking.payment.confirm2.ConfirmPnrRequestBuilder;
import com.quavalor.booking.payment.confirm2.PaymentPassengerMapper;
import com.quavalor.booking.payment.confirm2.SaveCardMapper;
import com.quavalor.booking.payment.details.surcharge.CardInputValidator;
import com.quavalor.booking.payment.details.surcharge.CardSurchargeFetcher;
import com.quavalor.booking.payment.details.surcharge.CardSurchargeState;
import com.quavalor.booking.payment.multicurrency.MultiCurrencyDetailFactory;
import com.quavalor.booking.payment.multicurrency.MultiCurrencyRateLoader;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails;
import com.quavalor.booking.payment.savecard.SaveCardUseCase;
import com.quavalor.booking.review.seats.SeatChargeCalculator;
import com.quavalor.checkin.passengerdetails.mapping.CountryPickerBuilder;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.krisflyer.auth.KrisFlyerAuth;
import com.quavalor.krisflyer.profile.Address;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.authentication.AuthenticationObjectGraph;
import com.quavalor.msl.authentication.TokenStore;
import com.quavalor.msl.authentication.TokenStoreResult;
import com.quavalor.msl.booking.BookingPaymentService;
import com.quavalor.msl.booking.fds3dsauthorize.BookingAuthorizeApi;
import com.quavalor.msl.booking.payment.CreditCardSurcharge;
import com.quavalor.saa.country.SaaCountryConverter;
import com.quavalor.saa.country.SaaCountryDialingCodeFormatter;
import com.quavalor.saa.country.SaaCountryProvider;
import com.quavalor.saa.country.SaaCountryTransformer;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilder;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilderProvider;
import com.quavalor.support.jsonresource.JsonResourceLoader;
import com.quavalor.support.jsonresource.StringInputStreamReader;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The card payment screen's presenter (job 9), built as the graph builds it, talking to a screen by
 * the names BookingPaymentDetailsActivity implements: the screen's calls reach the presenter's own
 * methods, and what the presenter shows reaches the screen's methods, against the replacement
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class CardPaymentPresenterTest {
    private static final AddressInputModel ADDRESS = new AddressInputModel("1 Orchard Road", null, "Singapore", null, "SG", "238801");
    /**
     * A modifiable list holding the single entry "1", passed as the passengers of each payment.
     */
    private static final List<String> PASSENGERS = new ArrayList<>(Collections.singletonList("1"));

    private BookingSessionProvider session;
    private BookingPaymentDetailsContract.Presenter presenter;
    /** What the screen was asked to do, each call as its name and arguments. */
    private final List<List<Object>> shown = new ArrayList<>();
    /** The surcharge lookup of each card number, answered when a test says so. */
    private final Map<String, PublishSubject<CardSurchargeState>> surchargeLookups = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        session = BookingSessions.singaporeToLondon();
        // Marks the booking as a guest booking, to match the guest token store and the
        // not-logged-in KrisFlyerAuth below.
        session.setContinueAsGuest(true);
        Context context = RuntimeEnvironment.getApplication();
        DateFormatter dates = new DateFormatter(new LocaleFormatPattern());
        // All flags answer false. A flag method with a non-boolean return type would make the
        // proxy throw ClassCastException.
        BookingFeatureFlag flagsOff = (BookingFeatureFlag) Proxy.newProxyInstance(BookingFeatureFlag.class.getClassLoader(),
                new Class<?>[] {BookingFeatureFlag.class}, (proxy, method, args) -> false);
        SaaCountryDialingCodeFormatter dialingCodes = new SaaCountryDialingCodeFormatter(context);
        SaaCountryProvider countryProvider = new SaaCountryProvider(
                new JsonResourceLoader(context.getResources(), new StringInputStreamReader()), new SaaCountryTransformer());
        // The token method emits NotFound; boolean methods answer false and every other method
        // returns null.
        TokenStore guest = (TokenStore) Proxy.newProxyInstance(TokenStore.class.getClassLoader(), new Class<?>[] {TokenStore.class},
                (proxy, method, args) -> method.getName().equals("token") ? Single.just(new TokenStoreResult.NotFound())
                        : method.getReturnType() == boolean.class ? Boolean.FALSE : null);
        // Only hasValidToken and observeLoginState get answers, both false. Any other method
        // returns null, which Proxy turns into a NullPointerException for a primitive return type.
        KrisFlyerAuth notLoggedIn = (KrisFlyerAuth) Proxy.newProxyInstance(KrisFlyerAuth.class.getClassLoader(),
                new Class<?>[] {KrisFlyerAuth.class}, (proxy, method, args) -> method.getName().equals("hasValidToken")
                        ? Single.just(false) : method.getName().equals("observeLoginState") ? Observable.just(false) : null);

        AuthorizeRequestBuilder requests = new AuthorizeRequestBuilder(session, new CreditCardIssuerResolver(),
                new FareDetailsFactory(session, new SeatAmountCollector()), new FlightDetailsBuilder(session, dates),
                new PassengerListBuilder(), new MilesFareDetailsBuilder(session), dates);
        // One service instance serves confirmation, card saving and, in the factory call, the
        // multi-currency rate loader.
        BookingPaymentService payments = ReplacementApi.retrofit().create(BookingPaymentService.class);
        ConfirmPnrPaymentUseCase tickets = new ConfirmPnrPaymentUseCase(session, payments,
                new ConfirmPnrRequestBuilder(new PaymentPassengerMapper(session, dates,
                        new SaaCountryConverter(countryProvider, dialingCodes),
                        new TeenPassengerChecker(session, dates, new BookingRouteChecker(session, flagsOff))), session),
                new SaveCardUseCase(payments, new SaveCardMapper(),
                        new AuthenticationObjectGraph(ReplacementApi.retrofit(), guest).getAuthenticationProvider()),
                guest, flagsOff);
        // Only the new-card path runs here: the 3-D Secure result, authorisation retries and the
        // status poller of the processor are not reached.
        BookingPaymentProcessor processor = new BookingPaymentProcessor(
                new PaymentAuthorizer(requests, ReplacementApi.retrofit().create(BookingAuthorizeApi.class)),
                tickets, null, null, null, session);
        // The saved-card dropdown builder and the presenter share the same label formatter.
        CardLabelFormatter labels = new CardLabelFormatter(context, new CardTypeResolver());
        // The superclass is built with nulls. The override means its own fetch never runs, and
        // each number the presenter asks about gets a fresh subject that emits nothing until a
        // test pushes a state.
        CardSurchargeFetcher surcharges = new CardSurchargeFetcher(session, null, null, null) {
            @Override
            public Observable<CardSurchargeState> fetchSurcharge(String cardNumber, AllocateMilesDetails details) {
                PublishSubject<CardSurchargeState> lookup = PublishSubject.create();
                // A later lookup of the same number replaces the earlier subject in the map. The
                // late-surcharge test looks numbers up without spaces, so it relies on the
                // presenter passing digits only.
                surchargeLookups.put(cardNumber, lookup);
                return lookup;
            }
        };

        // The conditions links and the booking service are not reached either: they are passed as
        // null.
        presenter = BookingPaymentDetailsPresenterFactory.create(new BlackboxFingerprintProvider(context),
                new TokenPaymentSelector(), countryProvider, new CountryPickerBuilder(dialingCodes),
                new SavedCardDropdownBuilder(labels), session, null, null, new FormValidatorObservableMapBuilderProvider(),
                null, surcharges, processor, labels, new PaymentAmountHolder(),
                new CardInputValidator(new CardNumberLengthValidator(), new CardNumberValidator(new CreditCardIssuerResolver())), dates,
                new FareSummaryBuilder(new SeatChargeCalculator(), new CurrencyFormatter(), session), flagsOff,
                new SeatChargeCalculator(), new FdsAuthorizeTimer(new TimerIntervalProvider()), new SupportedIssuerFilter(session),
                new PaymentStatusCombiner(), new CardExpiryValidator(), new CompositeDisposable(),
                new LoyaltyEligibilityChecker(notLoggedIn, session), notLoggedIn,
                new CardIssuerLogoResolver(new CreditCardIssuerResolver()),
                new MultiCurrencyRateLoader(payments, new MultiCurrencyDetailFactory(new CurrencyFormatter())));

        // The screen: its own methods are recorded, the presenter's names run the contract's
        // defaults, as on BookingPaymentDetailsActivity.
        InvocationHandler screen = (proxy, method, args) -> {
            // Default contract methods really run and are not recorded, so defaults that call back
            // into the presenter behave as they do on the activity.
            if (method.isDefault()) {
                return InvocationHandler.invokeDefault(proxy, method, args);
            }
            // Index 0 holds the method name, so argument n of a call sits at index n.
            List<Object> call = new ArrayList<>();
            call.add(method.getName());
            // Proxy passes null args for methods without parameters, leaving the call as just its
            // name.
            if (args != null) {
                call.addAll(Arrays.asList(args));
            }
            shown.add(call);
            // Boolean screen queries answer false. Other methods get null, which would throw
            // NullPointerException for any other primitive return type.
            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
        };
        // Attaching the proxy sends everything the presenter shows into shown.
        presenter.attachView((BookingPaymentDetailsContract.BookingPaymentDetailsView) Proxy.newProxyInstance(
                BookingPaymentDetailsContract.BookingPaymentDetailsView.class.getClassLoader(),
                new Class<?>[] {BookingPaymentDetailsContract.BookingPaymentDetailsView.class}, screen));
    }

    /**
     * Names come in call order with repeats kept, so contains and containsAll see every call ever
     * made.
     */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (List<Object> call : shown) {
            names.add((String) call.get(0));
        }
        return names;
    }

    /** The last call of that name. */
    private List<Object> call(String name) {
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).get(0).equals(name)) {
                return shown.get(i);
            }
        }
        // The message lists every recorded name, showing what the presenter did instead.
        throw new AssertionError(name + " not called; the screen was asked for " + names());
    }

    /**
     * Submits a new card through the presenter with the shared passenger list and two null extras.
     */
    private void pay(String number, String expiry) {
        presenter.submitPaymentRequest(PASSENGERS, new CreditCardInputModel(number, "MEI LING TAN", expiry, "123", ADDRESS, false),
                null, null);
    }

    @Test
    public void aGuestWithoutSavedCardsGetsTheNewCardFormTheFareAndTheProfilesAddress() {
        // The optional address parts are empty strings here, unlike the nulls in ADDRESS.
        Address address = new Address("1 Orchard Road", "", "Singapore", "", "SG", "238801");

        // An empty saved-card list is what should make the presenter hide the saved-card field and
        // clear the form.
        presenter.loadPaymentData(Collections.emptyList(), address, null, null);

        // Index 1 is the first argument of the last fillAddress call.
        assertEquals(address, call("fillAddress").get(1));
        // containsAll ignores both the order and the number of calls.
        assertTrue(names().containsAll(Arrays.asList("hideSavedCardField", "clearForm", "showFareSummary", "hideMultiCurrency")));
        assertFalse(names().contains("showSavedCardField"));
        // The device fingerprint goes into the booking before any payment.
        assertTrue(session.getDeviceFingerprint().length() > 0);
    }

    @Test
    public void aKnownCardIsTicketedAndTheScreenGoesOnToTheConfirmation() {
        pay("4111111111111111", "12/31");

        // The recorded names serve as the failure message.
        assertTrue(names().toString(), names().contains("navigateToConfirmation"));
        // The booking reference the server ticketed is written into the session.
        assertEquals("QVN4TB", session.getPnrNumber());
        // The fare the server ticketed is kept for the confirmation screen.
        assertEquals(0, new BigDecimal("2615.00").compareTo(session.getTotalFare().getAmount()));
        // The mask keeps the last four digits: "4111111111111111" becomes "**** 1111".
        assertEquals("**** 1111", session.getSummaryMaskedCard().getMaskedNumber());
    }

    @Test
    public void aCardEnrolledIn3dSecureOpensItsBanksPage() {
        // This number and expiry are expected to be authorised with a 3-D Secure page instead of
        // being ticketed directly.
        pay("5555555555554444", "08/30");

        // The bank page arrives through the screen's showCurrencyRate call. Its first argument is
        // HTML and its second carries the session's order info.
        List<Object> page = call("showCurrencyRate");
        assertTrue(((String) page.get(1)).startsWith("<html>"));
        assertTrue(((String) page.get(2)).contains(session.getOrderInfo()));
        // A payment still waiting on the bank must not reach the confirmation screen.
        assertFalse(names().contains("navigateToConfirmation"));
    }

    @Test
    public void anInvalidFieldIsShownAndNothingIsPaid() {
        Observable<Boolean> valid = Observable.just(true);
        // The fourteen arguments are all valid except the sixth, which is false, and the last,
        // which is null. The test expects the sixth to be reported under the identifier "cvv".
        presenter.validateAndSubmit(valid, valid, valid, Observable.just("VI"), valid, Observable.just(false),
                valid, valid, valid, valid, valid, valid, valid, null);

        // Index 1 is the ValidationResult passed to the last showValidationErrors call.
        FormValidatorObservableMapBuilder.ValidationResult error =
                (FormValidatorObservableMapBuilder.ValidationResult) call("showValidationErrors").get(1);
        assertEquals("cvv", error.getIdentifier());
        // A failed validation must stop before the presenter asks the screen to submit.
        assertFalse(names().contains("submitPayment"));
    }

    @Test
    public void theSurchargeOfTheCardNumberTypedFirstArrivingLateDoesNotReplaceThatOfTheCardNowTyped() {
        // The session holds a potential surcharge of 12.00 before any number is typed.
        session.savePotentialCreditCardSurcharge(new BigDecimal("12.00"));
        PublishSubject<CharSequence> cardNumber = PublishSubject.create();
        // The subject stands in for the card-number field's text changes; the second argument is
        // null.
        presenter.bindMilesAllocation(cardNumber, null);

        // Each typed number starts its own lookup in the overridden fetcher.
        cardNumber.onNext("4111 1111 1111 1111");
        cardNumber.onNext("4012 8888 8888 1881");
        // The later-typed card's surcharge is answered first.
        surchargeLookups.get("4012888888881881").onNext(
                new CardSurchargeState.Surcharge(new CreditCardSurcharge(new BigDecimal("12.50"), "SGD")));
        // the answer for the number typed first comes last
        surchargeLookups.get("4111111111111111").onNext(
                new CardSurchargeState.Surcharge(new CreditCardSurcharge(new BigDecimal("3.00"), "SGD")));

        // Index 2 is the second argument of the last warning. It must be 12.50 from the current
        // card, not 3.00 from the stale answer. BigDecimal.equals also requires the scale of 2 to
        // be kept, so 12.5 would fail.
        assertEquals(new BigDecimal("12.50"), call("showCcsfWarning").get(2));
    }
}
