package com.quavalor.elibrary.msl.auth;

import javax.inject.Inject;

/**
 * Where the e-library's content server is and how the app signs in to it. The values come from
 * settings (Java system properties), so that the tests and the start point the app at a server on
 * this machine; without them the production host is used and the sign-in has no credentials.
 */
public class MslConfig {
    public static final String BASE_URL_SETTING = "quavalor.elibrary.host";
    public static final String APP_ID_SETTING = "quavalor.elibrary.app_id";
    public static final String SECRET_KEY_SETTING = "quavalor.elibrary.secret";
    public static final String SDK_NAME_SETTING = "quavalor.elibrary.user";
    public static final String AUTH_KEY_SETTING = "quavalor.elibrary.token";
    public static final String TEST_MODE_SETTING = "quavalor.elibrary.test_mode";

    private static final String DEFAULT_BASE_URL = "https://elibrary.airline.example/";
    private static final String DEFAULT_APP_ID = "elibrary-app";

    @Inject
    public MslConfig() {
    }

    public String getBaseUrl() {
        return System.getProperty(BASE_URL_SETTING, DEFAULT_BASE_URL);
    }

    public String getAppId() {
        return System.getProperty(APP_ID_SETTING, DEFAULT_APP_ID);
    }

    /** The key of the content server, handed to the SDK with its address. */
    public String getSecretKey() {
        return System.getProperty(SECRET_KEY_SETTING, "");
    }

    /** The user name the app signs in with. */
    public String getSdkName() {
        return System.getProperty(SDK_NAME_SETTING, "");
    }

    /** The token the app signs in with. */
    public String getAuthKey() {
        return System.getProperty(AUTH_KEY_SETTING, "");
    }

    /** Verbose SDK logging. */
    public boolean isTestMode() {
        return Boolean.getBoolean(TEST_MODE_SETTING);
    }
}
