/*
 * Records page views by sending a plain request to the page URL and keeping the cookies the server
 * sets. One static CookieManager is shared by all instances, so cookies from earlier responses go
 * out with later requests.
 */
package com.evsanor.pressreader.android.core.analytics.customprofiles;

import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import timber.log.Timber;

public final class OJDServiceImpl implements AnalyticProfileService {

    private final AnalyticProfile profile;

    public static void pageViewImpl(String pageUrl) {
        HttpURLConnection conn = null;
        try {
            URL url = new URL(pageUrl);

            conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

            // All stored cookies are joined with semicolons into a single header value.
            if (!sCookieMonster.getCookieStore().getCookies().isEmpty()) {
                // Send the stored cookies back with the request
                conn.setRequestProperty("Cookie", TextUtils.join(";", sCookieMonster.getCookieStore().getCookies()));
            }
            conn.connect();

            // Cookies are stored only from 2xx responses. For each Set-Cookie value, only the
            // first cookie parsed from it is kept, and it is added under a null URI.
            if (conn.getResponseCode() >= 200 && conn.getResponseCode() < 300) {
                List<String> values = conn.getHeaderFields().get("Set-Cookie");
                if (values != null) {
                    for (String value : values) {
                        sCookieMonster.getCookieStore().add(null, HttpCookie.parse(value).get(0));
                    }
                }
            }
        } catch (IOException e) {
            Timber.e(e);
        } finally {
            // Runs after success and after a caught IOException, so the connection is always
            // released.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public OJDServiceImpl(AnalyticProfile profile) {
        this.profile = profile;
    }

    /**
     * A CookieManager built with no arguments uses an in-memory store, so the cookies last only as
     * long as the process.
     */
    private static CookieManager sCookieMonster = new CookieManager();

    @Override
    public void pageView(String pageUrl) {
        pageViewImpl(pageUrl);
    }
}
