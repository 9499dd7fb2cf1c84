/*
 * Single shared entry point of the SDK. It builds one PedServiceProtocol, one PedJsBridge over
 * that protocol and a set of control objects that all share the bridge, then forwards nearly every
 * interface call to the matching control. Pairing, preference, prompt, unpair and test-mode
 * requests are instead built here as JavaScript call strings on pedService and run through the
 * bridge's executeObjFunction, with caller text escaped before it is spliced into a quoted
 * argument. Event listeners fan out to every component that raises events. Values taken from the
 * pairing cookie come from turning the protocol's cookie into JSON and reading one key. Host and
 * port must be set before setConfig sends them.
 */
package com.solrania.commonapps.pedlib.android;

import android.content.Context;
import android.util.Log;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solrania.commonapps.pedlib.android.controls.PedAppStatus;
import com.solrania.commonapps.pedlib.android.controls.PedAudioPlayer;
import com.solrania.commonapps.pedlib.android.controls.PedAvSettings;
import com.solrania.commonapps.pedlib.android.controls.PedFlightData;
import com.solrania.commonapps.pedlib.android.controls.PedHeartbeat;
import com.solrania.commonapps.pedlib.android.controls.PedModeData;
import com.solrania.commonapps.pedlib.android.controls.PedRemoteNavigation;
import com.solrania.commonapps.pedlib.android.controls.PedVideoControls;
import com.solrania.commonapps.pedlib.android.exception.InvalidJsObjectException;
import com.solrania.commonapps.pedlib.android.exception.PedException;
import com.solrania.commonapps.pedlib.android.socket.PedActivityUtil;
import com.solrania.commonapps.pedlib.android.socket.PedJsBridge;
import com.solrania.commonapps.pedlib.android.socket.PedServiceProtocol;
import com.solrania.commonapps.pedlib.android.socket.PedWebSocket;
import com.solrania.commonapps.pedlib.android.util.PedEnums;

import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang3.StringEscapeUtils;

public class PedController implements IPedControls, IPedFlightDataControls {
    /**
     * Tag used by every log call here; it evaluates to "PED_SDK_PedController".
     */
    public static final String TAG = "PED_SDK_" + PedController.class.getSimpleName();
    /**
     * Fallback passed to the flight-data getters by the overloads that take no default, so each of
     * those returns 0 when flightData has no value to give.
     */
    private static final float ZERO = 0.0f;
    /**
     * Lazily built singleton; only getInstance and the test hook setInstance assign it.
     */
    private static PedController instance = null;
    /**
     * Bridge used both by the calls built here and, through the constructor, by every control
     * object, so all traffic goes through one bridge.
     */
    private PedJsBridge jsBridge = null;
    private PedServiceProtocol serviceProtocol = null;
    /**
     * Host and port are only read by setConfig; port stays 0 until setPort is called.
     */
    private String hostIp;
    private int port = 0;
    private Context context;
    private PedModeData modeData;

    private PedAudioPlayer audioPlayer;
    private PedAvSettings avSettings;
    private PedRemoteNavigation remoteNavigation;
    private PedHeartbeat heartbeat;
    private PedFlightData flightData;
    private PedVideoControls videoControls;
    private PedAppStatus appStatus;

    /**
     * Order matters: serviceProtocol must exist before the bridge that wraps it, and the bridge
     * must exist before the controls and the static PedWebSocket.init that receive it. Every
     * control gets the same bridge instance.
     */
    private PedController(Context context) {
        this.context = context;
        serviceProtocol = new PedServiceProtocol();
        jsBridge = new PedJsBridge(serviceProtocol);
        modeData = new PedModeData(jsBridge);
        audioPlayer = new PedAudioPlayer(jsBridge);
        avSettings = new PedAvSettings(jsBridge);
        remoteNavigation = new PedRemoteNavigation(jsBridge);
        heartbeat = new PedHeartbeat(jsBridge);
        flightData = new PedFlightData(jsBridge);
        videoControls = new PedVideoControls(jsBridge);
        appStatus = new PedAppStatus(jsBridge);
        // Static set-up, so it runs once for each PedController built, including instances made by
        // create.
        PedWebSocket.init(jsBridge);
    }

    /**
     * Synchronized so that two threads calling at once cannot both build a controller. The context
     * is only used on the first call; later calls return the existing instance and ignore the
     * argument.
     */
    public static synchronized PedController getInstance(Context context) {
        if (instance == null) {
            instance = new PedController(context);
        }
        return instance;
    }

    /**
     * Registers the listener with nine receivers: the eight component objects other than
     * remoteNavigation, plus the static PedWebSocket. Keep this list and the one in
     * removeEventListener in step, or a removed listener keeps receiving events from the missed
     * receiver.
     */
    public void addEventListener(IPedEventListener iPedEventListener) {
        audioPlayer.addListener(iPedEventListener);
        videoControls.addListener(iPedEventListener);
        avSettings.addEventListener(iPedEventListener);
        heartbeat.addEventListener(iPedEventListener);
        flightData.addEventListener(iPedEventListener);
        serviceProtocol.addEventListener(iPedEventListener);
        modeData.addEventListener(iPedEventListener);
        appStatus.addListener(iPedEventListener);
        PedWebSocket.addEventListener(iPedEventListener);
    }

    /**
     * Mirrors addEventListener receiver by receiver, so a listener added there is fully detached
     * here.
     */
    public void removeEventListener(IPedEventListener iPedEventListener) {
        audioPlayer.removeListener(iPedEventListener);
        videoControls.removeListener(iPedEventListener);
        avSettings.removeEventListener(iPedEventListener);
        heartbeat.removeEventListener(iPedEventListener);
        flightData.removeEventListener(iPedEventListener);
        serviceProtocol.removeEventListener(iPedEventListener);
        modeData.removeEventListener(iPedEventListener);
        appStatus.removeListener(iPedEventListener);
        PedWebSocket.removeEventListener(iPedEventListener);
    }

    /**
     * checks if the device has been paired
     *
     * @return false. if not paired
     */
    public boolean isPaired() {
        return serviceProtocol.isPaired();
    }

    /**
     * gets the session ID from the pairing cookie
     *
     * @return null if it cannot be read
     */
    public String getSessionId() {
        return getCookieAttribute("sessionId");
    }

    /**
     * gets the value of a key from the pairing cookie serialized as json
     *
     * @param key the cookie attribute name
     * @return String value of the json key. returns null incase of exception
     */
    private String getCookieAttribute(String key) {
        // Works by turning the protocol's cookie object into JSON with Gson, parsing it back into
        // a JsonObject and reading the key as a string. A missing key makes get return null and
        // the getAsString call throw; a null cookie serializes to "null", which is not an object,
        // so getAsJsonObject throws. Both cases, like any other error, end in the catch and yield
        // null.
        Log.d(TAG, "getFromCookie: attributeName:" + key);
        try {
            String serviceAuthToken = new Gson().toJson(serviceProtocol.getCookie());
            JsonObject jsonObject = new JsonParser().parse(serviceAuthToken).getAsJsonObject();
            return (jsonObject.get(key).getAsString());
        } catch (Exception e) {
            Log.e(TAG, "Error in getting the attribute value from the cookie Object for attribute:" + key);
            return null;
        }
    }

    /**
     * @param code - the pairing code
     * @return true or false depending on whether the pairing succeeded.
     */
    public boolean pairWithCode(String code) {
        boolean result = false;
        try {
            // escapeEcmaScript keeps quotes in the code from closing the single-quoted JavaScript
            // literal; for example a code of ab'1 is sent as 'ab\'1'.
            Object obj = jsBridge.executeObjFunction("pedService.pairWithCode('" + StringEscapeUtils.escapeEcmaScript(code) + "')", "PairWithCode");
            Log.d(TAG, "pairWithCode result: " + obj);
            // Boolean.parseBoolean gives true only for the text "true" in any letter case; any
            // other reply gives false. A null reply throws here and is caught, so the method also
            // returns false.
            result = Boolean.parseBoolean(obj.toString());
        } catch (Exception ex) {
            Log.e(TAG, "Error pairing: " + ex);
        }
        return result;
    }

    /**
     * resume pairing with the passed cookie
     *
     * @param cookie - Cookie object
     * @return true or false depending on whether resuming succeeded.
     */
    public boolean resumePairingWithCookie(Object cookie) {
        // Returns false on any failure, as pairWithCode does, since the catch leaves result at its
        // initial value.
        Gson gson = new Gson();
        boolean result = false;
        try {
            // The cookie is serialized with Gson and then passed through escapeJson, which escapes
            // double quotes and backslashes; for example {"a":1} becomes {\"a\":1} before being
            // placed inside the quoted argument of resumeJsonCookie.
            String serviceAuthToken = StringEscapeUtils.escapeJson(gson.toJson(cookie));
            Object obj = jsBridge.executeObjFunction("pedService.resumeJsonCookie('" + serviceAuthToken + "')", "resumePairingWithCookie");
            Log.d(TAG, "resumePairingWithCookie result: " + obj);
            result = Boolean.parseBoolean(obj.toString());
        } catch (Exception ex) {
            Log.e(TAG, "Error pairing: " + ex);
        }
        return result;
    }

    /**
     * Sends preference data to the PED service.
     *
     * @param prefData        Json String.
     * @param loginIdentifier Login identifier.
     */
    public void sendPersData(String prefData, String loginIdentifier) {
        // Nothing is returned; the reply of executeObjFunction is dropped.
        Log.d(TAG, "sendingPreferenceData.");
        // Compacted first so the escaped argument stays short; if the text is empty or not valid
        // JSON it is sent as given.
        String compactPrefData = compactJson(prefData);
        // Login identifier is the first argument and the preference JSON the second, each escaped
        // with escapeEcmaScript to fit its single-quoted literal.
        jsBridge.executeObjFunction("pedService.sendPersDataWithLoginId('" + StringEscapeUtils.escapeEcmaScript(loginIdentifier) + "','" + StringEscapeUtils.escapeEcmaScript(compactPrefData) + "')", "sendPersData");
    }

    /**
     * converts "pretty" json to compact json
     *
     * @return json in compact format, or the input unchanged if it is empty or cannot be parsed
     */
    private static String compactJson(String json) {
        // Reparsing and reserializing drops the layout whitespace, because Gson's default output
        // has no pretty printing; for example "{ \"a\" : 1 }" becomes {"a":1}.
        Log.d(TAG, "Compress the Json.");
        // Null and empty input are returned as they are, without reaching the parser.
        if (Strings.isNullOrEmpty(json)) return json;
        try {
            JsonParser parser = new JsonParser();
            JsonElement e = parser.parse(json);
            Gson gson = new Gson();
            return gson.toJson(e);
        } catch (Exception e) {
            Log.e(TAG, "Error in making the json compact:  " + e);
            return json;
        }
    }

    /**
     * Sends a prompt response action to the PED service.
     */
    public void sendPromptAction(PromptResponseType responseType) {
        // responseType must not be null; name() is called on it in this log line before anything
        // is sent.
        Log.d(TAG, "sendPromptAction : " + responseType.name());
        // The enum constant name is sent as the argument, so the script receives 'OK' or 'NOK'.
        jsBridge.executeObjFunction("pedService.sendPedPromptAction('" + responseType.name() + "')", "sendPedPromptAction");
    }

    /**
     * requests preference data, then after a 5 second delay clears the cookie and sends an unpair request
     *
     * @return always true
     */
    public boolean unpair() {
        // Preference data is requested first, then the cookie clearing and unpair call wait 5000
        // ms on a Timer thread. The method returns true at once, before the delayed step has run
        // or could fail, so the result says nothing about whether unpairing worked.
        getPrefData();
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                // The local cookie is cleared before the unpair request is sent; both run on the
                // Timer's thread, not on the caller's.
                PedActivityUtil.clearCookie(context);
                Object obj = jsBridge.executeObjFunction("pedService.unpair()", "Unpair");
                Log.d(TAG, "unpair result: " + obj);
            }
        }, 5000);
        return true;
    }

    /**
     * Requests preference data from the PED service.
     */
    public void getPrefData() {
        Log.d(TAG, "getting Preference Data before unpair.");
        jsBridge.executeObjFunction("pedService.getPrefData()", "getPrefData");
    }

    /**
     * Sends the configured host and port to the PED service in test mode.
     * Host and Port must be set beforehand.
     */
    public void setConfig() {
        // A null host means setHostIp was never called or was given null; then only an error is
        // logged and nothing is sent.
        if (hostIp != null) {
            // Host is quoted and port is sent as a bare number; for example host h and port 8080
            // produce pedService.setTestMode('h',8080). If setPort was never called the port sent
            // is 0.
            Object obj = jsBridge.executeObjFunction("pedService.setTestMode('" + hostIp + "'," + port + ")", "TestMode");
            Log.d(TAG, "setHostAndPort result: " + obj);
        } else {
            Log.e(TAG, "Host IP is null, unable to set the config.");
        }
    }


    @Override
    public void increaseVolume() {
        avSettings.increaseVolume();
    }

    @Override
    public void decreaseVolume() {
        avSettings.decreaseVolume();
    }

    @Override
    public void setVolumeLevel(double level) {
        avSettings.setVolumeLevel(level);
    }

    @Override
    public float volumeLevel() throws InvalidJsObjectException {
        return avSettings.getVolumeLevel();
    }

    @Override
    public boolean isMuted() {
        return avSettings.isMuted();
    }

    @Override
    public boolean isBacklightOn() {
        return avSettings.isBacklightOn();
    }

    @Override
    public void setMuted(boolean enable) {
        avSettings.setMuted(enable);
    }

    @Override
    public void setBacklightOn(boolean enable) {
        avSettings.setBacklightOn(enable);
    }

    @Override
    public void setBrightness(double level) {
        avSettings.setBrightness(level);
    }

    @Override
    public void navUp() {
        remoteNavigation.navigateUp();
    }

    @Override
    public void navDown() {
        remoteNavigation.navigateDown();
    }

    @Override
    public void navLeft() {
        remoteNavigation.navigateLeft();
    }

    @Override
    public void navRight() {
        remoteNavigation.navigateRight();
    }

    @Override
    public void navUpperRight() {
        remoteNavigation.navigateUpperRight();
    }

    @Override
    public void navLowerRight() {
        remoteNavigation.navigateLowerRight();
    }

    @Override
    public void navUpperLeft() {
        remoteNavigation.navigateUpperLeft();
    }

    @Override
    public void navLowerLeft() {
        remoteNavigation.navigateLowerLeft();
    }

    @Override
    public void navSelect() {
        remoteNavigation.selectItem();
    }

    @Override
    public void joystickUp(boolean down) {
        remoteNavigation.setJoystickUp(down);
    }

    @Override
    public void joystickDown(boolean down) {
        remoteNavigation.setJoystickDown(down);
    }

    @Override
    public void joystickRight(boolean down) {
        remoteNavigation.setJoystickRight(down);
    }

    @Override
    public void joystickLeft(boolean down) {
        remoteNavigation.setJoystickLeft(down);
    }

    @Override
    public void joystickX(boolean down) {
        remoteNavigation.setJoystickX(down);
    }

    @Override
    public void joystickA(boolean down) {
        remoteNavigation.setJoystickA(down);
    }

    @Override
    public void joystickB(boolean down) {
        remoteNavigation.setJoystickB(down);
    }

    @Override
    public void joystickY(boolean down) {
        remoteNavigation.setJoystickY(down);
    }

    @Override
    public void joystickSelect(boolean down) {
        remoteNavigation.setJoystickSelect(down);
    }

    @Override
    public void joystickStart(boolean down) {
        remoteNavigation.setJoystickStart(down);
    }

    @Override
    public void joystickLeftFire(boolean down) {
        remoteNavigation.setJoystickLeftFire(down);
    }

    @Override
    public void joystickRightFire(boolean down) {
        remoteNavigation.setJoystickRightFire(down);
    }

    @Override
    public void mediaStop() {
        remoteNavigation.stopMedia();
    }

    @Override
    public void mediaRewind() {
        remoteNavigation.rewindMedia();
    }

    @Override
    public void mediaForward() {
        remoteNavigation.fastForwardMedia();
    }

    @Override
    public void mediaPlayPause() {
        remoteNavigation.playPauseMedia();
    }

    @Override
    public void increaseBrightness() {
        avSettings.increaseBrightness();
    }

    @Override
    public void decreaseBrightness() {
        avSettings.decreaseBrightness();
    }

    @Override
    public float brightness() throws InvalidJsObjectException {
        return avSettings.getBrightness();
    }

    @Override
    public String getUtcDateAndTime() {
        return flightData.getUtcDateAndTime();
    }

    @Override
    public String getTimeAtOrigin() {
        return flightData.getTimeAtOrigin();
    }

    @Override
    public String getTimeAtDestination() {
        return flightData.getTimeAtDestination();
    }

    @Override
    public String getFlightNumber() {
        return flightData.getFlightNumber();
    }

    @Override
    public String getDepartureAirport() {
        return flightData.getDepartureAirport();
    }

    @Override
    public String getArrivalAirport() {
        return flightData.getArrivalAirport();
    }

    @Override
    public String getTimeToDestination() {
        return flightData.getTimeToDestination();
    }

    @Override
    public String getEstimatedTimeOfArrival() {
        return flightData.getEstimatedTimeOfArrival();
    }

    @Override
    public String getTimeSinceDeparture() {
        return flightData.getTimeSinceDeparture();
    }

    @Override
    public String getWeightOnWheels() {
        return flightData.getWeightOnWheels();
    }

    @Override
    public boolean isFlightOpened() {
        // The overload with no default falls back to false.
        return flightData.isFlightOpened(false);
    }

    @Override
    public boolean isFlightOpened(boolean defaultValue) {
        return flightData.isFlightOpened(defaultValue);
    }

    @Override
    public float getAltitude() {
        // With no default given, 0 is used.
        return flightData.getAltitude(ZERO);
    }

    @Override
    public float getAltitude(float defaultValue) {
        return flightData.getAltitude(defaultValue);
    }

    @Override
    public float getOutsideAirTemperatureInCelsius() {
        return flightData.getOutsideTempInCelsius(ZERO);
    }

    @Override
    public float getOutsideAirTemperatureInCelsius(float defaultValue) {
        return flightData.getOutsideTempInCelsius(defaultValue);
    }

    @Override
    public float getOutsideAirTemperatureInFahrenheit() {
        return flightData.getOutsideTempInFahrenheit(ZERO);
    }

    @Override
    public float getOutsideAirTemperatureInFahrenheit(float defaultValue) {
        return flightData.getOutsideTempInFahrenheit(defaultValue);
    }

    @Override
    public float getDistanceToDestinationInKms() {
        return flightData.getDistanceToDestinationInKilometers(ZERO);
    }

    @Override
    public float getDistanceToDestinationInKms(float defaultValue) {
        return flightData.getDistanceToDestinationInKilometers(defaultValue);
    }

    @Override
    public float getDistanceToDestinationInMiles() {
        return flightData.getDistanceToDestinationInMiles(ZERO);
    }

    @Override
    public float getDistanceToDestinationInMiles(float defaultValue) {
        return flightData.getDistanceToDestinationInMiles(defaultValue);
    }

    @Override
    public void videoTrackSeekTo(double value) {
        videoControls.seekTo(value);
    }

    @Override
    public String getVideoMetaData() {
        return videoControls.getVideoMetaData();
    }

    @Override
    public String getVideoTitle() {
        return videoControls.getVideoTitle();
    }

    @Override
    public double getTrackDuration() throws InvalidJsObjectException {
        return videoControls.getTrackDuration();
    }

    @Override
    public double getTrackElapsedTime() throws InvalidJsObjectException {
        return videoControls.getTrackElapsedTime();
    }

    @Override
    public String getAllMediaAudioTracks() {
        return videoControls.getAllAudioTracks();
    }

    @Override
    public String getAllMediaSubtitles() {
        return videoControls.getAllSubtitles();
    }

    @Override
    public void playMovie(String cmsId, int audioTrack, int subtitleTrack) {
        videoControls.playMovie(cmsId, audioTrack, subtitleTrack);
    }

    /**
     * A null or empty playlistName falls back to plain playMovie; any other name takes the
     * playlist call, whose last argument is 0.
     */
    public void playMoviePlaylist(String cmsId, int audioTrack, int subtitleTrack, String playlistName) {

        if (Strings.isNullOrEmpty(playlistName)) {
            playMovie(cmsId, audioTrack, subtitleTrack);
        } else {
            videoControls.playMoviePlaylist(cmsId, audioTrack, subtitleTrack, 0);
        }
    }

    @Override
    public void playTv(String cmsId, int audioTrack, int subtitleTrack) {
        videoControls.playTv(cmsId, audioTrack, subtitleTrack);
    }

    public void playTvPlaylist(String cmsId, int audioTrack, int subtitleTrack, String playlistName) {
        // Logged before the branch, so the request is recorded whichever path is taken.
        Log.d(TAG, "Playing Tv with playlist, cmsId : " + cmsId + ", audioPid : " + audioTrack + " subtitle pid : " + subtitleTrack + " playlistName : " + playlistName);
        // Same branching as playMoviePlaylist: a null or empty name plays the single TV item, any
        // other name takes the playlist call with 0 as its last argument.
        if (Strings.isNullOrEmpty(playlistName)) {
            playTv(cmsId, audioTrack, subtitleTrack);
        } else {
            videoControls.playTvPlaylist(cmsId, audioTrack, subtitleTrack, 0);
        }
    }

    @Override
    public void setAudioTrack(int audioTrack) {
        videoControls.setAudioTrack(audioTrack);
    }

    @Override
    public void setSubtitle(int subTitleIndex) {
        videoControls.setSubtitle(subTitleIndex);
    }

    @Override
    @Deprecated
    public void setAspectRatio(int ratio) {
        videoControls.setAspectRatio(ratio);
    }

    @Override
    public void setAspectRatio(PedEnums.AspectRatio ratio) {
        // Rejects a null enum here, then sends its int value through the deprecated int overload,
        // so both overloads reach the same videoControls call.
        PedActivityUtil.checkNullObject(ratio, "Aspect Ratio is null");
        setAspectRatio(ratio.getValue());
    }

    @Deprecated
    @Override
    public void set3DAudio(int mode) {
        videoControls.set3DAudio(mode);
    }

    @Override
    public void set3DAudio(PedEnums.V3DAudioMode audioMode) {
        // Same pattern as setAspectRatio: a null check, then the int value goes through the
        // deprecated overload.
        PedActivityUtil.checkNullObject(audioMode, "V3DAudioMode is null");
        set3DAudio(audioMode.getValue());
    }

    @Override
    public PedEnums.AspectRatio getAspectRatio() throws PedException {
        return videoControls.getSelectedAspectRatio();
    }

    @Override
    public PedEnums.V3DAudioMode get3DAudio() throws PedException {
        return videoControls.getSelected3DAudio();
    }

    @Override
    public int getSelectedSubtitleTrackIndex() throws PedException {
        return videoControls.getSelectedSubtitleTrack();
    }

    @Override
    public int getSelectedAudioTrackIndex() throws PedException {
        return videoControls.getSelectedAudioTrack();
    }

    @Override
    public void seekForwardVideo(int seconds) {
        videoControls.seekForward(seconds);
    }

    @Override
    public void seekBackwardVideo(int seconds) {
        videoControls.seekBackward(seconds);
    }

    @Override
    public PedEnums.VideoPlayStatus getVideoPlayStatus() throws PedException {
        return videoControls.getPlayStatus();
    }

    @Override
    public double getAudioTrackDuration() throws InvalidJsObjectException {
        return audioPlayer.getTrackDuration();
    }

    @Override
    public double getAudioTrackElapsedTime() throws InvalidJsObjectException {
        return audioPlayer.getTrackElapsedTime();
    }

    @Override
    public void audioTrackSeekTo(double value) {
        audioPlayer.seekTo(value);
    }

    @Override
    public void setShuffle(boolean value) {
        audioPlayer.setShuffle(value);
    }

    @Override
    @Deprecated
    public void setRepeat(int value) {
        audioPlayer.setRepeat(value);
    }

    @Override
    public void setRepeat(PedEnums.RepeatMode value) {
        // Unlike the other enum overloads this one sends getIndex rather than getValue to the int
        // overload.
        PedActivityUtil.checkNullObject(value, "Repeat mode is null");
        setRepeat(value.getIndex());
    }

    @Override
    public void seekForwardAudio(int seconds) {
        audioPlayer.seekForward(seconds);
    }

    @Override
    public void seekBackwardAudio(int seconds) {
        audioPlayer.seekBackward(seconds);
    }

    @Override
    public void playAudio(String cmsId, int audioIndex) {
        audioPlayer.playAudio(cmsId, audioIndex);
    }

    public void playAudioPlaylist(String cmsId, int audioIndex, String playlistName) {
        // A null or empty playlistName plays the single audio item; any other name takes the
        // playlist call with 0 as its last argument.
        if (Strings.isNullOrEmpty(playlistName)) {
            playAudio(cmsId, audioIndex);
        } else {
            audioPlayer.playAudioPlaylist(cmsId, audioIndex, 0);
        }
    }

    @Override
    public boolean isAudioPlaying() {
        return audioPlayer.isCurrent();
    }

    @Override
    public String getAudioMetaData() {
        return audioPlayer.getCurrentTrackMetaData();
    }

    @Override
    public boolean isVideoPlaying() {
        return videoControls.isCurrent();
    }

    @Override
    public boolean isOnDemandEnabled() {
        return appStatus.isOnDemandEnabled();
    }

    @Override
    public boolean isAodEnabled() {
        return appStatus.isAodEnabled();
    }

    @Override
    public boolean isVodEnabled() {
        return appStatus.isVodEnabled();
    }

    @Override
    public boolean isGameEnabled() {
        return appStatus.isGameEnabled();
    }

    @Override
    public boolean isMapEnabled() {
        return appStatus.isMapEnabled();
    }

    @Override
    public boolean isCameraEnabled() {
        return appStatus.isCameraEnabled();
    }

    @Override
    public boolean isFlightConnectEnabled() {
        return appStatus.isFlightConnectEnabled();
    }

    @Override
    public boolean isHospitalityEnabled() {
        return appStatus.isHospitalityEnabled();
    }

    @Override
    public boolean isShoppingEnabled() {
        return appStatus.isShoppingEnabled();
    }

    @Override
    public boolean isSurveyEnabled() {
        return appStatus.isSurveyEnabled();
    }

    /**
     * Sets the host IP address used by setConfig.
     *
     * @param hostIp Host IP.
     */
    public void setHostIp(String hostIp) {
        this.hostIp = hostIp;
    }

    /**
     * Sets the Port used by setConfig.
     *
     * @param port Port Number.
     */
    public void setPort(int port) {
        this.port = port;
    }

    public String getConnetedServerUrl() {
        // Reads the "serverIP" key of the pairing cookie, so it returns null when there is no
        // cookie or the key is missing.
        return getCookieAttribute("serverIP");
    }

    public int getParentalRatingValue() {
        return serviceProtocol.getParentalRatingValue();
    }

    public int getClassId() {
        return serviceProtocol.getClassId();
    }

    public PedEnums.SeatClassType getClassType() {
        return serviceProtocol.getClassType();
    }

    public boolean isSeatLoggedIn() {
        return serviceProtocol.isSeatLoggedIn();
    }

    /**
     * Returns the context given to the first getInstance call, or to create for test instances.
     */
    public Context getContext() {
        return context;
    }

    @Override
    public boolean isShuffled() throws PedException {
        return audioPlayer.isShuffle();
    }

    @Override
    public boolean isShuffled(boolean defaultValue) {
        // Only PedException is turned into the default; any unchecked exception from the audio
        // player still reaches the caller.
        boolean result;
        try {
            result = isShuffled();
        } catch (PedException e) {
            result = defaultValue;
        }
        return result;
    }

    @Override
    public PedEnums.RepeatMode getRepeatMode() throws PedException {
        return audioPlayer.getRepeatMode();
    }

    @Override
    public String getAudioTrackName() {
        return audioPlayer.getTrackName();
    }

    @Override
    public String getAlbumInfo() {
        return audioPlayer.getAlbumInfo();
    }

    @Override
    public String getAlbumName() {
        return audioPlayer.getAlbumName();
    }

    @Override
    public String getCompleteAudioMetaData() {
        return audioPlayer.getAudioMetaData();
    }

    @Override
    public int getAudioTrackId() throws PedException {
        return audioPlayer.getTrackId();
    }

    @Override
    public PedEnums.AudioPlayStatus getAudioPlayStatus() throws PedException {
        return audioPlayer.getPlayStatus();
    }

    @Override
    public String getApplicationInfo() {
        return appStatus.getApplicationInfo();
    }

    @Override
    public PedEnums.AnnouncementStatus getPaStatus() throws PedException {
        return modeData.getPaAnnouncementStatus();
    }

    @Override
    public PedEnums.AnnouncementStatus getVaStatus() throws PedException {
        return modeData.getVaAnnouncementStatus();
    }

    @Override
    public PedEnums.AnnouncementStatus getVorStatus() throws PedException {
        return modeData.getVorAnnouncementStatus();
    }

    @Override
    public PedEnums.AnnouncementStatus getVoeStatus() throws PedException {
        return modeData.getVoeAnnouncementStatus();
    }

    @Override
    public PedEnums.PlayingMediaType getPlayingMediaType() throws PedException {
        // Video is checked before audio, so when both report themselves current the result
        // describes the video.
        if (videoControls.isCurrent()) {
            String mediaType = videoControls.getTrackType();

            // Track type is matched ignoring case: "movie" gives MOVIE and "Television" gives TV.
            if ("MOVIE".equalsIgnoreCase(mediaType)) {
                return PedEnums.PlayingMediaType.MOVIE;
            } else if ("TELEVISION".equalsIgnoreCase(mediaType)) {
                return PedEnums.PlayingMediaType.TV;
            } else {
                // Any other type, null included, is logged and reported as a PedException rather
                // than mapped to NONE.
                Log.e(TAG, "Media type obtained is invalid : " + mediaType);
                throw new PedException("Technical Failure");
            }
        } else if (audioPlayer.isCurrent()) {
            // Audio playback is always reported as CD; NONE means neither player is current.
            return PedEnums.PlayingMediaType.CD;
        } else {
            return PedEnums.PlayingMediaType.NONE;
        }
    }

    /**
     * Response sent to prompts with sendPromptAction.
     */
    public enum PromptResponseType {
        /**
         * The constant names are the exact strings sendPromptAction passes to the service.
         */
        OK, NOK
    }

    @VisibleForTesting
    public void setPedServiceProtocol(PedServiceProtocol pedServiceProtocol) {
        // Replaces only the protocol used directly by this class, for pairing state, cookie,
        // rating, class and listener calls. The bridge and the controls keep the protocol given to
        // them in the constructor.
        this.serviceProtocol = pedServiceProtocol;
    }

    @VisibleForTesting
    static PedController create(Context context) {
        // Builds a new controller without storing it in instance, so getInstance keeps returning
        // the singleton. PedWebSocket.init still runs with the new bridge.
        return new PedController(context);
    }

    @VisibleForTesting
    void setAudioPlayer(PedAudioPlayer audioPlayer) {
        this.audioPlayer = audioPlayer;
    }

    @VisibleForTesting
    void setAvSettings(PedAvSettings avSettings) {
        this.avSettings = avSettings;
    }

    @VisibleForTesting
    void setRemoteNavigation(PedRemoteNavigation remoteNavigation) {
        this.remoteNavigation = remoteNavigation;
    }

    @VisibleForTesting
    void setHeartbeat(PedHeartbeat heartbeat) {
        this.heartbeat = heartbeat;
    }

    @VisibleForTesting
    void setFlightData(PedFlightData flightData) {
        this.flightData = flightData;
    }

    @VisibleForTesting
    void setAppStatus(PedAppStatus appStatus) {
        this.appStatus = appStatus;
    }

    @VisibleForTesting
    static void setInstance(PedController controller) {
        // Replaces the singleton that getInstance returns; passing null makes the next getInstance
        // call build a new controller.
        instance = controller;
    }

    @VisibleForTesting
    void setVideoControls(PedVideoControls videoControls) {
        this.videoControls = videoControls;
    }

    @VisibleForTesting
    void setModeData(PedModeData modeData) {
        this.modeData = modeData;
    }

    @VisibleForTesting
    void setJsBridge(PedJsBridge jsBridge) {
        // Replaces the bridge used by the calls built in this class; the controls keep the bridge
        // they were given at construction.
        this.jsBridge = jsBridge;
    }
}
