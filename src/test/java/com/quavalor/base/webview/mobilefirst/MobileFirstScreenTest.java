package com.quavalor.base.webview.mobilefirst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.quavalor.R;
import com.quavalor.base.webview.mobilefirst.viewmodel.MobileFirstViewModelFactory;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.InjectingTestApplication;
import com.quavalor.firebasesupport.FirebaseCrashlyticsProvider;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.glassboxanalytics.GlassBoxAnalyticProvider;
import com.quavalor.krisflyer.authentication.AuthenticationProvider;
import com.quavalor.mobilefirst.jsbridge.JsBridge;
import com.quavalor.moremenu.settings.SettingsPreferencesStorage;
import com.quavalor.moremenu.settings.SettingsPreferencesStoreImpl;
import com.quavalor.network.configurations.MslApiConfiguration;
import com.quavalor.support.preferences.LocaleSupport;
import com.quavalor.support.preferences.SettingsPreferencesStore;
import com.quavalor.webview.support.mobilefirst.configurations.MobileFirstDeepLinkConfiguration;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/**
 * Job: a page of the airline's site in the MobileFirst web view screen (manage booking and the
 * other web flows when the web view migration is on). The page is posted with the app's cookies,
 * and the page's JavaScript bridge drives the screen: a popup retitles it and back closes the
 * popup, not the screen. Nothing in the app's graph injects this screen yet, so it runs through its
 * own MembersInjector.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = InjectingTestApplication.class)
public class MobileFirstScreenTest {

    /** The screen opened last, destroyed after each test as leaving it does (its bridge's callbacks are kept for the process). */
    private static ActivityController<MobileFirstWebViewActivity> opened;

    @After
    public void leaveTheScreen() {
        opened.destroy();
    }

    /** A service that has nothing: false, a failed sign-in, else null. */
    @SuppressWarnings("unchecked")
    public static <T> T none(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) ->
                method.getReturnType() == boolean.class ? false
                        : method.getReturnType() == Single.class ? Single.error(new IllegalStateException("signed out")) : null);
    }

    private static MobileFirstWebViewActivity open(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        SettingsPreferencesStore settings = new SettingsPreferencesStoreImpl(new SettingsPreferencesStorage(
                app.getSharedPreferences("SettingsPreferencesSharedPrefs", Context.MODE_PRIVATE)));
        ((InjectingTestApplication) app).injector = instance -> {
            MobileFirstWebViewActivity screen = (MobileFirstWebViewActivity) instance;
            FirebaseCrashlyticsProvider crashlytics = new FirebaseCrashlyticsProvider();
            MobileFirstWebViewActivity_MembersInjector.injectMobileFirstViewModelFactory(screen, new MobileFirstViewModelFactory(
                    settings, none(MslApiConfiguration.class), new FirebaseLogProvider(app), none(AuthenticationProvider.class),
                    crashlytics, none(MobileFirstDeepLinkConfiguration.class), new CompositeDisposable()));
            MobileFirstWebViewActivity_MembersInjector.injectGlassBoxAnalyticProvider(screen, new GlassBoxAnalyticProvider(app, crashlytics));
            MobileFirstWebViewActivity_MembersInjector.injectLocaleSupport(screen, new LocaleSupport(settings));
            MobileFirstWebViewActivity_MembersInjector.injectDialogFactory(screen, new AlertDialogFactory());
        };
        opened = Robolectric.buildActivity(MobileFirstWebViewActivity.class, intent).setup();
        MobileFirstWebViewActivity screen = opened.get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void thePagesBridgeOpensAPopupThatBackCloses() {
        Intent intent = MobileFirstWebViewActivity.Companion.getIntent(RuntimeEnvironment.getApplication(),
                "https://www.airline.example/en_UK/manage-booking", "bookingReference=QVX7KD&lastName=Tan", "Manage booking",
                new ArrayList<>(List.of("SQAPPTYPE=mobile")), false, false, "", 3, true, List.of());
        MobileFirstWebViewActivity screen = open(intent);
        WebView page = screen.findViewById(R.id.mfWebView);
        ShadowWebView shadow = shadowOf(page);
        assertEquals("Manage booking", screen.getSupportActionBar().getTitle().toString());

        JsBridge bridge = (JsBridge) shadow.getJavascriptInterface("SiaJavaScriptBridge");
        bridge.requestFromWeb("{\"eventType\":\"showPopup\",\"data\":\"{\\\"title\\\":\\\"Seat terms\\\",\\\"popupCategory\\\":\\\"Modal\\\"}\",\"callback\":\"CW_CALLBACK_1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Seat terms", screen.getSupportActionBar().getTitle().toString());

        screen.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // the page is told to close its popup (the callback it gave); the screen stays
        assertTrue(shadow.getLastEvaluatedJavascript(), shadow.getLastEvaluatedJavascript().contains("callbackFunctions['CW_CALLBACK_1']"));
        assertFalse(screen.isFinishing());
    }
}
