/*
 * Keeps pairing data and plain key-value strings in one private SharedPreferences file, and
 * converts loosely typed values coming from JavaScript into Java doubles and booleans. The cookie
 * is serialized to JSON by a shared Gson instance and stored under the key "ped_cookie", which
 * saveCookie, loadCookie and clearCookie all address. clearSavedPref also wipes the cookie because
 * it clears the whole file. The parse methods throw the library's checked exceptions on null or
 * malformed input, while the check methods throw IllegalArgumentException.
 */
package com.solrania.commonapps.pedlib.android.socket;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.solrania.commonapps.pedlib.android.exception.InvalidJsObjectException;
import com.solrania.commonapps.pedlib.android.exception.PedException;

/**
 * A Util class to handle common utility methods.
 */
public class PedActivityUtil {
    private static final String logTag = "PED_SDK_" + PedActivityUtil.class.getSimpleName();
    /**
     * One Gson instance serves every call, with default settings.
     */
    private static Gson gson = new Gson();

    /**
     * Save the cookie to shared preferences
     *
     * @param cookieParam
     * @param context
     */
    public static void saveCookie(final Object cookieParam, final Context context) {
        final SharedPreferences preferences = context.getSharedPreferences("com.solrania.commonapps.pedlib.PED_PREFS", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = preferences.edit();
        final String cookieStr = gson.toJson(cookieParam);
        Log.d(logTag, "Saving cookie");
        editor.putString("ped_cookie", cookieStr);
        // commit writes before returning, unlike the apply used by save and clearSavedPref, which
        // writes in the background.
        editor.commit();
    }

    /**
     * Load the cookie saved in shared preferences.
     *
     * @param context
     * @return
     */
    public static Object loadCookie(final Context context) {
        final SharedPreferences preferences = context.getSharedPreferences("com.solrania.commonapps.pedlib.PED_PREFS", Context.MODE_PRIVATE);
        // A missing key yields null, and Gson returns null for null input, so with no saved cookie
        // the method returns null rather than throwing.
        final String cookieJsonStr = preferences.getString("ped_cookie", null);
        Log.d(logTag, "Loading cookie");
        Object resultcookieStr = null;
        try {
            // Deserializing to Object produces Gson's generic forms: JSON objects become maps and
            // numbers become Double, so a cookie saved as {"id":5} loads back as a map whose id is
            // 5.0.
            resultcookieStr = (gson.fromJson(cookieJsonStr, Object.class));
        } catch (final JsonSyntaxException jsonSyntaxException) {
            // Malformed stored JSON is only logged, and the method then returns null, just as when
            // no cookie is saved.
            Log.e(logTag, "Error occurred while loading cookie:", jsonSyntaxException);
        }
        return resultcookieStr;
    }

    /**
     * Clear the cookie saved in shared preferences.
     *
     * @param context
     */
    public static void clearCookie(final Context context) {
        final SharedPreferences preferences = context.getSharedPreferences("com.solrania.commonapps.pedlib.PED_PREFS", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.remove("ped_cookie");
        editor.commit();
    }

    /**
     * Convenience method to clear all saved preferences.
     *
     * @param context
     */
    public static void clearSavedPref(final Context context) {
        final SharedPreferences.Editor settings = context.getSharedPreferences("com.solrania.commonapps.pedlib.PED_PREFS",
                Context.MODE_PRIVATE).edit();
        // clear removes every key in the file, including ped_cookie and all keys written by save.
        settings.clear().apply();
        Log.d(logTag, "Personal Preferences cleared.");
    }

    /**
     * Save a key-value pair in shared preferences.
     *
     * @param key
     * @param value
     * @param context
     */
    public static void save(final String key, final String value, final Context context) {
        Log.d(logTag, "Saving to prefs : Key : " + key + ", Value : " + value);
        final SharedPreferences preferences = context.getSharedPreferences("com.solrania.commonapps.pedlib.PED_PREFS", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Returns the value of a given key in shared preferences.
     *
     * @param key
     * @param context
     * @return
     */
    public static String getValueFromSavedPreferences(final String key, final Context context) {
        final SharedPreferences settings = context.getSharedPreferences("com.solrania.commonapps.pedlib.PED_PREFS", Context.MODE_PRIVATE);
        // A missing key returns the empty string, unlike loadCookie, which returns null.
        return settings.getString(key, "");
    }

    /**
     * Convert Javascript Object to Double
     *
     * @param jsDouble
     * @return
     * @throws InvalidJsObjectException
     */
    public static double parseDouble(final Object jsDouble) throws InvalidJsObjectException {
        double doubleValue = 0;
        if (jsDouble != null) {
            try {
                // The value is formatted with String.valueOf before parsing, so Integer 3 gives
                // 3.0 and the string "2.5" gives 2.5. Text such as "abc" throws
                // NumberFormatException, which is wrapped.
                doubleValue = Double.parseDouble(String.valueOf(jsDouble));
            } catch (final RuntimeException runtimeException) {
                throw new InvalidJsObjectException("Error while parsing js object to double", runtimeException);
            }
        } else {
            throw new InvalidJsObjectException("Javascript object reveived is null");
        }

        return doubleValue;
    }

    /**
     * Convert a boolean string to boolean
     *
     * @param bool
     * @return
     * @throws PedException
     */
    public static boolean parseBoolean(final String bool) throws PedException {
        // Matching ignores case, so "TRUE" and "False" are accepted, while "yes", "1" or " true"
        // with a leading space throw.
        if (Strings.isNullOrEmpty(bool)) {
            throw new PedException("Javascript object reveived is null");
        } else if ("true".equalsIgnoreCase(bool)) {
            return true;
        } else if ("false".equalsIgnoreCase(bool)) {
            return false;
        } else {
            throw new PedException("Invalid boolean object : " + bool);
        }
    }

    /**
     * Convert a js object to boolean.
     *
     * @param jsBool
     * @return
     * @throws PedException
     */
    public static boolean parseBoolean(final Object jsBool) throws PedException {
        if (jsBool != null) {
            // A Boolean formats as "true" or "false" and so passes the string overload; any other
            // object is judged by its toString text.
            return parseBoolean(String.valueOf(jsBool));
        } else {
            throw new PedException("Javascript object reveived is null");
        }
    }

    public static void checkNullObject(final Object object, final String msg) {
        if (object == null) {
            throw new IllegalArgumentException(msg);
        }
    }

    public static void checkNullOrEmptyStr(final String object, final String msg) {
        checkNullObject(object, msg);
        // Only the empty string fails here; whitespace such as " " passes because its length is 1.
        if (object.length() == 0) {
            throw new IllegalArgumentException(msg);
        }
    }
}
