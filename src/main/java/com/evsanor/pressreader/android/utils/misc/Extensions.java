/*
 * Static helpers that run Rx sources on the IO scheduler, read XML attributes with fallbacks, and
 * parse strings to numbers, booleans and dates. The parsers catch their failures, log them with
 * Timber and return a default. Null and empty strings are checked with TextUtils.isEmpty, and the
 * comparison helpers treat null and "" as the same.
 */
package com.evsanor.pressreader.android.utils.misc;

import android.content.Context;
import android.text.TextUtils;

import com.evsanor.pressreader.android.utils.xml.XmlNode;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.xml.sax.Attributes;

import timber.log.Timber;

public class Extensions
{
    public static final int MILLISECONDS_IN_SECOND = 1000;

    /**
     * Eight-digit year-month-day pattern; the US locale keeps digit handling independent of the
     * device locale.
     */
    private static final SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.US);

    /**
     * subscribeOn moves the subscription and upstream work onto the IO scheduler; downstream
     * callbacks are not moved to another thread.
     */
    public static <T> Observable<T> asyncIo(Observable<T> observable)
    {
        return observable.subscribeOn(Schedulers.io());
    }

    public static <T> Single<T> asyncIo(Single<T> single)
    {
        return single.subscribeOn(Schedulers.io());
    }

    public static Completable asyncIo(Completable completable)
    {
        return completable.subscribeOn(Schedulers.io());
    }

    /**
     * Returns the attribute only when the node reports it; a null node throws
     * NullPointerException, which is logged before defaultValue is returned.
     */
    public static String optGetValue(XmlNode node, String key, String defaultValue)
    {
        try {
            if (node.hasAttribute(key)) {
                return node.getAttribute(key);
            }
        }catch (NullPointerException e) {
            Timber.e(e);
        }
        return defaultValue;
    }

    /**
     * A missing attribute makes SAX getValue return null, which is returned as is; defaultValue is
     * reached only when attributes itself is null.
     */
    public static String optGetValue(Attributes attributes, String key, String defaultValue)
    {
        try {
            return attributes.getValue(key);
        }catch (NullPointerException e) {
            Timber.e(e);
        }
        return defaultValue;
    }

    /**
     * Integer.parseInt throws NumberFormatException for null as well as malformed text, so both
     * give defaultVal.
     */
    public static int tryParse(String string, int defaultVal){
        int result;
        try {
            result = Integer.parseInt(string);
        } catch (NumberFormatException e) {
            Timber.e(e);
            result = defaultVal;
        }
        return result;
    }

    public static long tryParse(String string, long defaultVal){
        long result;
        try {
            result = Long.parseLong(string);
        } catch (NumberFormatException e) {
            Timber.e(e);
            result = defaultVal;
        }
        return result;
    }

    /**
     * Unlike the int and long versions, Double.parseDouble throws NullPointerException for null,
     * hence the extra catch.
     */
    public static double tryParse(String string, double defaultVal){
        double result;
        try {
            result = Double.parseDouble(string);
        } catch (NumberFormatException | NullPointerException e) {
            Timber.e(e);
            result = defaultVal;
        }
        return result;
    }

    /**
     * Only "true", in any case, gives true; "1" gives false, while null and "" give defaultVal.
     */
    public static boolean tryParse(String string, boolean defaultVal){
        return isNullOrEmpty(string) ? defaultVal : Boolean.parseBoolean(string);
    }

    /**
     * null and "" count as equal: areEqual(null, "") is true, while areEqual("a", null) is false.
     */
    public static boolean areEqual(String str1, String str2){

        if(isNullOrEmpty(str1) && isNullOrEmpty(str2))
            return true;

        return !isNullOrEmpty(str1) && str1.equals(str2);
    }

    public static boolean areEqualgnoreCase(String str1, String str2){

        if(isNullOrEmpty(str1) && isNullOrEmpty(str2))
            return true;

        return !isNullOrEmpty(str1) && str1.equalsIgnoreCase(str2);
    }

    public static boolean equals(Object obj1, Object obj2){
        return Objects.equals(obj1, obj2);
    }

    /**
     * Commas become dots, so "3,5" parses as 3.5. "1,234.5" becomes "1.234.5", fails and gives 0,
     * as do null and "".
     */
    public static float parseFloat(String value) {
        if (isNullOrEmpty(value))
            return 0;

        float result;
        try {
            String localizedValue = value.replace(',', '.');
            result = Float.parseFloat(localizedValue);
        } catch (NumberFormatException e) {
            Timber.e(e);
            result = 0;
        }
        return result;
    }

    /**
     * Only the exact text "1" is true; "true" is false.
     */
    public static boolean getBoolAttrValue(String value){
        return !isNullOrEmpty(value) && value.equalsIgnoreCase("1");
    }

    /**
     * Unparseable or null input gives the current time, never null.
     */
    public static Date getDateAttrValue(String value){
        Date date;
        try {
            date = formatter.parse(value);
        }catch (ParseException | NullPointerException e) {
            date = new Date();
        }
        return date;
    }


    /**
     * defaultValue covers null and empty input; other text goes through parseFloat, which handles
     * commas.
     */
    public static float getFloatAttrValue(String value, float defaultValue){
        if(isNullOrEmpty(value)) return defaultValue;

        float result;
        try {
            result = parseFloat(value);
        } catch (Exception e) {
            Timber.e(e);
            result = defaultValue;
        }
        return result;
    }

    /**
     * value is read in the given radix: "ff" with base 16 gives 255, while "0xff" throws and gives
     * defaultValue.
     */
    public static int getIntAttrValue(String value, int base, int defaultValue) {
        if (isNullOrEmpty(value)) return defaultValue;

        int result;
        try {
            result = Integer.parseInt(value, base);
        } catch (Exception e) {
            Timber.e(e);
            result = defaultValue;
        }
        return result;
    }

    public static boolean isNullOrEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    /**
     * A null array matches nothing; oneOf(3, 1, 2, 3) is true.
     */
    public static boolean oneOf(int value, int... values) {
        if (values == null) return false;
        for (int t : values)
            if (t == value)
                return true;
        return false;
    }

    /**
     * Calls equals on each candidate and stops at the first match.
     */
    public static <T> boolean objOneOf(T value, T... values) {
        boolean result = false;
        if (values == null) return false;
        for (T t : values)
            if (t.equals(value)) {
                result = true;
                break;
            }
        return result;
    }

    /**
     * Looks the name up in the app's own package; Android returns 0 when no such resource exists.
     */
    @Deprecated
    public static int getResourceId(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
