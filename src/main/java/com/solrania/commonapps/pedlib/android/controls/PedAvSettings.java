/*
 * Wraps the audio and video settings commands of the JS bridge. Setters and getters send a command
 * name through executeAvSettings, and setters also send a value rendered as a string. Four static
 * callbacks receive change notifications as strings, parse them and pass them on to registered
 * listeners. The constructor registers those callback names with the bridge against this class.
 * The listener list is static, so a listener added through one instance also receives events
 * caused by any other.
 */
package com.solrania.commonapps.pedlib.android.controls;

import android.util.Log;

import com.google.common.collect.Lists;
import com.solrania.commonapps.pedlib.android.IPedEventListener;
import com.solrania.commonapps.pedlib.android.exception.InvalidJsObjectException;
import com.solrania.commonapps.pedlib.android.exception.PedException;
import com.solrania.commonapps.pedlib.android.socket.PedActivityUtil;
import com.solrania.commonapps.pedlib.android.socket.PedJsBridge;

import java.util.List;

public class PedAvSettings {
    private PedJsBridge jsBridge;
    /**
     * Each name equals one of the public static methods below, and the bridge receives these names
     * together with this class.
     */
    private final List<String> callbackNames = Lists.newArrayList("volumeLevelChanged", "mutedChanged", "backlightOnChanged", "brightnessChanged");
    /**
     * Static, and the callbacks are static too, so this field is the only way they reach
     * listeners. Adding the same listener twice makes it fire twice, and each remove call drops
     * one occurrence.
     */
    private static List<IPedEventListener> listeners = Lists.newArrayList();
    private static final String logTag = "PED_SDK_" + PedAvSettings.class.getSimpleName();
    public PedAvSettings(PedJsBridge jsBridge) {
        this.jsBridge = jsBridge;
        this.jsBridge.registerFunctions(callbackNames, PedAvSettings.class);
    }

    public void addEventListener(IPedEventListener listener) {
        listeners.add(listener);
    }

    public void removeEventListener(IPedEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * The text is parsed before anyone is notified. If parseBoolean throws PedException, the error
     * is logged and no listener is called.
     */
    public static void mutedChanged(String muted) {
        try {
            boolean value = PedActivityUtil.parseBoolean(muted);
            for (IPedEventListener listener : listeners) {
                listener.mutedChanged(value);
            }
        } catch (PedException e) {
            Log.e(logTag, "Error in mutedChanged", e);
        }
    }

    /**
     * Only InvalidJsObjectException from the number parse is caught, and in that case nothing is
     * dispatched.
     */
    public static void volumeLevelChanged(String volumeLevel) {
        try {
            double num = PedActivityUtil.parseDouble(volumeLevel);
            for (IPedEventListener listener : listeners) {
                listener.volumeLevelChanged(num);
            }
        } catch (InvalidJsObjectException ex) {
            Log.e(logTag, "Error while parsing duration time", ex);
        }
    }

    public static void backlightOnChanged(String backlightOn) {
        try {
            boolean value = PedActivityUtil.parseBoolean(backlightOn);
            for (IPedEventListener listener : listeners) {
                listener.backlightOnChanged(value);
            }
        } catch (PedException e) {
            Log.e(logTag, "Error in backlightOnChanged", e);
        }
    }

    public static void brightnessChanged(String brightness) {
        try {
            double num = PedActivityUtil.parseDouble(brightness);
            for (IPedEventListener listener : listeners) {
                listener.brightnessChanged(num);
            }

        } catch (InvalidJsObjectException ex) {
            Log.e(logTag, "Error while parsing duration time", ex);
        }
    }

    public void setVolumeLevel(double volumeLevel) {
        // Double.toString renders 0.5 as "0.5" and very small values in exponent form, so 0.0001
        // becomes "1.0E-4".
        String vol = Double.toString(volumeLevel);
        jsBridge.executeAvSettings("setVolumeLevel", vol);
    }

    public void setMuted(boolean muted) {
        jsBridge.executeAvSettings("setMuted", Boolean.toString(muted));
    }

    public void increaseVolume() {
        jsBridge.executeAvSettings("increaseVolume");
    }

    public void decreaseVolume() {
        jsBridge.executeAvSettings("decreaseVolume");
    }

    /**
     * The flag picks one of two commands without arguments rather than being sent as a value.
     */
    public void setBacklightOn(boolean backlightOn) {
        if (backlightOn) {
            jsBridge.executeAvSettings("backlightOn");
        } else {
            jsBridge.executeAvSettings("backlightOff");
        }
    }

    public void increaseBrightness() {
        jsBridge.executeAvSettings("increaseBrightness");
    }

    public void decreaseBrightness() {
        jsBridge.executeAvSettings("decreaseBrightness");
    }

    public void setBrightness(double brightness) {
        String bright = Double.toString(brightness);
        jsBridge.executeAvSettings("setBrightness", bright);
    }

    /**
     * The reply is parsed as a double and narrowed to float, so any precision beyond float is
     * lost.
     */
    public float getVolumeLevel() throws InvalidJsObjectException {
        Object volumeLevel = jsBridge.executeAvSettings("volumeLevel");
        return (float) PedActivityUtil.parseDouble(volumeLevel);
    }

    /**
     * Boolean.parseBoolean gives true only for the text "true" in any letter case, so a reply such
     * as "1" or "yes" reads as false.
     */
    public boolean isMuted() {
        Object mute = jsBridge.executeAvSettings("isMuted");
        return Boolean.parseBoolean(mute.toString());
    }

    public boolean isBacklightOn() {
        Object backlightOn = jsBridge.executeAvSettings("isBacklightOn");
        return Boolean.parseBoolean(backlightOn.toString());
    }

    public float getBrightness() throws InvalidJsObjectException {
        Object brightness = jsBridge.executeAvSettings("brightness");
        return (float) PedActivityUtil.parseDouble(brightness);
    }
}
