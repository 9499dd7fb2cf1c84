/*
 * Builds PromoCodeSearchProvider from real repositories over ReplacementApi's Retrofit, using a
 * TokenStore that reports no token. It then opens PromoCodeSearchActivity with a
 * MyPromoCodesPresenter wired to that provider. setUp creates the provider and the profile
 * storage. promoCodeScreen needs both fields, then installs an injector on
 * InjectingTestApplication that hands the activity its presenter and a PromoCodeCache, and builds
 * the activity. search types into the input field, clicks search and drains the main looper. The
 * single test reads the error label after a refused code and then after a blank one.
 */
package com.quavalor.booking.flightsearch.promocode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quavalor.R;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.InjectingTestApplication;
import com.quavalor.baseui.LocaleFormatPattern;
import com.quavalor.flightsearch.promocode.PromoCodeCache;
import com.quavalor.krisflyer.auth.KrisFlyerAuth;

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
import com.quavalor.msl.promo.PromoObjectGraph;
import com.quavalor.moremenu.settings.SettingsPreferencesStorage;
import com.quavalor.moremenu.settings.SettingsPreferencesStoreImpl;
import com.quavalor.reauthentication.EncryptionProvider;
import com.quavalor.support.preferences.SettingsPreferenceProvider;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Single;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;

/**
 * The promo code screen (job: promo codes, whose job test is in FlightSearchJobsTest) for a traveller
 * who is not signed in, its provider asking the API replacement server: a code the airline refuses
 * and an empty code each show their error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = InjectingTestApplication.class)
public class PromoCodeSearchProviderTest {
    private PromoCodeSearchProvider provider;
    /**
     * Shared by the profile cache built in setUp and the presenter built in promoCodeScreen.
     */
    private KrisFlyerPersistentStorageImpl storage;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Retrofit retrofit = ReplacementApi.retrofit();
        // token() always emits TokenStoreResult.NotFound, save, clear and setTokenExpired ignore
        // their input, and isProfileInSharedPreference returns false.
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
        // The authentication repository uses the same Retrofit as the promo and profile services,
        // with the signed-out token store.
        AuthenticationRepository authentication = new AuthenticationObjectGraph(retrofit, signedOut).getAuthenticationProvider();
        // nothing is stored, so nothing is decrypted
        EncryptionProvider noEncryption = (EncryptionProvider) Proxy.newProxyInstance(EncryptionProvider.class.getClassLoader(),
                new Class<?>[] {EncryptionProvider.class}, (proxy, method, args) -> null);
        // Profile storage sits in its own private SharedPreferences file of the Robolectric
        // application.
        storage = new KrisFlyerPersistentStorageImpl(context.getSharedPreferences("KrisFlyerSharedPrefs", Context.MODE_PRIVATE));
        KrisFlyerProfileCacheProvider profileCache = new KrisFlyerProfileCacheProvider(storage, noEncryption);
        // The profile repository talks to the member service from the same Retrofit and reads
        // through the cache built on the shared storage.
        KrisFlyerProfileRepository profiles = new KrisFlyerProfileRepository(new MslKrisFlyerObjectGraph(retrofit).krisFlyerService(),
                authentication, new KrisFlyerProfileMapper(), new KrisFlyerProfileHolder(), profileCache);
        // The provider under test combines authentication, the promo service and the profile
        // repository.
        provider = new PromoCodeSearchProvider(authentication, new PromoObjectGraph(retrofit).promoService(), profiles);
    }

    /** The promo code screen as the flight search form opens it, for a traveller who is not signed in. */
    private PromoCodeSearchActivity promoCodeScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // signed out: no token, no member to log out
        KrisFlyerAuth signedOut = (KrisFlyerAuth) Proxy.newProxyInstance(KrisFlyerAuth.class.getClassLoader(),
                new Class<?>[] {KrisFlyerAuth.class}, (proxy, method, args) -> null);
        // The cache is built on the signed-out proxy and handed both to the presenter and to the
        // activity.
        PromoCodeCache cache = new PromoCodeCache(signedOut);
        // Reads the same settings preferences file name as the other tests use.
        SettingsPreferenceProvider settings = new SettingsPreferenceProvider(new SettingsPreferencesStoreImpl(new SettingsPreferencesStorage(
                context.getSharedPreferences("SettingsPreferencesSharedPrefs", Context.MODE_PRIVATE))), null, null);
        // One PromoDateFormatter serves both the range formatter and the details converter.
        PromoDateFormatter dates = new PromoDateFormatter(new DateFormatter(new LocaleFormatPattern()), settings);
        MyPromoCodesPresenter presenter = new MyPromoCodesPresenter(signedOut, storage, new CompositeDisposable(), cache,
                new PromoCodeDetailsConverter(new PromoDateRangeFormatter(dates), dates), new PromoCodeDetailsMapper(), provider);
        ((InjectingTestApplication) context).injector = instance -> {
            PromoCodeSearchActivity screen = (PromoCodeSearchActivity) instance;
            PromoCodeSearchMembersInjector.injectPresenter(screen, presenter);
            PromoCodeSearchMembersInjector.injectPromoCodeCache(screen, cache);
        };
        // Built without intent extras, as a plain screen.
        return Robolectric.buildActivity(PromoCodeSearchActivity.class).setup().get();
    }

    private static void search(PromoCodeSearchActivity screen, String typed) {
        ((TextView) screen.findViewById(R.id.promo_code_input_field)).setText(typed);
        screen.findViewById(R.id.promo_code_search_button).performClick();
        // Draining the main looper lets the provider's answer reach the screen before the error
        // label is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRefusedOrEmptyCodeShowsItsErrorOnTheScreen() {
        PromoCodeSearchActivity screen = promoCodeScreen();
        TextView error = screen.findViewById(R.id.promo_code_error_message);

        search(screen, "NOSUCHCODE");
        // A code the server refuses makes the error label visible with the invalid-code text.
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(screen.getString(R.string.search_flight_enter_valid_promo_code_invalid_error), error.getText().toString());

        search(screen, "   ");
        // Spaces alone count as an empty code and switch the label to the empty-code text.
        assertEquals(screen.getString(R.string.search_flight_enter_valid_promo_code_empty_error), error.getText().toString());
        // Neither search starts another activity.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }
}
