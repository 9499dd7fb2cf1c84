/*
 * Exposes flight status values read through executeFlightStatus, plus a single change callback.
 * Text getters return the bridge reply converted with String.valueOf. Numeric and boolean getters
 * parse the reply and fall back to a default supplied by the caller when parsing fails. The static
 * UtcDateAndTimeChanged callback, registered with the bridge in the constructor, forwards its raw
 * string to listeners kept in a static list that every instance shares.
 */
package com.solrania.commonapps.pedlib.android.controls;

import android.util.Log;

import com.google.common.collect.Lists;
import com.solrania.commonapps.pedlib.android.IPedEventListener;
import com.solrania.commonapps.pedlib.android.exception.PedException;
import com.solrania.commonapps.pedlib.android.socket.PedActivityUtil;
import com.solrania.commonapps.pedlib.android.socket.PedJsBridge;

import java.util.List;

public class PedFlightData {

    private PedJsBridge jsBridge;
    /**
     * Spelled exactly like the static method below, capital first letter included.
     */
    private final List<String> callbackNames = Lists.newArrayList("UtcDateAndTimeChanged");
    private static List<IPedEventListener> listeners = Lists.newArrayList();
    private static final String logTag = "PED_SDK_" + PedFlightData.class.getSimpleName();

    public PedFlightData(PedJsBridge jsBridge) {
        this.jsBridge = jsBridge;
        this.jsBridge.registerFunctions(callbackNames, PedFlightData.class);
    }

    /**
     * String.valueOf turns a null reply into the text "null", so this getter and the other text
     * getters never return null.
     */
    public String getUtcDateAndTime() {
        return String.valueOf(jsBridge.executeFlightStatus("getUtcDateAndTime"));
    }

    public String getTimeAtOrigin() {
        return String.valueOf(jsBridge.executeFlightStatus("getTimeAtOrigin"));
    }

    public String getTimeAtDestination() {
        return String.valueOf(jsBridge.executeFlightStatus("getTimeAtDestination"));
    }

    public String getFlightNumber() {
        return String.valueOf(jsBridge.executeFlightStatus("getFlightNumber"));
    }

    public String getDepartureAirport() {
        return String.valueOf(jsBridge.executeFlightStatus("getDepartureAirport"));
    }

    public String getArrivalAirport() {
        return String.valueOf(jsBridge.executeFlightStatus("getArrivalAirport"));
    }

    public String getTimeToDestination() {
        return String.valueOf(jsBridge.executeFlightStatus("getTimeToDestination"));
    }

    public String getEstimatedTimeOfArrival() {
        return String.valueOf(jsBridge.executeFlightStatus("getEstimatedTimeOfArrival"));
    }

    public String getTimeSinceDeparture() {
        return String.valueOf(jsBridge.executeFlightStatus("getTimeSinceDeparture"));
    }

    public String getWeightOnWheels() {
        return String.valueOf(jsBridge.executeFlightStatus("getWeightOnWheels"));
    }

    /**
     * Returns orDefault instead of throwing when the reply cannot be parsed as a boolean, and the
     * failure is only logged.
     */
    public boolean isFlightOpened(boolean orDefault) {
        Object data = jsBridge.executeFlightStatus("isFlightOpened");
        try {
            return PedActivityUtil.parseBoolean(data);
        } catch (PedException e) {
            Log.e(logTag, "Error occurred while checking flight open status", e);
            return orDefault;
        }
    }

    /**
     * A null reply becomes "null", which Float.parseFloat rejects with NumberFormatException, so
     * it also yields orDefault. A reply of "35000" gives 35000.0f, and surrounding whitespace is
     * trimmed before parsing. The float getters below follow the same pattern.
     */
    public float getAltitude(float orDefault) {
        Object data = jsBridge.executeFlightStatus("getAltitude");
        try {
            return Float.parseFloat(String.valueOf(data));
        } catch (NumberFormatException ex) {
            Log.e(logTag, "Error in getting Altitude", ex);
            return orDefault;
        }

    }

    public float getOutsideTempInCelsius(float orDefault) {
        Object data = jsBridge.executeFlightStatus("getOutsideTempInCelsius");
        try {
            return Float.parseFloat(String.valueOf(data));
        } catch (NumberFormatException ex) {
            Log.e(logTag, "Error in getting OutsideAirTemperatureInCelsius", ex);
            return orDefault;
        }
    }

    /**
     * Fahrenheit comes from its own command rather than being converted from the Celsius reading.
     */
    public float getOutsideTempInFahrenheit(float orDefault) {
        Object data = jsBridge.executeFlightStatus("getOutsideTempInFahrenheit");
        try {
            return Float.parseFloat(String.valueOf(data));
        } catch (NumberFormatException ex) {
            Log.e(logTag, "Error in getting OutsideAirTemperatureInFahrenheit", ex);
            return orDefault;
        }
    }

    public float getDistanceToDestinationInKilometers(float orDefault) {
        Object data = jsBridge.executeFlightStatus("getDistanceToDestinationInKilometers");
        try {
            return Float.parseFloat(String.valueOf(data));
        } catch (NumberFormatException ex) {
            Log.e(logTag, "Error in getting distanceToDestinationInKms", ex);
            return orDefault;
        }

    }

    public float getDistanceToDestinationInMiles(float orDefault) {
        Object data = jsBridge.executeFlightStatus("getDistanceToDestinationInMiles");
        try {
            return Float.parseFloat(String.valueOf(data));
        } catch (NumberFormatException e) {
            Log.e(logTag, "Error in getting distanceToDestinationInMiles", e);
            return orDefault;
        }
    }

    /**
     * Adds to the static list, so this listener hears updates reported through every instance.
     */
    public void addEventListener(IPedEventListener listener) {
        listeners.add(listener);
    }

    public void removeEventListener(IPedEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * The timestamp is passed on as received, with no parsing or validation, so an empty or null
     * string reaches listeners unchanged.
     */
    public static void UtcDateAndTimeChanged(String utcDateAndTime) {
        for (IPedEventListener listener : listeners) {
            listener.onUtcDateAndTimeChanged(utcDateAndTime);
        }
    }
}
