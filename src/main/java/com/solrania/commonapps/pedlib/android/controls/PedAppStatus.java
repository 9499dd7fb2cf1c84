package com.solrania.commonapps.pedlib.android.controls;

import android.util.Log;

import com.google.common.collect.Lists;
import com.solrania.commonapps.pedlib.android.IPedEventListener;
import com.solrania.commonapps.pedlib.android.socket.PedJsBridge;

import java.util.List;

/**
 * This class provides API to listen and query the status of various applications / services available in PED.
 */
public class PedAppStatus {

    /**
     * Tag used for every log line from this class.
     */
    static final String TAG = "PED_SDK_" + PedAppStatus.class.getSimpleName();
    private PedJsBridge jsBridge;
    /**
     * The list is static and shared by all instances, because the bridge delivers events to the
     * static methods below. A listener added twice is notified twice, and remove drops one
     * occurrence. Changing the list while an event loop runs can throw
     * ConcurrentModificationException.
     */
    private static List<IPedEventListener> listeners = Lists.newArrayList();
    
    /**
     * Each entry names a public static method of this class, passed to the bridge with
     * PedAppStatus.class. Keep the names and methods in step when renaming.
     */
    private final List<String> eventNames = Lists.newArrayList("onDemandEnabledChanged", "aodEnabledChanged",
        "vodEnabledChanged", "gameEnabledChanged", "mapEnabledChanged", "cameraEnabledChanged", "flightConnectEnabledChanged",
        "hospitalityEnabledChanged", "shoppingEnabledChanged", "surveyEnabledChanged", "applicationInfoChanged");
    
    /**
     * Registers the events on every construction, so each new instance registers again with its
     * bridge.
     */
    public PedAppStatus(PedJsBridge jsBridge) {
        this.jsBridge = jsBridge;
        this.jsBridge.registerFunctions(eventNames, PedAppStatus.class);
    }
    

    /**
     * Adds the interested listener to appStatus events.
     * 
     * @param listener
     *            to listen to Publish events.
     */
    public void addListener(IPedEventListener listener) {
        listeners.add(listener);
    }

    /**
     * Removes the listener
     * 
     * @param listener
     *            removes listener.
     */
    public void removeListener(IPedEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * Application Info Changed.
     * 
     * @param value
     *            this is application info
     */
    public static void applicationInfoChanged(String value) {
        // The value is passed to listeners unparsed.
        Log.d(TAG, "applicationInfoChanged : " + value);
        for (IPedEventListener listener : listeners) {
            listener.applicationInfoChanged(value);
        }
    }

    /**
     * onDemandEnabledChanged.
     * 
     * @param value
     *            onDemand enable status
     */
    public static void onDemandEnabledChanged(String value) {
        // Unlike its siblings, this callback logs nothing. parseBoolean yields true only for
        // "true" in any case; null or any other text gives false.
        for (IPedEventListener listener : listeners) {
            listener.onDemandEnabledChanged(Boolean.parseBoolean(value));
        }
    }

    /**
     * aodEnabled Changed.
     * 
     * @param value
     *            Audio on demand enable status.
     */
    public static void aodEnabledChanged(String value) {
        Log.d(TAG, "aodEnabledChanged : " + value);
        for (IPedEventListener listener : listeners) {
            listener.aodEnabledChanged(Boolean.parseBoolean(value));
        }
    }

    /**
     * vodEnabled changed.
     * 
     * @param value
     *            Video on demand.
     */
    public static void vodEnabledChanged(String value) {
        Log.d(TAG, "vodEnabledChanged : " + value);
        for (IPedEventListener listener : listeners) {
            listener.vodEnabledChanged(Boolean.parseBoolean(value));
        }
    }

    /**
     * gameEnabledChanged.
     * 
     * @param value
     *            game status.
     */
    public static void gameEnabledChanged(String value) {
        Log.d(TAG, "gameEnabledChanged : " + value);
        for (IPedEventListener listener : listeners) {
            listener.gameEnabledChanged(Boolean.parseBoolean(value));
        }
    }

    /**
     * mapEnabledChanged.
     * 
     * @param value
     *            Map enabled event
     */
    public static void mapEnabledChanged(String value) {
        Log.d(TAG, "mapEnabledChanged : " + value);
        for (IPedEventListener listener : listeners) {
            listener.mapEnabledChanged(Boolean.parseBoolean(value));
        }
    }

    /**
     * cameraEnabled changed.
     * 
     * @param value
     *            camera status.
     */
    public static void cameraEnabledChanged(String value) {
        Log.d(TAG, "cameraEnabledChanged : " + value);
        for (IPedEventListener listener : listeners) {
            listener.cameraEnabledChanged(Boolean.parseBoolean(value));
        }
    }

    /**
     * flightConnectEnabled changed.
     * 
     * @param value
     *            flightConnect enabled.
     */
    public static void flightConnectEnabledChanged(String value) {
        Log.d(TAG, "flightConnectEnabledChanged : " + value);
        for (IPedEventListener listener : listeners) {
            listener.flightConnectEnabledChanged(Boolean.parseBoolean(value));
        }
    }

    /**
     * hospitalityEnabled changed.
     * 
     * @param value
     *            Hospitality event.
     */
    public static void hospitalityEnabledChanged(String value) {
        Log.d(TAG, "hospitalityEnabledChanged : " + value);
        for (IPedEventListener listener : listeners) {
            listener.hospitalityEnabledChanged(Boolean.parseBoolean(value));
        }
    }

    /**
     * shoppingEnabled changed.
     * 
     * @param value
     *            shopping event.
     */
    public static void shoppingEnabledChanged(String value) {
        Log.d(TAG, "shoppingEnabledChanged : " + value);
        for (IPedEventListener listener : listeners) {
            listener.shoppingEnabledChanged(Boolean.parseBoolean(value));
        }
    }

    /**
     * surveyEnabled changed.
     * 
     * @param value
     *            Survey event.
     */
    public static void surveyEnabledChanged(String value) {
        Log.d(TAG, "surveyEnabledChanged : " + value);
        for (IPedEventListener listener : listeners) {
            listener.surveyEnabledChanged(Boolean.parseBoolean(value));
        }
    }

    /**
     * Checks if is OnDemand is enabled or not.
     * 
     * @return true in case of OnDemand is enabled or false
     */
    public boolean isOnDemandEnabled() {
        // Assumes the bridge returns non-null, since toString is called directly. Only
        // getApplicationInfo checks for null.
        return Boolean.parseBoolean(this.jsBridge.executeAppStatus("onDemandEnabled").toString());
    }

    /**
     * Checks if is Aod is enabled or not.
     * 
     * @return true is aod is enabled or false
     */
    public boolean isAodEnabled() {
        return Boolean.parseBoolean(this.jsBridge.executeAppStatus("aodEnabled").toString());
    }

    /**
     * Checks if is Vod is enabled or not.
     * 
     * @return true if Vod is enabled or false
     */
    public boolean isVodEnabled() {
        return Boolean.parseBoolean(this.jsBridge.executeAppStatus("vodEnabled").toString());
    }

    /**
     * Checks if is Game is enabled or not.
     * 
     * @return true is Game is enabled or false
     */
    public boolean isGameEnabled() {
        return Boolean.parseBoolean(this.jsBridge.executeAppStatus("gameEnabled").toString());
    }

    /**
     * Checks if is Map is enabled or not.
     * 
     * @return true is Map is enabled or false.
     */
    public boolean isMapEnabled() {
        return Boolean.parseBoolean(this.jsBridge.executeAppStatus("mapEnabled").toString());
    }

    /**
     * Checks if is Camera is enabled or not.
     * 
     * @return true is camera is enabled or false
     */
    public boolean isCameraEnabled() {
        return Boolean.parseBoolean(this.jsBridge.executeAppStatus("cameraEnabled").toString());
    }

    /**
     * Checks if Flight Connect is enabled or not.
     * 
     * @return true in case of Flight Connect is enabled or false
     */
    public boolean isFlightConnectEnabled() {
        return Boolean.parseBoolean(this.jsBridge.executeAppStatus("flightConnectEnabled").toString());
    }

    /**
     * Checks if Hospitality is enabled or not.
     * 
     * @return true in case of Hospitality is enabled.
     */
    public boolean isHospitalityEnabled() {
        return Boolean.parseBoolean(this.jsBridge.executeAppStatus("hospitalityEnabled").toString());
    }

    /**
     * Checks if Shopping is enabled or not.
     * 
     * @return true in case of Shopping is enabled.
     */
    public boolean isShoppingEnabled() {
        return Boolean.parseBoolean(this.jsBridge.executeAppStatus("shoppingEnabled").toString());
    }

    /**
     * Checks if is Survey is enabled or not.
     * 
     * @return true in case of survey is enabled or otherwise.
     */
    public boolean isSurveyEnabled() {
        return Boolean.parseBoolean(this.jsBridge.executeAppStatus("surveyEnabled").toString());
    }

    /**
     * Gets the application info.
     * 
     * @return the application info
     */
    public String getApplicationInfo() {
        // A null result from the bridge becomes an empty string, never null.
        Object applicationInfo = this.jsBridge.executeAppStatus("applicationInfo");
        return applicationInfo != null ? applicationInfo.toString() : "";
    }

}
