/*
 * Signs in through the AuthenticationRepository built by AuthenticationObjectGraph, with an
 * in-memory TokenStore, and reads profiles with the kept token through MslKrisFlyerProfileService
 * on the same Retrofit. The tests cover the token saved at sign-in, its refresh near expiry,
 * refusals that leave the store empty, and revocation. The store's fields are package-visible, so
 * tests read the saved token directly and plant tokens with chosen expiry times to steer getToken.
 */
package com.quavalor.msl.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.krisflyer.MslKrisFlyerObjectGraph;
import com.quavalor.msl.krisflyer.MslKrisFlyerProfileService;
import com.quavalor.msl.krisflyer.profile.KrisFlyerProfileResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Single;
import retrofit2.HttpException;
import retrofit2.Retrofit;

/**
 * Signing in and keeping the member signed in: POST oauth/token through the real
 * AuthenticationService, the token kept by AuthenticationRepository, and the member's profile read
 * with it.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationRepositoryTest {
    /**
     * The membership number and password the server accepts; the refusal test's password differs
     * only in the case of its first letter.
     */
    private static final String MEMBER = "8812345678";
    private static final String PASSWORD = "Orchid#2030";

    /** A token store that keeps the token in memory, as the app's store keeps it in its preferences. */
    private static final class MemoryTokenStore implements TokenStore {
        /**
         * Null means nobody is signed in, and token() then reports NotFound.
         */
        Token token;
        /**
         * Null until clear is called; it then holds the flag the repository passed, so sign-out
         * can be checked as a clear for expiry.
         */
        Boolean clearedAsExpired;

        @Override
        public Single<TokenStoreResult> token() {
            return Single.just(token == null ? new TokenStoreResult.NotFound() : new TokenStoreResult.Success(token));
        }

        @Override
        public void save(Token token) {
            this.token = token;
        }

        @Override
        public void clear(boolean isTokenExpired) {
            token = null;
            clearedAsExpired = isTokenExpired;
        }

        /**
         * Does nothing in this store: expiry is judged only from the token's expiresAt.
         */
        @Override
        public void setTokenExpired(boolean isExpired) {
        }

        @Override
        public boolean isProfileInSharedPreference() {
            // Always false, so no saved profile is ever reported.
            return false;
        }
    }

    private final MemoryTokenStore store = new MemoryTokenStore();
    private AuthenticationRepository repository;
    private MslKrisFlyerProfileService profileService;

    @Before
    public void setUp() throws Exception {
        Retrofit retrofit = ReplacementApi.retrofit();
        repository = new AuthenticationObjectGraph(retrofit, store).getAuthenticationProvider();
        profileService = new MslKrisFlyerObjectGraph(retrofit).krisFlyerService();
    }

    /**
     * The failure message is the error's own text, which shows what arrived instead of an
     * HttpException.
     */
    private static void assertRefused(Throwable error, int status) {
        assertTrue(String.valueOf(error), error instanceof HttpException);
        assertEquals(status, ((HttpException) error).code());
    }

    @Test
    public void signingInKeepsTheTokenThatOpensTheMembersProfile() {
        // Taken before the call so the expiry can be bounded on both sides: with expires_in of
        // 1800 s, expiresAt must fall between before + 1,800,000 ms and the time after the call +
        // 1,800,000 ms.
        long before = System.currentTimeMillis();
        AuthenticationResult result = repository.authenticate(new Authentication(MEMBER, PASSWORD)).blockingGet();

        assertTrue(result instanceof AuthenticationResult.Success);
        // expires_in seconds become an absolute time.
        assertTrue(store.token.getExpiresAt() >= before + 1800_000L);
        assertTrue(store.token.getExpiresAt() <= System.currentTimeMillis() + 1800_000L);
        // getTokenString reads the same stored token, so it must match the saved access token.
        String accessToken = repository.getTokenString().blockingGet().getToken();
        assertEquals(store.token.getAccessToken(), accessToken);

        KrisFlyerProfileResponse profile = profileService.getProfile(accessToken).blockingFirst();
        assertEquals("Mei Ling", profile.getFirstName());
        assertEquals("G", profile.getKfTier());
        assertEquals(48250L, profile.getFfMiles());
        assertEquals(MEMBER, profile.getFrequentFlyerInfo().getMembershipNumber());
        // The number that the programme's web pages take comes encrypted; fields the answer leaves out read as empty.
        assertNotEquals("", profile.getEncryptedKfNumber());
        assertNotEquals(MEMBER, profile.getEncryptedKfNumber());
        assertTrue(profile.getNominees().isEmpty());
    }

    @Test
    public void aRefusedSignInIsAFailureAndKeepsNothing() {
        // Only the first letter's case differs from the accepted password, so the test expects the
        // check to be case-sensitive.
        AuthenticationResult wrongPassword = repository.authenticate(new Authentication(MEMBER, "orchid#2030")).blockingGet();
        // The membership-card sign-in path is refused as well for a number the server does not
        // know.
        AuthenticationResult unknownMember = repository.authenticateThroughMembershipCard(new Authentication("8800000000", PASSWORD)).blockingGet();

        assertTrue(wrongPassword instanceof AuthenticationResult.Failure);
        assertTrue(unknownMember instanceof AuthenticationResult.Failure);
        assertNull(store.token);
        // With nothing stored, getToken gives NotAuthenticated and getTokenString gives a holder
        // with a null token, not an error.
        assertTrue(repository.getToken().blockingGet() instanceof TokenResult.NotAuthenticated);
        assertNull(repository.getTokenString().blockingGet().getToken());
    }

    @Test
    public void aTokenInItsLastThirtySecondsIsRefreshed() {
        // A second member, signed in with an e-mail address instead of a membership number.
        repository.authenticate(new Authentication("j.whitfield@mail.example", "Harbour-77")).blockingGet();
        Token signedIn = store.token;

        // Far from its end the token is used as it is.
        assertEquals(signedIn, ((TokenResult.Success) repository.getToken().blockingGet()).getToken());

        // Keeps the same access and refresh tokens but moves the expiry to 20 s from now, inside
        // the last thirty seconds, so the next getToken must refresh.
        store.token = new Token(signedIn.getAccessToken(), signedIn.getRefreshToken(), System.currentTimeMillis() + 20_000L);
        TokenResult refreshed = repository.getToken().blockingGet();

        Token token = ((TokenResult.Success) refreshed).getToken();
        // The refresh brings a new access token, and the store now holds that token in place of
        // the old one.
        assertNotEquals(signedIn.getAccessToken(), token.getAccessToken());
        assertEquals(token, store.token);
        assertEquals("Whitfield", profileService.getProfile(token.getAccessToken()).blockingFirst().getLastName());
        // The refresh must also end the old access token on the server, so a profile read with it
        // is expected to be refused with 401.
        try {
            profileService.getProfile(signedIn.getAccessToken()).blockingFirst();
            fail("the replaced token still works");
        } catch (RuntimeException e) {
            assertRefused(e, 401);
        }
    }

    @Test
    public void aRefreshThatIsRefusedReportsRefreshFailed() {
        // Expires now and carries a refresh token the server does not know, so a refresh is
        // attempted and refused.
        store.token = new Token("old-access", "unknown-refresh", System.currentTimeMillis());

        assertTrue(repository.getToken().blockingGet() instanceof TokenResult.RefreshFailed);
        // After the refused refresh, isExpire reports true.
        assertTrue(repository.isExpire().blockingGet());
    }

    @Test
    public void signingOutClearsTheTokenHereAndOnTheServer() {
        repository.authenticate(new Authentication(MEMBER, PASSWORD)).blockingGet();
        String accessToken = store.token.getAccessToken();

        // blockingAwait returns once the Completable finishes and rethrows if it fails.
        repository.revokeToken().blockingAwait();

        assertNull(store.token);
        // The repository clears the store with isTokenExpired set to true.
        assertEquals(Boolean.TRUE, store.clearedAsExpired);
        try {
            profileService.getProfile(accessToken).blockingFirst();
            fail("a revoked token still works");
        } catch (RuntimeException e) {
            assertRefused(e, 401);
        }
    }
}
