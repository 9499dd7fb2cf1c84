package com.solvolia.nudetect.data.local;

import java.net.HttpCookie;

/**
 * A stored cookie with the time it was received, so that its max-age still counts from then after
 * it has been saved and read back.
 */
public class NuHttpCookie {
    private final HttpCookie httpCookie;
    private final long whenCreated;

    public NuHttpCookie(HttpCookie httpCookie) {
        this(httpCookie, System.currentTimeMillis());
    }

    public NuHttpCookie(HttpCookie httpCookie, long whenCreated) {
        this.httpCookie = httpCookie;
        this.whenCreated = whenCreated;
    }

    public HttpCookie getHttpCookie() {
        return httpCookie;
    }

    public long getWhenCreated() {
        return whenCreated;
    }

    /**
     * A cookie without max-age lasts for the session; one with max-age 0 or a passed max-age has
     * expired.
     */
    public boolean hasExpired() {
        long maxAge = httpCookie.getMaxAge();
        if (maxAge < 0) {
            return false;
        }
        return System.currentTimeMillis() - whenCreated >= maxAge * 1000L;
    }
}
