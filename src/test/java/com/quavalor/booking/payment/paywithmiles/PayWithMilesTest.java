/*
 * Wires PayWithMilesProvider to ReplacementApi's Retrofit through the authentication graph, an
 * in-memory TokenStore kept in the token field, and a profile store on shared preferences with a
 * pass-through EncryptionProvider. PayWithMilesAllocator turns a miles amount and RULES into a
 * request built from the session, sends it through the provider and keeps the results in an
 * AllocationResultCache. Eligibility needs two steps in order: authenticate, whose token the
 * in-memory store holds, then a stored profile whose membership number matches the member who
 * signed in. Without sign-in the provider answers GenericFailure, and with a mismatched profile it
 * answers MismatchFailure.
 */
package com.quavalor.booking.payment.paywithmiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.LocaleFormatPattern;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.BookingSessions;
import com.quavalor.booking.passengerdetails.BookingRouteChecker;
import com.quavalor.booking.passengerdetails.TeenPassengerChecker;
import com.quavalor.booking.payment.paywithmiles.AllocationResult.AllocationSuccess;
import com.quavalor.booking.review.EligibilityPassengerDetailsFactory;
import com.quavalor.booking.review.EligibilityPassengerFareDetailsFactory;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorageImpl;
import com.quavalor.krisflyer.cache.KrisFlyerProfileStore;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.authentication.Authentication;
import com.quavalor.msl.authentication.AuthenticationObjectGraph;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.authentication.Token;
import com.quavalor.msl.authentication.TokenStore;
import com.quavalor.msl.authentication.TokenStoreResult;
import com.quavalor.msl.paywithmiles.PayWithMilesService;
import com.quavalor.paywithmiles.EligibilityPassengerResult;
import com.quavalor.paywithmiles.EligibilityRequestFactory;
import com.quavalor.paywithmiles.PayWithMilesAllocationRequestFactory;
import com.quavalor.paywithmiles.PayWithMilesAllocationResultMapper;
import com.quavalor.paywithmiles.PayWithMilesProvider;
import com.quavalor.reauthentication.EncryptionProvider;

import io.reactivex.Single;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

/**
 * Paying part of a booking with miles (job 12): the signed-in member's eligibility and the
 * allocation of the miles chosen, built from the booking session by the app's mappers and sent
 * through PayWithMilesProvider to the replacement server, which spends whole blocks of miles on the
 * passengers' fares and then their taxes at its rate of 0.01 SGD a mile.
 */
@RunWith(RobolectricTestRunner.class)
public class PayWithMilesTest {
    /**
     * These are the figures the eligibility test reads from the server: a 500-mile block, 48,000
     * available and 48,250 in total. allocate passes RULES on every call.
     */
    private static final PayWithMiles RULES = new PayWithMiles(1000, 500, new BigDecimal("0.01"), 48000, 48250,
            BigDecimal.ZERO, null);

    /**
     * Shared with the anonymous TokenStore: null means no sign-in, and save and clear write this
     * field directly.
     */
    private Token token;
    private AuthenticationRepository authentication;
    private BookingSessionProvider session;
    private PayWithMilesProvider provider;
    private PayWithMilesAllocator allocator;
    private KrisFlyerPersistentStorageImpl storage;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Retrofit retrofit = ReplacementApi.retrofit();
        TokenStore tokens = new TokenStore() {
            @Override
            public Single<TokenStoreResult> token() {
                // The Single is built on each token() call and reads the field at that moment, so
                // a token saved by signing in is found by later requests.
                return Single.just(token == null ? new TokenStoreResult.NotFound() : new TokenStoreResult.Success(token));
            }

            @Override
            public void save(Token saved) {
                token = saved;
            }

            @Override
            public void clear(boolean isTokenExpired) {
                // clear drops the token whatever isTokenExpired says, and setTokenExpired keeps
                // nothing.
                token = null;
            }

            @Override
            public void setTokenExpired(boolean isExpired) {
            }

            @Override
            public boolean isProfileInSharedPreference() {
                return false;
            }
        };
        // The provider gets the in-memory store, so any token it saves or reads goes through the
        // token field.
        authentication = new AuthenticationObjectGraph(retrofit, tokens).getAuthenticationProvider();
        // Profile bytes the tests write land in this private preferences file, which
        // KrisFlyerProfileStore is given to read.
        storage = new KrisFlyerPersistentStorageImpl(context.getSharedPreferences("KrisFlyerSharedPrefs", Context.MODE_PRIVATE));
        // Encryption becomes plain UTF-8 conversion: encrypt methods return the text's bytes,
        // decrypt methods rebuild the text, isEncryptable answers true and any other method
        // answers null, so a JSON profile keeps the bytes the tests wrote.
        EncryptionProvider plainText = plain(EncryptionProvider.class, (name, args) -> {
            if (name.startsWith("encrypt")) {
                return ((String) args[0]).getBytes(StandardCharsets.UTF_8);
            }
            if (name.startsWith("decrypt")) {
                return new String((byte[]) args[0], StandardCharsets.UTF_8);
            }
            return name.equals("isEncryptable") ? Boolean.TRUE : null;
        });
        provider = new PayWithMilesProvider(authentication, new KrisFlyerProfileStore(storage, plainText),
                retrofit.create(PayWithMilesService.class), new EligibilityRequestFactory(),
                new PayWithMilesAllocationRequestFactory(), new PayWithMilesAllocationResultMapper());

        session = BookingSessions.singaporeToLondon();
        // Every booking flag answers false, so the route checker behind the teen check runs with
        // all flags off.
        BookingFeatureFlag flagsOff = plain(BookingFeatureFlag.class, (name, args) -> false);
        TeenPassengerChecker teens = new TeenPassengerChecker(session, new DateFormatter(new LocaleFormatPattern()),
                new BookingRouteChecker(session, flagsOff));
        // The request mapper builds allocation requests from the session, and the
        // AllocationResultCache given here is what the cache test depends on.
        allocator = new PayWithMilesAllocator(new PayWithMilesRequestMapper(session, new EligibilityPassengerFareDetailsFactory(session), teens),
                provider, new AllocationResultCache(), new AllocationResultConverter());
    }

    private interface Answer {
        Object answer(String method, Object[] args);
    }

    /**
     * The handler passes on only the method name and arguments, so an Answer must return a value
     * that fits each method it serves, such as a Boolean for a boolean method.
     */
    @SuppressWarnings("unchecked")
    private static <T> T plain(Class<T> type, Answer answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> answer.answer(method.getName(), args));
    }

    private AllocationSuccess allocate(int miles) {
        // blockingFirst takes the allocator's first emission; any result other than
        // AllocationSuccess fails the test with that result's text.
        AllocationResult result = allocator.allocateMiles(miles, RULES).blockingFirst();
        assertTrue(String.valueOf(result), result instanceof AllocationSuccess);
        return (AllocationSuccess) result;
    }

    @Test
    public void milesPayTheFirstPassengersFareInWholeBlocks() {
        // 20,250 miles are 40.5 blocks of 500 and only whole blocks are spent, so 40 blocks,
        // 20,000 miles, are allocated and 250 miles are left over.
        AllocationSuccess allocation = allocate(20250);

        // 20,000 miles (40 blocks of 500) are 200.00 SGD off the adult's 1,420.00 fare.
        assertEquals(20000, allocation.getAllocatedMiles());
        // 20,000 × 0.01 = 200.00. compareTo ignores scale, whereas BigDecimal.equals would tell
        // 200.00 apart from 200.0.
        assertEquals(0, new BigDecimal("200.00").compareTo(allocation.getCashEquivalentForMiles()));
        // The booking's 2,615.00 less the 200.00 paid with miles.
        assertEquals(0, new BigDecimal("2415.00").compareTo(allocation.getRemainingAmount()));
        AllocationSuccess.AllocationPassenger adult = allocation.getPassengers().get(0);
        assertEquals(1, adult.getPassengerId());
        // 1,420.00 − 200.00 = 1,220.00 stays on the adult's fare; because the fare is not used up,
        // no miles reach the adult's taxes or the second passenger.
        assertEquals(0, new BigDecimal("1220.00").compareTo(adult.getFareDetails().getRemainingAmount()));
        assertEquals(0, adult.getTaxDetails().getAllocatedMiles());
        assertEquals(0, allocation.getPassengers().get(1).getFareDetails().getAllocatedMiles());
    }

    @Test
    public void anAmountAlreadyAllocatedComesFromTheCacheAndBecomesTheCurrentOne() {
        AllocationSuccess first = allocate(20000);
        // A second amount becomes the current selection, so the third call must both come from the
        // cache and switch the current result back.
        allocate(40000);

        AllocationSuccess again = allocate(20000);

        assertEquals(first, again);
        // The very result kept for 20,000 miles is handed out again and is now the current one.
        assertTrue(again == allocator.observeLastSelectedResult().blockingFirst());
    }

    /**
     * Builds the eligibility request from the session with every booking flag off, then blocks for
     * the provider's first answer.
     */
    private EligibilityPassengerResult eligibility() {
        TeenPassengerChecker teens = new TeenPassengerChecker(session, new DateFormatter(new LocaleFormatPattern()),
                new BookingRouteChecker(session, plain(BookingFeatureFlag.class, (name, args) -> false)));
        return provider.getEligibilityDetails(new EligibilityPassengerDetailsFactory(session,
                new EligibilityPassengerFareDetailsFactory(session), teens).createEligibilityPassengerDetails()).blockingFirst();
    }

    @Test
    public void aSignedInMemberIsEligibleForTheMilesOfTheirAccountInWholeBlocks() {
        // Signs in first, then stores a profile whose membership number matches the member who
        // signed in; eligibility needs both.
        authentication.authenticate(new Authentication("8812345678", "Orchid#2030")).blockingGet();
        storage.setProfile("{\"frequentFlyerInfo\":{\"membershipNumber\":\"8812345678\"}}".getBytes(StandardCharsets.UTF_8));

        EligibilityPassengerResult result = eligibility();

        assertTrue(String.valueOf(result), result instanceof EligibilityPassengerResult.Success);
        EligibilityPassengerResult.Success eligible = (EligibilityPassengerResult.Success) result;
        // The account holds 48,250 miles, of which 48,000 are available: 96 whole blocks of 500,
        // leaving 250.
        assertEquals(48250, eligible.getTotalAvailableMiles());
        assertEquals(48000, eligible.getAvailableMiles());
        assertEquals(500, eligible.getMilesBlock());
    }

    @Test
    public void milesOfAnotherMemberThanTheOneOnTheDeviceAreRefused() {
        authentication.authenticate(new Authentication("8812345678", "Orchid#2030")).blockingGet();
        // The stored profile carries a different membership number from the one that signed in.
        storage.setProfile("{\"frequentFlyerInfo\":{\"membershipNumber\":\"8898765432\"}}".getBytes(StandardCharsets.UTF_8));

        assertTrue(eligibility() instanceof EligibilityPassengerResult.MismatchFailure);
    }

    @Test
    public void withoutSigningInThereIsNoEligibility() {
        // No authenticate call runs here, so token stays null and the store reports NotFound.
        assertTrue(eligibility() instanceof EligibilityPassengerResult.GenericFailure);
    }
}
