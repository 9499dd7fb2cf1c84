package com.quavalor.base.webview.mobilefirst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;
import com.quavalor.AppStart;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.foundation.FoundationOverflowActivity;
import com.quavalor.mobilefirst.data.MfWebViewParams;
import com.quavalor.mobilefirst.jsbridge.JsBridge;
import com.quavalor.moremenu.MoreMenuJobsTest;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/**
 * Job: a page of the airline's site in the MobileFirst web view screen, which the app's web view
 * launcher opens when the web view migration is switched on in its remote config (Firebase Remote
 * Config; the test adds the switch to its in-app defaults, as a fetched config would set it). The
 * more tab's feedback form opens in it, injected by the app's graph; the page's JavaScript bridge
 * drives the screen: a popup retitles it, and back closes the popup, not the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = SqApplication.class)
public class MobileFirstJobTest {

    @BeforeClass
    public static void prepareTheDevice() throws Exception {
        AppStart.prepare();
    }

    /**
     * The home shell schedules work when it shows; the test classes that share this sandbox after
     * this one start as a new process does, without WorkManager.
     */
    @After
    public void forgetTheWorkManager() {
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
    }

    @Test
    public void withTheWebViewMigrationTheFeedbackFormOpensInTheMobileFirstScreen() throws Exception {
        FoundationActivity home = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), FoundationActivity.class), "home");
        AppStart.tap(home.findViewById(R.id.action_more));
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        Map<String, Object> flags = new HashMap<>(DefaultsXmlParser.getDefaultsFromXml(home, R.xml.default_feature_flag));
        flags.put("WEBVIEW_MIGRATION", "true");
        config.setDefaultsAsync(flags);
        AppStart.idleUntil(() -> config.getBoolean("WEBVIEW_MIGRATION"));
        ActivityController<MobileFirstWebViewActivity> page = null;
        try {
            AppStart.tap(MoreMenuJobsTest.row(home, R.string.feedback_page_title));
            Intent feedback = AppStart.nextScreen();
            assertEquals(FoundationOverflowActivity.class.getName(), feedback.getComponent().getClassName());
            FoundationOverflowActivity form = AppStart.open(feedback, "feedback");
            AppStart.tap(form.findViewById(R.id.feedback_sia_container));

            Intent next = AppStart.nextScreen();
            assertEquals(MobileFirstWebViewActivity.class.getName(), next.getComponent().getClassName());
            MfWebViewParams params = next.getParcelableExtra("MobileFirstWebViewParams");
            assertEquals("https://www.airline.example/feedback", params.getPageUrl());
            // started as the system would; it is left (destroyed) at the end, as leaving it does: its
            // bridge's callbacks are kept for the process until then
            page = Robolectric.buildActivity(MobileFirstWebViewActivity.class, next).setup();
            MobileFirstWebViewActivity screen = page.get();
            AppStart.save(screen, "feedback-form-mobilefirst");
            assertEquals(screen.getString(R.string.webview_default_title), screen.getSupportActionBar().getTitle().toString());

            ShadowWebView web = shadowOf((WebView) screen.findViewById(R.id.mfWebView));
            JsBridge bridge = (JsBridge) web.getJavascriptInterface("SiaJavaScriptBridge");
            bridge.requestFromWeb("{\"eventType\":\"showPopup\",\"data\":\"{\\\"title\\\":\\\"Seat terms\\\",\\\"popupCategory\\\":\\\"Modal\\\"}\",\"callback\":\"CW_CALLBACK_1\"}");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Seat terms", screen.getSupportActionBar().getTitle().toString());

            screen.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            // the page is told to close its popup (the callback it gave); the screen stays
            assertTrue(web.getLastEvaluatedJavascript(), web.getLastEvaluatedJavascript().contains("callbackFunctions['CW_CALLBACK_1']"));
            assertFalse(screen.isFinishing());
        } finally {
            if (page != null) {
                page.destroy();
            }
            config.setDefaultsAsync(R.xml.default_feature_flag);
        }
    }
}
