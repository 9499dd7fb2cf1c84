/*
 * Static helpers for converting duration text to and from seconds, trimming strings, naming
 * languages, compacting JSON, hashing, reformatting date-times, converting dp to pixels, building
 * Glide URLs with a session header, and reading asset files. The helpers handle bad input
 * differently: some throw, some return null, and some return 0 or an empty string. Callers must
 * check which one applies.
 */
package com.quavalor.krisworld.thales.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.google.common.base.Charsets;
import com.google.common.base.Strings;
import com.google.common.hash.Hashing;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.quavalor.krisworld.thales.common.util.helper.TLog;
import com.solrania.commonapps.pedlib.android.util.PedEnums;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class ThalesUtils {
    private ThalesUtils(){}
    /**
     * Removes two characters, not one: "a, " becomes "a". Empty input is returned unchanged, and a
     * one-character string makes substring throw StringIndexOutOfBoundsException.
     */
    public static String removeLastCharacter(String str) {
        if (str.length() > 0) {
            str = str.substring(0, str.length() - 2);
        }
        return str;
    }

    /**
     * Text containing a colon is returned as it is. Otherwise the text is parsed as whole seconds
     * and built into HH:MM:SS, with each unit padded to two digits. Hours of 100 or more keep all
     * their digits. Non-numeric text throws NumberFormatException.
     */
    public static  String convertSecondsStringToTimeText(String timeText) {
        if (!timeText.contains(":")) {
            StringBuilder time = new StringBuilder();
            long sec = Long.parseLong(timeText);
            // Splits off whole hours first. For 3725, that is 1 hour with 125 seconds left, which
            // gives 2 minutes and 5 seconds, so the result is "01:02:05".
            long inHrs = sec / 3600;
            sec = sec - (inHrs * 3600);
            long inMins = sec / 60;
            long inSeconds = sec % 60;

            if (inHrs == 0) {
                time.append("00");
                time.append(":");
            } else {
                if (inHrs >= 10) {
                    time.append(inHrs);
                    time.append(":");
                } else {
                    time.append("0");
                    time.append(inHrs);
                    time.append(":");
                }
            }
            if (inMins < 10) {
                time.append("0");
            }
            time.append(inMins);
            time.append(":");
            if (inSeconds < 10) {
                time.append("0");
            }
            time.append(inSeconds);
            timeText = time.toString();
            return timeText;
        }
        return timeText;
    }

    /**
     * Same HH:MM:SS layout as the string version, for a numeric count. For example, 45 gives
     * "00:00:45" and 36000 gives "10:00:00".
     */
    public static String convertSecondsToTimeText(long seconds) {
        long inHrs = seconds / 3600;
        seconds = seconds - (inHrs * 3600);
        long inMins = seconds / 60;
        long inSeconds = seconds % 60;
        StringBuilder time = new StringBuilder();

        if (inHrs == 0) {
            time.append("00");
            time.append(":");
        } else {
            if (inHrs >= 10) {
                time.append(inHrs);
                time.append(":");
            } else {
                time.append("0");
                time.append(inHrs);
                time.append(":");
            }
        }
        if (inMins < 10) {
            time.append("0");
        }
        time.append(inMins);
        time.append(":");
        if (inSeconds < 10) {
            time.append("0");
        }
        time.append(inSeconds);
        String timeText = time.toString();
        return timeText;
    }

    public static long convertTimeTextToSeconds(String timeText) {
        String[] units = timeText.split(":"); //will break the string up into an array


        // Three or more parts are read as hours, minutes and seconds, and any extra parts are
        // ignored. "01:02:05" gives 60*(60+2)+5 = 3725.
        if (units.length > 2) {
            int hours = Integer.parseInt(units[0]); //first element
            int minutes = Integer.parseInt(units[1]); //second element
            int seconds = Integer.parseInt(units[2]); //third element
            int duration = 60 * ((60 * hours) + minutes) + seconds; //add up our values
            return duration;
        } else {
            // Reached for text with at most one colon, so plain "125" parses but "02:05" throws
            // NumberFormatException.
            return Long.valueOf(timeText);

        }
    }

    public static String convertStringToRuntimeWithMIN(String runTime) {
        int min = Integer.parseInt(runTime);
        // Integer-divides the input by 60 and labels the result MIN, so "125" becomes "2 MIN".
        int hours = min / 60;
        return String.valueOf(hours) + " MIN";
    }

    /**
     * Expects exactly two underscore-separated parts, such as "en_US". It returns the language
     * name in the device's default display locale. Null, empty or differently shaped codes throw
     * IllegalArgumentException.
     */
    public static  String getLanguage(String languageCode) {
        if(Strings.isNullOrEmpty(languageCode)){
            throw new IllegalArgumentException("Locale code is null or empty");
        } else{
            String[] locale = languageCode.split("_");
            if(locale.length!=2){
                throw new IllegalArgumentException("Invalid Locale");
            } else{
                Locale loc = new Locale(locale[0],locale[1]
                );
                return loc.getDisplayLanguage();
            }
        }
    }

    public static String getCompactString(String actionData) {
        JsonParser jsonParser = new JsonParser();
        // Parsing and reserialising with default Gson settings removes insignificant whitespace.
        // Malformed JSON makes the parser throw.
        return (new Gson()).toJson(jsonParser.parse(actionData));
    }

    public static String getSha256Hash(String data) {
        // Null or empty input gives an empty string, not the hash of empty data.
        if(Strings.isNullOrEmpty(data)){ return ""; }

        // Hashes the UTF-8 bytes and returns 64 lowercase hex characters.
        return Hashing.sha256()
                .hashString(data, Charsets.UTF_8)
                .toString();
    }

    /**
     * Maps a track type to a name suffix. Types not listed get an empty string, and a null key
     * throws NullPointerException.
     */
    public static String getAppendableString(PedEnums.TrackTypeEnum key) {
        switch (key) {
            case MEDIA_TRACK_TYPE_TIMED_TEXT:
                return "_TT";
            case MEDIA_TRACK_TYPE_METADATA:
                return "_MDA";
            case MEDIA_TRACK_TYPE_CLOSED_CAPTIONS:
                return "_CC";
            case MEDIA_TRACK_TYPE_DESCRIPTIVE_AUDIO:
                return "_DVS";
            default:
                return "";
        }
    }

    /**
     * Parses with fromFormat, then prints with toFormat. It returns null for null or empty input,
     * or for text that doesn't match. Both patterns must describe a date and a time, because
     * LocalDateTime needs both. An invalid pattern throws IllegalArgumentException from ofPattern,
     * which is not caught.
     */
    public static String formatDateTime(String searchString, String fromFormat, String toFormat) {
        if (searchString != null && !searchString.isEmpty()) {
            LocalDateTime datetime = formatDateTime(searchString, fromFormat);
            if (datetime != null) {
                return formatDateTime(datetime, toFormat);
            }
        }
        return null;
    }

    private static LocalDateTime formatDateTime(String searchString, String format) {
        DateTimeFormatter fmt = DateTimeFormatter.ofPattern(format);
        LocalDateTime date = null;
        try {
            date = LocalDateTime.parse(searchString, fmt);
        } catch (DateTimeException e) {
            return null;
        }
        return date;
    }

    private static String formatDateTime(LocalDateTime date, String format) {
        DateTimeFormatter fmt = DateTimeFormatter.ofPattern(format);
        // Throws if the pattern asks for a field LocalDateTime lacks, such as a zone.
        return date.format(fmt);
    }

    /**
     * With a "|" present, it returns the text before the first "|" and ignores value. Otherwise it
     * removes the last occurrence of value by reversing both strings and replacing the first
     * match. For "abcabc" and "bc", "cbacba" becomes "acba", which reverses to "abca". The
     * reversed value is used as a regex, so metacharacters in it are not literal.
     */
    public static String removeLastOccurrenceOfCharacter(String str, String value) {
        if (str.contains("|")) {
            return str.split(Pattern.quote("|"))[0];
        } else {
            return new StringBuffer(new StringBuffer(str).reverse().toString().replaceFirst(new StringBuffer(value).reverse().toString(), "")).reverse().toString();
        }
    }

    /**
     * With a "|" present, it returns the segment after the first "|": "a|b|c" gives "b". "a|"
     * leaves only one element, so index 1 throws. Without a "|", it falls back to the same
     * last-occurrence removal as removeLastOccurrenceOfCharacter.
     */
    public static String getThalesID(String str, String value) {
        if (str.contains("|")) {
            return str.split(Pattern.quote("|"))[1];
        } else {
            return new StringBuffer(new StringBuffer(str).reverse().toString().replaceFirst(new StringBuffer(value).reverse().toString(), "")).reverse().toString();
        }
    }

    /**
     * Only a two-part value changes: "1:30" becomes "1h 30m". Empty text or any other number of
     * parts is returned unchanged.
     */
    public static  String convertStringToHourAndMin(String runTime) {
        String[] format;
        if (!runTime.isEmpty()) {
            format = runTime.split(":");
            if (format.length == 2) {
                runTime = (format[0].concat("h ")).concat(format[1].concat("m"));
            }
        }
        return runTime;
    }

    public static int convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Scales by densityDpi/160 and truncates toward zero, so 10 dp at 480 dpi gives 30 px.
        return (int) (dp * (metrics.densityDpi / 160f));
    }

    public static String getFormattedTimeFromSeconds(int seconds){
        // Treats the count as an offset from the epoch, so the output wraps each day. For example,
        // 90000 seconds prints "01:00:00".
        Date date = new Date((long)seconds*1000);
        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
        // GMT keeps the device's zone offset out of the printed time.
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        return df.format(date);
    }

    public static String convertElapsedTimeToIFEMilliseconds(double currentPlayableTime) {
        // Truncates toward zero with no unit conversion, so 1234.9 gives "1234". Values outside
        // the int range clamp to Integer.MIN_VALUE or MAX_VALUE.
        int millis = (int)currentPlayableTime;
        String milliSeconds = String.valueOf(millis);
        return milliSeconds;
    }

    public static String getCurrentTimeInUTCTimeStamp(){
        // Epoch milliseconds don't depend on the calendar's zone, so the UTC setting leaves the
        // number unchanged.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        long timeInUTCMillis = cal.getTimeInMillis();
        return String.valueOf(timeInUTCMillis);
    }

    public static long getDuration(String runtime) {
        long duration = 0;
        try {
        final String time= runtime;
            SimpleDateFormat simpleDateFormat= new SimpleDateFormat("HH:mm:ss");
            // Subtracting the parse of midnight cancels the default-zone offset both parses share.
            // "01:02:05" gives 3725 seconds. The formatter is lenient, so "00:90:00" gives 5400.
            Date date1= simpleDateFormat.parse("00:00:00");
            Date date2= simpleDateFormat.parse(time);
             duration = (date2.getTime() - date1.getTime()) / 1000;
        } catch (ParseException e) {
            // Unparseable text is logged and the method returns 0.
            TLog.wtf(e.toString());
        }
        return duration;
    }

    public static GlideUrl generateGlideUrl(String url,String sessionId){
        // Glide sends the session id as a request header on each load of this URL.
        return new GlideUrl(url,new LazyHeaders.Builder()
                .addHeader("sessionId", sessionId)
                .build());
    }

    public static String loadJSONFromAsset(Context context, String fileName) {
        String json = null;
        try {
            try (InputStream is = context.getAssets().open(fileName)) {
                // The buffer is sized from available(). The loop stops at end of stream or when
                // the buffer is full, so at most that many bytes are decoded as UTF-8.
                int size = is.available();
                byte[] buffer = new byte[size];
                int targetSize = buffer.length;
                int totalRead = 0;
                while (true) {
                    int read = is.read(buffer, totalRead, targetSize - totalRead);
                    if (read == -1) {
                        break;
                    }
                    totalRead += read;
                    if (totalRead >= buffer.length) {
                        break;
                    }
                }
                json = new String(buffer, 0, totalRead, "UTF-8");
            }
        } catch (IOException ex) {
            // An asset that can't be opened or read is logged, and the method returns null.
            TLog.wtf(ex.toString());
        }
        return json;
    }
}
