/*
 * Supplies canned flight data and test-environment checks for tests. buildDataBundle returns one
 * of two fixed payload shapes. It returns a keyed Bundle when ServiceUtil reports seat-back mode
 * or when setIsSeatBack(true) has been called, and a single JSON string otherwise. isUiRunningTest
 * checks once whether the Espresso class can be loaded and caches the answer for the rest of the
 * process. triggerEventsUITest passes flight data straight to IfeTestHelper so UI tests can inject
 * events.
 */
package aero.panasonic.inflight;

import aero.panasonic.inflight.services.flightdata.v2.FlightDataV2Info;
import aero.panasonic.inflight.services.ifeservice.IfeTestHelper;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A helper class for test module
 */

public class TestHelper {
    /**
     * Seat-back override for tests, false by default and changed only through setIsSeatBack. When
     * it is true, buildDataBundle takes the keyed Bundle branch even if ServiceUtil.isOnSeatback()
     * returns false.
     */
    private static boolean seatBack = false;
    /**
     * Stays null until the first isUiRunningTest call, then holds the cached probe result. Nothing
     * in this class resets it, so the answer is fixed for the life of the process.
     */
    private static AtomicBoolean uiTestRunning;


    /**
     * Builds a new Bundle on every call, so callers may change the result without affecting later
     * calls. Which of the two shapes comes back depends only on the seat-back checks at the time
     * of the call.
     */
    public static Bundle buildDataBundle() {
        // Either source alone is enough to pick the keyed branch, so setIsSeatBack(false) cannot
        // force the JSON branch while ServiceUtil reports seat-back.
        if (ServiceUtil.isOnSeatback() || isSeatBack()) {
            Bundle dataBundle = new Bundle();
            // Keys are numeric strings and every value is stored as a String, including numbers
            // and the boolean-like "True". Readers must parse values themselves and use getString,
            // not typed getters.
            dataBundle.putString("25", "123");

            dataBundle.putString("126", "True");
            dataBundle.putString("34", "1-1-2020");
            dataBundle.putString("32", "-99");
            dataBundle.putString("33", "10");
            dataBundle.putString("30", "270");
            dataBundle.putString("28", "20");
            dataBundle.putString("229", "90");

            dataBundle.putString("39", "34.738333");
            dataBundle.putString("40", "-118.405000");

            dataBundle.putString("177", "05:00");
            dataBundle.putString("178", "2013-10-11T00:00Z");

            dataBundle.putString("36", "32000");
            dataBundle.putString("47", "234");
            dataBundle.putString("37", "41.500000");
            dataBundle.putString("172", "05:00");
            dataBundle.putString("179", "34.738333");
            dataBundle.putString("180", "-0.456667");

            dataBundle.putString("158", "3");
            dataBundle.putString("171", "01:00");

            dataBundle.putString("38", "-73.001667");

            dataBundle.putString("46", "123");

            dataBundle.putString("26", "01:20");

            dataBundle.putString("44", "815");
            dataBundle.putString("52", "DEMO-X");

            dataBundle.putString("42", "123");
            dataBundle.putString("64", "123");

            dataBundle.putString("43", "123");

            dataBundle.putString("29", "423");

            // The keyed values are not returned directly. They are nested one level down under
            // "databundle_response", so a reader must call getBundle with that key first.
            Bundle responseBundle = new Bundle();
            responseBundle.putBundle("databundle_response", dataBundle);

            return responseBundle;
        } else {
            // The other shape has no nested Bundle, only one String entry under "data_response"
            // holding the JSON text below.
            Bundle dummyData = new Bundle();
            // The JSON includes an empty array, two empty strings and a null value
            // ("extv_channel_listing_version"), so any parser fed this payload must accept those
            // forms.
            String data_response = "{\n"
                                   + "  \"aircraft_type\": \"B787\",\n"
                                   + "  \"decompression_state\": false,\n"
                                   + "  \"weight_on_wheels\": false,\n"
                                   + "  \"passenger_anouncement\": [],\n"
                                   + "  \"ground_speed_knots\": 123,\n"
                                   + "  \"time_to_destination_minutes\": 314,\n"
                                   + "  \"wind_speed_knots\": 10,\n"
                                   + "  \"flight_speed_mach\": 432,\n"
                                   + "  \"true_heading_degree\": 270,\n"
                                   + "  \"current_utc_time\": \"00:00\",\n"
                                   + "  \"outside_air_temp_celsius\": -99,\n"
                                   + "  \"head_wind_speed_knots\": 10,\n"
                                   + "  \"current_utc_date\": \"2013-09-11\",\n"
                                   + "  \"distance_to_destination_nautical_miles\": 4548,\n"
                                   + "  \"altitude_feet\": 32000,\n"
                                   + "  \"destination_icao\": \"KLAX\",\n"
                                   + "  \"departure_icao\": \"EGLL\",\n"
                                   + "  \"flight_number\": \"815\",\n"
                                   + "  \"destination_iata\": \"LAX\",\n"
                                   + "  \"departure_iata\": \"LHR\",\n"
                                   + "  \"tail_number\": \"DEMO-X\",\n"
                                   + "  \"departure_utc_offset_minutes\": 1,\n"
                                   + "  \"destination_utc_offset_minutes\": -7,\n"
                                   + "  \"route_id\": 0,\n"
                                   + "  \"time_at_origin\": \"\",\n"
                                   + "  \"time_at_destination\": \"\",\n"
                                   + "  \"distance_from_departure_nautical_miles\": 3445,\n"
                                   + "  \"estimated_arrival_time_utc\": \"05:00\",\n"
                                   + "  \"takeoff_time_utc\": \"2013-10-11T00:00Z\",\n"
                                   + "  \"wind_direction_degree\": 90,\n"
                                   + "  \"media_date\": \"20140707\",\n"
                                   + "  \"extv_channel_listing_version\": null,\n"
                                   + "  \"current_coordinates\": {\n"
                                   + "    \"latitude\": 41.5,\n"
                                   + "    \"longitude\": -73.001667\n"
                                   + "  },\n"
                                   + "  \"departure_coordinates\": {\n"
                                   + "    \"latitude\": 51.481667,\n"
                                   + "    \"longitude\": -0.456667\n"
                                   + "  },\n"
                                   + "  \"destination_coordinates\": {\n"
                                   + "    \"latitude\": 34.738333,\n"
                                   + "    \"longitude\": -118.405\n"
                                   + "  }\n"
                                   + "}";
            // The key here differs from the seat-back branch ("data_response" versus
            // "databundle_response"), so a consumer must check which key is present.
            dummyData.putString("data_response", data_response);
            return dummyData;
        }
    }

    public static boolean isSeatBack() {
        return seatBack;
    }

    /**
     * Synchronized so that concurrent first calls run the class lookup only once. After the field
     * is set, each call just reads the cached value.
     */
    public synchronized static boolean isUiRunningTest() {
        if (uiTestRunning == null) {
            boolean running = false;
            try {
                // Only whether the lookup succeeds matters. Class.forName also initializes the
                // class if it is found.
                Class espressoClass = Class.forName(
                                          "android.support.test.espresso.Espresso");
                running = true;
            } catch (ClassNotFoundException e) {

            }
            // Stored even when false, so a failed lookup is never retried.
            uiTestRunning = new AtomicBoolean(running);
        }
        return uiTestRunning.get();
    }

    /**
     * Takes effect on the next buildDataBundle call. Because the field is static, the value is
     * shared by all callers in the process.
     */
    public static void setIsSeatBack(boolean isSeatBack) {
        seatBack = isSeatBack;
    }


    /**
     * Helper method to inject events for UI Test suite
     */
    public static void triggerEventsUITest(FlightDataV2Info info) {
        // Adds no logic of its own; the info object is passed on unchanged.
        IfeTestHelper.triggerEventsUITest(info);
    }
}
