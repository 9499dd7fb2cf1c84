/*
 * These tests run WebViewLauncherImpl against an AppFeatureFlag made by a dynamic Proxy, whose
 * enableWebviewMigration answer follows the shared migration array. Each test first launches with
 * the switch off and expects WebViewProgressActivity with plain extras. It then flips the switch
 * and expects MobileFirstWebViewActivity carrying one MfWebViewParams parcel. The same launcher
 * and contract are reused across the flip, so each launch must read the flag when it runs.
 * mobileFirstParams checks the target screen before it unpacks the parcel.
 */
package com.quavalor.base.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.quavalor.base.webview.mobilefirst.MobileFirstWebViewActivity;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.mobilefirst.data.MfWebViewParams;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The web view launcher the screens inject (manage booking, important notices, help pages): the
 * migration switch picks the MobileFirst screen or the progress screen, each with the page, its
 * post data and cookies in the form that screen reads.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewLauncherTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A one-element array lets the proxy's handler, captured when the launcher is built, see the
     * value a test writes later.
     */
    private final boolean[] migration = {false};
    /**
     * The handler answers true only for enableWebviewMigration while migration[0] is set; any
     * other method call gets false.
     */
    private final WebViewLauncher launcher = new WebViewLauncherImpl((AppFeatureFlag) Proxy.newProxyInstance(
            AppFeatureFlag.class.getClassLoader(), new Class<?>[]{AppFeatureFlag.class},
            (proxy, method, args) -> method.getName().equals("enableWebviewMigration") && migration[0]));

    /**
     * The component is asserted first, so a launch to the wrong screen fails here rather than as a
     * null parcel later.
     */
    private static MfWebViewParams mobileFirstParams(Intent intent) {
        assertEquals(MobileFirstWebViewActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getParcelableExtra("MobileFirstWebViewParams");
    }

    @Test
    public void theSwitchPicksTheScreenAndEachGetsThePageInItsOwnForm() {
        // The positional arguments are URL, post data, title, cookie and web view type. The type
        // reads back with a default of 0, so a missing extra cannot pass as 2.
        Intent legacy = launcher.getIntent(app, "https://api.test/manage", "pnr=ABC123", "Manage booking", "SQAPPTYPE=mobile", 2);
        assertEquals(WebViewProgressActivity.class.getName(), legacy.getComponent().getClassName());
        assertEquals("https://api.test/manage", legacy.getStringExtra("url"));
        assertEquals("pnr=ABC123", legacy.getStringExtra("params"));
        assertEquals("SQAPPTYPE=mobile", legacy.getStringExtra("cookieType"));
        assertEquals(2, legacy.getIntExtra("webViewType", 0));

        migration[0] = true;
        MfWebViewParams params = mobileFirstParams(
                launcher.getIntent(app, "https://api.test/manage", "pnr=ABC123", "Manage booking", "SQAPPTYPE=mobile", 2));
        assertEquals("https://api.test/manage", params.getPageUrl());
        assertEquals("pnr=ABC123", params.getPostData());
        assertEquals("Manage booking", params.getPageTitle());
        // A single cookie string becomes a one-element list of cookie names, and the cookies are
        // marked to be stored.
        assertEquals(Collections.singletonList("SQAPPTYPE=mobile"), params.getCookieNames());
        assertTrue(params.getStoreCookies());

        // No cookie and no post data: nothing is sent, the page is still posted to the screen.
        MfWebViewParams bare = mobileFirstParams(launcher.getIntent(app, "https://api.test/help", null, "", null, 3));
        assertEquals(Collections.emptyList(), bare.getCookieNames());
        assertEquals("", bare.getPostData());
    }

    @Test
    public void severalCookiesGoAsAListOnBothScreens() {
        // An ArrayList is used because the legacy screen reads the cookies back with
        // getStringArrayListExtra, which returns an ArrayList.
        ArrayList<String> cookies = new ArrayList<>(Arrays.asList("SQAPPTYPE=mobile", "LOCALE=en_SG"));
        // A plain started Activity serves as the launching screen; its shadow records each intent
        // it starts.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

        launcher.launchWebView(screen, "https://api.test/multicity", "from=SIN", "", "ignored=1", 1, null, false, cookies, true, false, null, false, true, true, false);
        // getNextStartedActivity takes the oldest recorded start, so each launch in this test is
        // read back once, in order.
        Intent legacy = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewProgressActivity.class.getName(), legacy.getComponent().getClassName());
        assertEquals(cookies, legacy.getStringArrayListExtra("cookieList"));
        assertTrue(legacy.getBooleanExtra("typeMultipleCookie", false));

        migration[0] = true;
        // The later form: the cookies as headers, the post data posted although a GET was asked,
        // no close button.
        launcher.launchWebView(screen, "https://api.test/multicity", "from=SIN", "", "ignored=1", 1, null, false, null, false, true, cookies, true, true, false, false);
        Intent started = shadowOf(screen).getNextStartedActivity();
        MfWebViewParams params = mobileFirstParams(started);
        assertEquals(cookies, params.getCookieNames());
        assertEquals("from=SIN", params.getPostData());
        assertFalse(params.isGetMethod());
        assertFalse(params.getEnableCloseButton());
        // The empty title passed in is replaced by the default web view title.
        assertEquals(app.getString(R.string.webview_default_title), params.getPageTitle());
        // The multi-city page asks before it is left.
        assertEquals(1, started.getIntExtra("webViewType", 0));
        // With no host names given, the internal hosts are the two default airline host names.
        assertEquals(Arrays.asList(MfWebViewParams.DEFAULT_SQ_HOST_NAME, MfWebViewParams.DEFAULT_SQ_VOC_HOST_NAME),
                params.getInternalUrlHostNames());

        // Another site's page: its own links stay in the screen.
        launcher.launchWebView(screen, "https://travel-advice.example/entry", null, "", null, 3, null, false, null, false, false, null, false, true, true, true);
        // The launched page's own host is added to the internal host names.
        assertTrue(mobileFirstParams(shadowOf(screen).getNextStartedActivity()).getInternalUrlHostNames().contains("travel-advice.example"));
    }

    @Test
    public void aResultContractReadsTheSwitchAtEachLaunch() {
        // One contract object is used both before and after the flip, so its screen choice is made
        // at createIntent time, not when the contract is created.
        WebViewLauncherImpl.StartInstanceResultContract contract = launcher.getStartInstanceResultContract();
        WebViewParams page = new WebViewParams("https://api.test/seats", "pnr=ABC123", "Seats", "", 3, false);

        assertEquals(WebViewProgressActivity.class.getName(), contract.createIntent(app, page).getComponent().getClassName());
        migration[0] = true;
        MfWebViewParams params = mobileFirstParams(contract.createIntent(app, page));
        assertEquals("pnr=ABC123", params.getPostData());
        // The empty cookie string in the page parameters gives an empty cookie list.
        assertEquals(Collections.emptyList(), params.getCookies());
    }
}
