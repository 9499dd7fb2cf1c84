package com.quavalor.booking.flightsearch.promocode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorageImpl;
import com.quavalor.krisflyer.cache.KrisFlyerProfileCacheProvider;
import com.quavalor.krisflyer.cache.KrisFlyerProfileHolder;
import com.quavalor.krisflyer.profile.KrisFlyerProfileMapper;
import com.quavalor.krisflyer.profile.KrisFlyerProfileRepository;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.authentication.AuthenticationObjectGraph;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.authentication.Token;
import com.quavalor.msl.authentication.TokenStore;
import com.quavalor.msl.authentication.TokenStoreResult;
import com.quavalor.msl.krisflyer.MslKrisFlyerObjectGraph;
import com.quavalor.msl.promo.PromoCodeDetailsResponse;
import com.quavalor.msl.promo.PromoObjectGraph;
import com.quavalor.network.MslException;
import com.quavalor.reauthentication.EncryptionProvider;

import io.reactivex.Single;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

/**
 * A typed promo code (job: promo codes) fetched by the promo entry screen's provider from the API
 * replacement server, for a traveller who is not signed in: its conditions and cities, whether it is a
 * members' promo, and the codes the airline refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class PromoCodeSearchProviderTest {
    private PromoCodeSearchProvider provider;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Retrofit retrofit = ReplacementApi.retrofit();
        TokenStore signedOut = new TokenStore() {
            @Override
            public Single<TokenStoreResult> token() {
                return Single.just(new TokenStoreResult.NotFound());
            }

            @Override
            public void save(Token token) {
            }

            @Override
            public void clear(boolean isTokenExpired) {
            }

            @Override
            public void setTokenExpired(boolean isExpired) {
            }

            @Override
            public boolean isProfileInSharedPreference() {
                return false;
            }
        };
        AuthenticationRepository authentication = new AuthenticationObjectGraph(retrofit, signedOut).getAuthenticationProvider();
        // nothing is stored, so nothing is decrypted
        EncryptionProvider noEncryption = (EncryptionProvider) Proxy.newProxyInstance(EncryptionProvider.class.getClassLoader(),
                new Class<?>[] {EncryptionProvider.class}, (proxy, method, args) -> null);
        KrisFlyerProfileCacheProvider profileCache = new KrisFlyerProfileCacheProvider(new KrisFlyerPersistentStorageImpl(
                context.getSharedPreferences("KrisFlyerSharedPrefs", Context.MODE_PRIVATE)), noEncryption);
        KrisFlyerProfileRepository profiles = new KrisFlyerProfileRepository(new MslKrisFlyerObjectGraph(retrofit).krisFlyerService(),
                authentication, new KrisFlyerProfileMapper(), new KrisFlyerProfileHolder(), profileCache);
        provider = new PromoCodeSearchProvider(authentication, new PromoObjectGraph(retrofit).promoService(), profiles);
    }

    @Test
    public void aPromoCodeGivesItsConditionsAndCities() {
        PromoCodeDetailsResponse promo = provider.fetchPromoCodeDetails("summer30").blockingFirst();

        assertEquals("SUMMER30", promo.getPromoCode());
        assertEquals("2030-02-28", promo.getBookByDate());
        assertEquals("2", promo.getFareConditions().getMinPaxNo());
        assertEquals("Singapore", promo.getOrigins().get(0).getCityName());
        assertEquals("London", promo.getOrigins().get(0).getDestinations().get(0).getCityName());
        assertFalse(promo.isKfPromo());
        assertTrue(promo.isValidPromoForKf());
    }

    @Test
    public void aMembersPromoIsNotValidForATravellerWhoIsNotSignedIn() {
        PromoCodeDetailsResponse promo = provider.fetchPromoCodeDetails("GOLDSYD").blockingFirst();

        assertTrue(promo.isKfPromo());
        assertTrue(promo.isLoginRequired());
        assertFalse(promo.isValidPromoForKf());
    }

    @Test
    public void unknownAndExpiredCodesAreRefused() {
        assertEquals("INVALID_PROMO_CODE", refusal("NOSUCHCODE"));
        assertEquals("PROMO_CODE_EXPIRED", refusal("SPRING25"));
    }

    private String refusal(String code) {
        try {
            provider.fetchPromoCodeDetails(code).blockingFirst();
        } catch (RuntimeException e) {
            Throwable cause = e.getCause() == null ? e : e.getCause();
            return ((MslException) (cause instanceof MslException ? cause : e)).getExceptionModel().getCode();
        }
        fail(code + " was accepted");
        return null;
    }
}
