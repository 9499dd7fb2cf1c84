/*
 * Converts raw flight data strings into typed values: integers, signed integers, minutes from
 * hours, scaled doubles, latitude/longitude pairs, "HH:mm" times and UTC dates. A leading "8" acts
 * as a minus sign in the signed, hour and coordinate parsers. Each private parser returns null
 * when the input cannot be parsed and logs the exception. The only exceptions are the date
 * methods, which throw ParseException. Many public methods are thin aliases that delegate to the
 * same private parser. Every date and time pattern is set to UTC, so results do not depend on the
 * device time zone.
 */
package aero.panasonic.inflight.services.flightdata.v2;

import aero.panasonic.inflight.services.utils.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

final class Formatter {

    /**
     * Either field may be null when its own input string could not be parsed.
     */
    public static class Coordinate {
        public Double Latitude;
        public Double Longitude;
    }


    static {
        String[] phaseOfFlight = {
                "unknown_phase", "power_up", "engines_start", "take_off_power", "accelerating",
                "lift_off", "climb", "cruising", "descending", "approach", "go_around", "flare",
                "touchdown", "taxi_to_stop", "engines_stop", "maintenance"
        };
    }

    /**
     * Reparses a four-digit "HHmm" value and prints it in "HH:mm" form, so "0930" gives "09:30".
     * Only ParseException is caught, so any other failure propagates.
     */
    private static String formatTime(String source) {
        String result = null;

        try {
            DateFormat sdf = new SimpleDateFormat("HHmm");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = sdf.parse(source);

            DateFormat sdf2 = new SimpleDateFormat("HH:mm");
            sdf2.setTimeZone(TimeZone.getTimeZone("UTC"));
            result = sdf2.format(date);
        }
        catch (ParseException e) {
            // unparsable time yields null
        }

        return result;
    }

    private static Double parseCoordinate(String value) {
        Double result = null;

        // Strings shorter than 8 characters give null. The first two characters are skipped, apart
        // from the sign check.
        if (value.length() >= 8) {

            String str01 = value.substring(2, 5);
            String str02 = value.substring(5, 8);

            try {
                Double result01 = Double.parseDouble(str01);
                Double result02 = Double.parseDouble(str02);
                // The characters at 2–4 form the whole part and those at 5–7 are divided by 600,
                // e.g. "00123456" gives 123 + 456/600 = 123.76.
                result = result01 + result02 / Double.valueOf(600);

                if (value.startsWith("8")) {
                    // A leading "8" negates the result, so "80123456" gives -123.76.
                    result = -result;
                }
            }
            catch (Exception e) {
                Log.exception(e);
            }
        }

        return result;
    }

    // a leading "8" marks a negative value
    private static Integer parseSignedInt(String value) {
        Integer result = null;

        // Empty input gives null. A null input throws NullPointerException here, outside the try.
        if (!value.isEmpty()) {

            if (value.startsWith("8")) {
                // For example "8120" becomes "-120" and then -120. A bare "8" becomes "-", which
                // fails to parse and gives null.
                value = "-" + value.substring(1);
            }

            try {
                result = Integer.valueOf(value);
            }
            catch (Exception e) {
                Log.exception(e);
            }
        }

        return result;
    }

    private static Integer parseInt(String value) {
        Integer result = null;

        if (!value.isEmpty()) {

            try {
                result = Integer.valueOf(value);
            }
            catch (Exception e) {
                Log.exception(e);
            }
        }

        return result;
    }

    private static Integer parseIntValue(String value) {
        Integer result = null;

        if (!value.isEmpty()) {

            try {
                result = Integer.valueOf(value);
            }
            catch (Exception e) {
                Log.exception(e);
            }
        }

        return result;
    }

    private static Integer parseHoursToMinutes(String value) {
        Integer result = null;

        if (!value.isEmpty()) {

            try {
                // Hours are multiplied by 60 and rounded, so "1.5" gives 90 and "81.5" gives -90.
                Float minutes = 60 * Float.parseFloat(value.startsWith("8") ? "-" + value.substring(1) : value);
                result = Math.round(minutes);
            }
            catch (Exception e) {
                Log.exception(e);
            }
        }

        return result;
    }

    private static Double parseScaledDouble(String value) {
        Double result = null;

        if (!value.isEmpty()) {

            try {
                // The value is divided by 1000, e.g. "12345" gives 12.345.
                result = Double.parseDouble(value) / 1000.0;
            }
            catch (Exception e) {
                Log.exception(e);
            }
        }

        return result;
    }

    private static Integer parseIntStrict(String value) {
        Integer result = null;

        if (!value.isEmpty()) {

            try {
                result = Integer.parseInt(value);
            }
            catch (Exception e) {
                Log.exception(e);
            }
        }

        return result;
    }

    private static Integer parseIntPlain(String value) {
        Integer result = null;

        if (!value.isEmpty()) {

            try {
                result = Integer.parseInt(value);
            }
            catch (Exception e) {
                Log.exception(e);
            }
        }

        return result;
    }

    private static Coordinate toCoordinate(String value1, String value2) {
        Coordinate result = null;

        // A null input to either side throws in parseCoordinate, and that is caught here, so the
        // whole result becomes null rather than a half-filled Coordinate.
        try {
            result = new Coordinate();
            result.Latitude = parseCoordinate(value1);
            result.Longitude = parseCoordinate(value2);
        }
        catch (Exception e) {
            Log.exception(e);
            result = null;
        }

        return result;
    }

    /**
     * getInteger and getIntegerPlain parse plain decimal integers with no sign convention, and
     * return null on failure.
     */
    public static Integer getInteger(String value) {
        return parseIntStrict(value);
    }

    public static Integer getIntegerPlain(String value) {
        return parseIntPlain(value);
    }

    public static Double getDouble(String value) {
        return parseScaledDouble(value);
    }

    /**
     * toLocation, toPosition and toPoint all produce identical results.
     */
    static Coordinate toLocation(String value1, String value2) {
        return toCoordinate(value1, value2);
    }

    static Coordinate toPosition(String value1, String value2) {
        return toCoordinate(value1, value2);
    }

    static Coordinate toPoint(String value1, String value2) {
        return toCoordinate(value1, value2);
    }

    public static Integer parseIntFromString(String value) {
        return parseInt(value);
    }

    public static Integer parseSignedIntValue(String value) {
        return parseSignedInt(value);
    }

    public static Integer parseSignedIntPlain(String value) {
        return parseSignedInt(value);
    }

    /**
     * Both parseMinutes and parseMinutesValue convert hours to rounded minutes.
     */
    public static Integer parseMinutes(String value) {
        return parseHoursToMinutes(value);
    }

    public static Integer parseMinutesValue(String value) {
        return parseHoursToMinutes(value);
    }

    public static String formatTimeValue(String value) {
        return formatTime(value);
    }

    public static String formatTimeAlt(String value) {
        return formatTime(value);
    }

    public static String formatTimeShort(String value) {
        return formatTime(value);
    }

    /**
     * The six aliases from here down all delegate to parseIntValue.
     */
    public static Integer toInteger(String value) {
        return parseIntValue(value);
    }

    public static Integer asInteger(String value) {
        return parseIntValue(value);
    }

    public static Integer readInteger(String value) {
        return parseIntValue(value);
    }

    public static Integer integerOf(String value) {
        return parseIntValue(value);
    }

    public static Integer parseInteger(String value) {
        return parseIntValue(value);
    }

    public static Integer toIntegerValue(String value) {
        return parseIntValue(value);
    }

    /**
     * The input must start with the two literal characters "00", followed by day, month and a
     * two-digit year. A mismatch throws ParseException.
     */
    public static Date toDateFromIiCore(String value) throws ParseException {
        Log.d("Formatter", "toDate2FromIICore s=".concat(String.valueOf(value)));
        SimpleDateFormat sdf = new SimpleDateFormat("00ddMMyy");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.parse(value);
    }

    public static Date toDateFromFs(String value) throws ParseException {
        Log.d("Formatter", "toDate2FromFS s=".concat(String.valueOf(value)));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.parse(value);
    }

    /**
     * Same layout as toDateFromIiCore, followed by hours and minutes.
     */
    public static Date toDateTimeFromIiCore(String value) throws ParseException {
        Log.d("Formatter", "toDateTimeFromIICore s=".concat(String.valueOf(value)));
        SimpleDateFormat sdf = new SimpleDateFormat("00ddMMyyHHmm");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.parse(value);
    }

    /**
     * 'T' and 'Z' are matched as literal text, not parsed as a zone, so the explicit UTC setting
     * is what makes the time UTC.
     */
    public static Date toIsoDateTime(String value) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.parse(value);
    }

    /**
     * These text methods return their input unchanged, including null.
     */
    public static String asIs(String value) {
        return value;
    }

    public static String passThrough(String value) {
        return value;
    }

    public static String identity(String value) {
        return value;
    }

    public static String unchanged(String value) {
        return value;
    }

    public static String toText(String value) {
        return value;
    }

    public static String asText(String value) {
        return value;
    }
}
