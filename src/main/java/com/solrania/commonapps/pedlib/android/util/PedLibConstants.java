/*
 * Gathers the library's fixed values in one class that cannot be instantiated: preference and
 * session key names, default ratings and playlist settings, media labels, a log-tag prefix and
 * timeouts.
 */
package com.solrania.commonapps.pedlib.android.util;

/**
 * A utility class that holds all constant values for PEDLib library.
 */

public final class PedLibConstants {

	private PedLibConstants() {
		// To ensure class is never instantiated
	}

	public static final String SERVER_URL = "serverIP";
	public static final String KEY_PED_PREFS = "com.solrania.commonapps.pedlib.PED_PREFS";
	public static final String KEY_PED_COOKIE = "ped_cookie";
	public static final String PED_SESSION_ID = "sessionId";
	public static final String SHOW_EXCLUSIVE_CONTENT_KEY = "show_exclusive_content";
	public static final int DEFAULT_PARENTAL_RATING = 200;
	public static final String DEFAULT_PLAYLIST_NAME = "remote_media_queue";
	public static final int DEFAULT_PLAYLIST_ID = 0;
	public static final String MOVIE = "MOVIE";
	public static final String TV = "TELEVISION";
	/**
	 * PedWebSocket prepends this to its simple class name to form its log tag, giving
	 * "PED_SDK_PedWebSocket".
	 */
	public static final String LOG_FILTER_STRING = "PED_SDK_";
	public static final String UNDEFINED = "undefined";
	/**
	 * PedWebSocket passes this to its listeners when a connect failure carries a null or empty
	 * message.
	 */
	public static final String TECHNICAL_FAILURE = "Technical Failure";
	/**
	 * Value in milliseconds, so 5000 is five seconds.
	 */
	public static final int UNPAIR_CALL_TIMEOUT_IN_MS = 5000;
}
