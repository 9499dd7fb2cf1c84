/*
 * Drives PromotionsPresenter, built from the real deep link, web configuration and settings
 * objects on a Robolectric application, and records each destination it asks the view to open.
 * setUp sets the flavour property before building the API configuration. Each test then writes
 * user preferences into the shared-preferences store and calls getData once per tap. The fake view
 * appends to a single list, so the assertions read the taps in order. tearDown clears the property
 * so that a later test reading it finds it unset.
 */
package com.quavalor.moremenu.promotions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import com.quavalor.common.MslApiConfigurationImpl;
import com.quavalor.common.WebConfigurationImpl;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.krisflyer.deeplink.KrisFlyerBaseDeepLink;
import com.quavalor.krisflyer.deeplink.KrisFlyerDashboardDeepLink;
import com.quavalor.krisflyer.ui.login.support.BaseUrlProvider;
import com.quavalor.moremenu.settings.SettingsPreferencesStorage;
import com.quavalor.moremenu.settings.SettingsPreferencesStoreImpl;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.airport.AirportObjectGraph;
import com.quavalor.mslsettingspreference.MslSettingsPreferencesObjectGraph;
import com.quavalor.support.preferences.SettingsPreferenceProvider;
import com.quavalor.support.preferences.UserPreferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

/**
 * The more menu's promotions rows: which page each row opens, built from the member's country and
 * language settings at the time of the tap.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionsRulesTest {

    /**
     * Destinations in the order the presenter asked for them: the fare deals screen is recorded as
     * the literal "fare deals", and the two deep links as their URLs.
     */
    private final List<String> opened = new ArrayList<>();
    private SettingsPreferencesStoreImpl settings;
    private PromotionsPresenter presenter;
    private String webHost;

    @Before
    public void setUp() throws Exception {
        // Set before MslApiConfigurationImpl is constructed so that the configuration, and the web
        // host and KrisFlyer addresses built from it, follow the uat flavour; the expected
        // KrisFlyer promotions URL is a uat address.
        System.setProperty(MslApiConfigurationImpl.FLAVOUR_SETTING, "uat");
        Context context = RuntimeEnvironment.getApplication();
        MslApiConfigurationImpl configuration = new MslApiConfigurationImpl(context.getCacheDir());
        // Writes through setPreferenceStore land in this store, which the presenter's
        // SettingsPreferenceProvider reads at each tap.
        settings = new SettingsPreferencesStoreImpl(new SettingsPreferencesStorage(
                context.getSharedPreferences("SettingsPreferencesSharedPrefs", Context.MODE_PRIVATE)));
        // Read once so that the student-fares expectations are built on whatever host the
        // configuration gives, not on a fixed string.
        webHost = new WebConfigurationImpl(configuration).getWebHost();
        // Called after the flavour property is set, so ReplacementApi.startServer finds it
        // non-null and leaves "uat" in place instead of "stub".
        Retrofit retrofit = ReplacementApi.retrofit();
        presenter = new PromotionsPresenter(
                new KrisFlyerDashboardDeepLink(new KrisFlyerBaseDeepLink(new BaseUrlProvider(configuration), settings)),
                new FirebaseLogProvider(context), new WebConfigurationImpl(configuration),
                new SettingsPreferenceProvider(settings, new AirportObjectGraph(retrofit).airportProvider(),
                        new MslSettingsPreferencesObjectGraph(retrofit).settingsPreferencesService()));
        presenter.setView(new PromotionsContract.View() {
            @Override
            public void launchFareDealsScreen() {
                opened.add("fare deals");
            }

            @Override
            public void launchKFPromotionsDeepLink(String url) {
                opened.add(url);
            }

            @Override
            public void launchStudentFaresDeepLink(String url) {
                opened.add(url);
            }
        });
    }

    @After
    public void tearDown() {
        System.clearProperty(MslApiConfigurationImpl.FLAVOUR_SETTING);
    }

    @Test
    public void eachRowOpensItsPageInTheMembersCountryAndLanguage() {
        // JP and ja_JP become the path "jp/ja" of the student fares page, while the KrisFlyer
        // promotions URL takes the locale as it stands, "ja_JP".
        settings.setPreferenceStore(new UserPreferences("Japan", "JP", "Tokyo", "ja_JP", "Japanese", "NRT"));

        // The taps follow a fixed order, so indexes 0, 1 and 2 of the recorded list match student
        // fares, KrisFlyer promotions and fare deals.
        presenter.getData(PromotionItemType.STUDENT_FARES);
        presenter.getData(PromotionItemType.KF_PROMOTIONS);
        presenter.getData(PromotionItemType.KF_FARE_DEALS);

        assertEquals(webHost + "jp/ja/promotions/student-fares", opened.get(0));
        assertEquals("https://uat.airline.example/ja_JP/ppsclub_krisflyer/promotions/", opened.get(1));
        assertEquals("fare deals", opened.get(2));

        // a change of settings applies to the next tap
        settings.setPreferenceStore(new UserPreferences("Singapore", "SG", "Singapore", "en_SG", "English", "SIN"));
        // The presenter is not rebuilt, so the SG and en_SG settings reach the URL only because
        // they are read at the tap, giving "sg/en".
        presenter.getData(PromotionItemType.STUDENT_FARES);
        assertEquals(webHost + "sg/en/promotions/student-fares", opened.get(3));
    }

    @Test
    public void aRowOfAnotherMenuIsRefused() {
        // The key is none of the PromotionItemType values, and the empty list afterwards shows the
        // view was never called before the exception.
        assertThrows(IllegalArgumentException.class, () -> presenter.getData("Entertainment"));
        assertEquals(0, opened.size());
    }
}
