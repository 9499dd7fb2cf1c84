package com.quavalor.baseui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.quavalor.AppStart;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.loadingspinner.SqLoadingDialog;
import com.quavalor.common.modules.AppModule;
import com.quavalor.foundation.FoundationOverflowActivity;
import com.quavalor.foundation.OverflowMenu;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

/**
 * The app's web page screen (help pages, seat terms, travel documents, OD notices open it through
 * WebViewActivity.startInstance) under SqApplication, opened from the help screen of the app's
 * overflow menu: the page in the user's locale, back navigation, and a posted page with its cookies
 * behind the loading dialog.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = SqApplication.class)
public class WebViewScreenTest {

    private static final String PAGE = "https://www.airline.example/en_UK/help/flight-disruption";

    @BeforeClass
    public static void prepareTheDevice() throws Exception {
        AppStart.prepare();
    }

    @Before
    public void chooseTheLocale() {
        // As the locale choice of the first start stores it.
        RuntimeEnvironment.getApplication()
                .getSharedPreferences(AppModule.SETTINGS_PREFERENCES_SHARED_PREFS, Context.MODE_PRIVATE)
                .edit().putString("locale", "zh_CN").putString("language", "zh").commit();
    }

    /** The help screen as the home screen's overflow menu opens it. */
    private static FoundationOverflowActivity helpScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoundationOverflowActivity.class)
                .putExtra(FoundationOverflowActivity.Extras.MENU_TO_LAUNCH, OverflowMenu.HELP);
        FoundationOverflowActivity help = Robolectric.buildActivity(FoundationOverflowActivity.class, intent).setup().get();
        AppStart.save(help, "help");
        return help;
    }

    private static WebViewActivity openedScreen(String name) throws Exception {
        Intent next = AppStart.nextScreen();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        return AppStart.open(next, name);
    }

    private static WebView webView(WebViewActivity screen) {
        return screen.findViewById(R.id.activity_generic_webview);
    }

    private static Fragment loadingDialog(WebViewActivity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        return screen.getSupportFragmentManager().findFragmentByTag(SqLoadingDialog.class.getSimpleName());
    }

    @Test
    public void theFlightDisruptionStatementOfTheHelpScreenOpensInTheWebView() throws Exception {
        FoundationOverflowActivity help = helpScreen();
        help.findViewById(R.id.help_request_for_flight_disruption_statement_container).performClick();
        WebViewActivity screen = openedScreen("web-view-flight-disruption");

        // the row's address, in the user's locale
        assertEquals("https://www.airline.example/zh_CN/help/flight-disruption", shadowOf(webView(screen)).getLastLoadedUrl());
        screen.onBackPressed();
        assertTrue("nothing to go back to in the page: back closes the screen", screen.isFinishing());
    }

    @Test
    public void aPageOpensInTheUsersLocaleAndBackAtItsFirstPageLeavesTheScreen() throws Exception {
        WebViewActivity.startInstance(helpScreen(), PAGE, null, "Flight disruption");
        WebViewActivity screen = openedScreen("web-view-help-page");

        assertEquals("Flight disruption", screen.getSupportActionBar().getTitle().toString());
        ShadowWebView page = shadowOf(webView(screen));
        assertEquals("https://www.airline.example/zh_CN/help/flight-disruption", page.getLastLoadedUrl());
        assertNull("no loading dialog unless the caller asks for one", loadingDialog(screen));

        // A link followed inside the page: back goes back in the page's history.
        String statement = "https://www.airline.example/zh_CN/help/statement";
        webView(screen).loadUrl(statement);
        page.setCanGoBack(true);
        screen.onBackPressed();
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(screen.isFinishing());

        // Back on the page the screen opened with (PAGE as given): the screen closes, though the
        // page still has history.
        webView(screen).loadUrl(PAGE);
        screen.onBackPressed();
        assertEquals(1, page.getGoBackInvocations());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aPostedPageCarriesItsCookiesAndShowsTheLoadingDialogUntilItHasLoaded() throws Exception {
        String form = "https://www.airline.example/en_UK/manage-booking";
        WebViewActivity.startInstance(helpScreen(), form, "pnr=ABC123&lastName=TAN",
                "Manage booking", "SQAPPTYPE=mobile", true);
        WebViewActivity screen = openedScreen("web-view-posted-page");

        // Posted pages keep their address as given (no locale in it), and get the locale as a cookie.
        String cookies = CookieManager.getInstance().getCookie(form);
        assertNotNull(cookies);
        assertTrue(cookies, cookies.contains("SQAPPTYPE=mobile"));
        assertTrue(cookies, cookies.contains("AKAMAI_SAA_LOCALE_COOKIE=zh_CN"));
        assertNotNull("the caller asked for the loading dialog", loadingDialog(screen));

        ShadowWebView page = shadowOf(webView(screen));
        page.getWebViewClient().onPageFinished(webView(screen), form);
        assertNull("the dialog goes once the page has loaded", loadingDialog(screen));
    }
}
