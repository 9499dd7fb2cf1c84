package com.quavalor.mbweb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quavalor.R;
import com.quavalor.base.webview.mobilefirst.MobileFirstWebViewActivity_MembersInjector;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.InjectingTestApplication;
import com.quavalor.firebasesupport.FirebaseCrashlyticsProvider;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.glassboxanalytics.GlassBoxAnalyticProvider;
import com.quavalor.krisflyer.authentication.AuthenticationProvider;
import com.quavalor.mbweb.viewmodel.MBWebOverviewViewModelFactory;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * Job: manage a booking on the airline's site in the manage-booking web screen (MBWebOverviewActivity,
 * started by its startInstance, which nothing in the app calls yet; the graph has no injector for
 * it, so it runs through its generated MembersInjector). Leaving asks first; the page's
 * backToMyTrip message through the ATC JavaScript bridge closes it at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = InjectingTestApplication.class)
public class MBWebOverviewScreenTest {

    /** The screen opened last, destroyed after each test as leaving it does (its bridge's callbacks are kept for the process). */
    private static ActivityController<MBWebOverviewActivity> opened;

    @After
    public void leaveTheScreen() {
        opened.destroy();
    }

    /** A service that has nothing: false, a failed sign-in, else null. */
    @SuppressWarnings("unchecked")
    private static <T> T none(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) ->
                method.getReturnType() == boolean.class ? false
                        : method.getReturnType() == Single.class ? Single.error(new IllegalStateException("signed out")) : null);
    }

    /** The screen as its startInstance starts it from the trip, for the booking QVX7KD of Tan. */
    private static MBWebOverviewActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        SettingsPreferencesStore settings = new SettingsPreferencesStoreImpl(new SettingsPreferencesStorage(
                app.getSharedPreferences("SettingsPreferencesSharedPrefs", Context.MODE_PRIVATE)));
        ((InjectingTestApplication) app).injector = instance -> {
            MBWebOverviewActivity screen = (MBWebOverviewActivity) instance;
            FirebaseCrashlyticsProvider crashlytics = new FirebaseCrashlyticsProvider();
            MBWebOverviewActivity_MembersInjector.injectMbWebOverviewViewModelFactory(screen, new MBWebOverviewViewModelFactory(
                    settings, none(MslApiConfiguration.class), new FirebaseLogProvider(app), none(AuthenticationProvider.class),
                    crashlytics, none(MobileFirstDeepLinkConfiguration.class), new CompositeDisposable()));
            MobileFirstWebViewActivity_MembersInjector.injectGlassBoxAnalyticProvider(screen, new GlassBoxAnalyticProvider(app, crashlytics));
            MobileFirstWebViewActivity_MembersInjector.injectLocaleSupport(screen, new LocaleSupport(settings));
            MobileFirstWebViewActivity_MembersInjector.injectDialogFactory(screen, new AlertDialogFactory());
        };
        Activity trip = Robolectric.buildActivity(Activity.class).setup().get();
        MBWebOverviewActivity.Companion.startInstance(trip, "https://www.airline.example/en_UK/manage-booking",
                "bookingReference=QVX7KD&lastName=Tan", "Manage booking", new ArrayList<>(List.of("SQAPPTYPE=mobile")), false, false);
        Intent intent = shadowOf(trip).getNextStartedActivity();
        opened = Robolectric.buildActivity(MBWebOverviewActivity.class, intent).setup();
        MBWebOverviewActivity screen = opened.get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The alert the screen shows; null when none. */
    private static AlertDialog alert() {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void leavingAsksFirstUnlessThePageSendsTheUserBackToTheirTrip() {
        MBWebOverviewActivity screen = open();
        assertEquals("Manage booking", screen.getSupportActionBar().getTitle().toString());

        // back with no page to go back to: the screen asks before it leaves the booking
        screen.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog leave = alert();
        assertEquals(screen.getString(R.string.manage_booking_close_button_mytrips_popup_message),
                ((TextView) leave.findViewById(android.R.id.message)).getText().toString());
        leave.dismiss();
        assertFalse(screen.isFinishing());

        // the page's own "back to my trip" closes the screen at once, without asking
        WebView page = screen.findViewById(R.id.mfWebView);
        JsBridge bridge = (JsBridge) shadowOf(page).getJavascriptInterface("SiaJavaScriptBridge");
        bridge.requestFromWeb("{\"eventType\":\"backToMyTrip\",\"data\":\"{}\",\"callback\":\"CW_CALLBACK_2\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(alert());
        assertTrue(screen.isFinishing());
    }
}
