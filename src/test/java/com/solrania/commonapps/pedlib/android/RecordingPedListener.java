/*
 * Turns every callback of the SDK's event listener into one text entry and lets a test thread
 * block until a matching entry arrives. Each override passes its own method name and arguments to
 * record, which appends to a shared list and wakes all waiters. await scans the same list,
 * sleeping in wait between scans. Both synchronize on this object, so entries added on the SDK's
 * threads and the scan on the test thread see one ordered list. The pairing callback also keeps
 * its cookie in a volatile field, which a test can read without taking the lock.
 */
package com.solrania.commonapps.pedlib.android;

import com.solrania.commonapps.pedlib.android.util.PedEnums;

import java.util.ArrayList;
import java.util.List;

/**
 * Records every event of the PED SDK as "name:argument,argument" and lets a test wait for one.
 */
public class RecordingPedListener implements IPedEventListener {

    /**
     * Entries in arrival order, read and changed only inside synchronized methods. That lock is
     * what lets a plain ArrayList be shared between the SDK's callback threads and the waiting
     * test thread.
     */
    private final List<String> events = new ArrayList<>();
    /** The cookie of the last pairing. */
    public volatile Object cookie;

    /**
     * Builds the entry as the name, a colon, then the arguments joined by commas, each appended
     * through its string form, so a null argument prints as "null". For example,
     * record("onSeatInfoReceived", "m1", 3, 4) stores "onSeatInfoReceived:m1,3,4".
     */
    private synchronized void record(String name, Object... args) {
        StringBuilder event = new StringBuilder(name).append(':');
        for (int i = 0; i < args.length; i++) {
            // The separator goes before every argument except the first, so there is no trailing
            // comma. A call with no arguments, such as keepAlive, stores just the name and the
            // colon.
            event.append(i == 0 ? "" : ",").append(args[i]);
        }
        events.add(event.toString());
        // Wakes every thread parked in await so each one rescans. Waiters may look for different
        // prefixes, so waking only one could leave the right waiter asleep until its timeout.
        notifyAll();
    }

    /** Waits up to ten seconds for an event that starts with prefix, and returns it. */
    public synchronized String await(String prefix) throws InterruptedException {
        // The deadline is fixed once per call. Each pass waits only for what is left of it, so
        // wake-ups caused by unrelated events do not stretch the total beyond ten seconds.
        long end = System.currentTimeMillis() + 10000;
        // seen survives wake-ups, so entries already checked are not tested again and each pass
        // looks only at entries added since the last one. The first match in arrival order wins,
        // including an entry recorded before await was called, unless clear has removed it.
        for (int seen = 0; ; ) {
            for (; seen < events.size(); seen++) {
                // A plain prefix test. Passing "onVideoPlayStatusChanged:PLAYING" matches whatever
                // follows, and passing a name with its colon matches any arguments.
                if (events.get(seen).startsWith(prefix)) {
                    return events.get(seen);
                }
            }
            // left is recomputed after every scan. When it reaches zero or below, the test fails
            // with the whole list in the message, which shows what did arrive instead.
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                throw new AssertionError("No event " + prefix + " in " + events);
            }
            // wait releases the monitor so record can append. It returns on notifyAll or after
            // left milliseconds, and either way the loop rescans and rechecks the deadline. An
            // interrupt passes out as InterruptedException.
            wait(left);
        }
    }

    /**
     * Drops all entries so that a later await matches only events recorded after this call.
     */
    public synchronized void clear() {
        events.clear();
    }

    @Override
    public void brightnessChanged(double brightness) {
        record("brightnessChanged", brightness);
    }

    @Override
    public void volumeLevelChanged(double volumeLevel) {
        record("volumeLevelChanged", volumeLevel);
    }

    @Override
    public void mutedChanged(boolean muted) {
        record("mutedChanged", muted);
    }

    @Override
    public void onAudioPlayStatusChanged(PedEnums.AudioPlayStatus isPlaying) {
        record("onAudioPlayStatusChanged", isPlaying);
    }

    @Override
    public void onVideoPlayStatusChanged(PedEnums.VideoPlayStatus isPlaying) {
        record("onVideoPlayStatusChanged", isPlaying);
    }

    @Override
    public void onAudioMetaDataChanged(String albumMetaData) {
        record("onAudioMetaDataChanged", albumMetaData);
    }

    /**
     * Both overloads record under the same name. An await on "onAudioMetaDataChanged:" matches
     * either one, and only the comma before errorLog tells the two-argument form apart.
     */
    @Override
    public void onAudioMetaDataChanged(String albumMetaData, String errorLog) {
        record("onAudioMetaDataChanged", albumMetaData, errorLog);
    }

    @Override
    public void onAudioTrackChanged(String audioTrack) {
        record("onAudioTrackChanged", audioTrack);
    }

    @Override
    public void onAudioTrackIdChanged(int audioTrackId) {
        record("onAudioTrackIdChanged", audioTrackId);
    }

    @Override
    public void onVideoMetaDataChanged(String movieMetaData) {
        record("onVideoMetaDataChanged", movieMetaData);
    }

    @Override
    public void onAlbumInfoChanged(String albumInfo) {
        record("onAlbumInfoChanged", albumInfo);
    }

    @Override
    public void onVideoTitleChanged(String videoTitle) {
        record("onVideoTitleChanged", videoTitle);
    }

    @Override
    public void onPaStatusChanged(String paStatus) {
        record("onPaStatusChanged", paStatus);
    }

    /**
     * The String and enum overloads here, and in the VA, VOE and VOR callbacks below, share one
     * name. A prefix tells them apart only if it includes the value.
     */
    @Override
    public void onPaStatusChanged(PedEnums.AnnouncementStatus status) {
        record("onPaStatusChanged", status);
    }

    @Override
    public void onVaStatusChanged(String vaStatus) {
        record("onVaStatusChanged", vaStatus);
    }

    @Override
    public void onVaStatusChanged(PedEnums.AnnouncementStatus status) {
        record("onVaStatusChanged", status);
    }

    @Override
    public void onVoeStatusChanged(String voeStatus) {
        record("onVoeStatusChanged", voeStatus);
    }

    @Override
    public void onVoeStatusChanged(PedEnums.AnnouncementStatus status) {
        record("onVoeStatusChanged", status);
    }

    @Override
    public void onVorStatusChanged(String vorStatus) {
        record("onVorStatusChanged", vorStatus);
    }

    @Override
    public void onVorStatusChanged(PedEnums.AnnouncementStatus status) {
        record("onVorStatusChanged", status);
    }

    @Override
    public void backlightOnChanged(boolean isBacklightOn) {
        record("backlightOnChanged", isBacklightOn);
    }

    @Override
    public void aodEnabledChanged(boolean isAodEnabled) {
        record("aodEnabledChanged", isAodEnabled);
    }

    @Override
    public void onDemandEnabledChanged(boolean isAodEnabled) {
        record("onDemandEnabledChanged", isAodEnabled);
    }

    @Override
    public void vodEnabledChanged(boolean isVodEnabled) {
        record("vodEnabledChanged", isVodEnabled);
    }

    @Override
    public void surveyEnabledChanged(boolean isSurveyEnabled) {
        record("surveyEnabledChanged", isSurveyEnabled);
    }

    @Override
    public void gameEnabledChanged(boolean isGameEnabled) {
        record("gameEnabledChanged", isGameEnabled);
    }

    @Override
    public void hospitalityEnabledChanged(boolean isHospitalityEnabled) {
        record("hospitalityEnabledChanged", isHospitalityEnabled);
    }

    @Override
    public void cameraEnabledChanged(boolean isCameraEnabled) {
        record("cameraEnabledChanged", isCameraEnabled);
    }

    @Override
    public void flightConnectEnabledChanged(boolean isFcsEnabled) {
        record("flightConnectEnabledChanged", isFcsEnabled);
    }

    @Override
    public void mapEnabledChanged(boolean isMapEnabled) {
        record("mapEnabledChanged", isMapEnabled);
    }

    @Override
    public void shoppingEnabledChanged(boolean isShoppingEnabled) {
        record("shoppingEnabledChanged", isShoppingEnabled);
    }

    @Override
    public void applicationInfoChanged(String appInfoJson) {
        record("applicationInfoChanged", appInfoJson);
    }

    /**
     * With no arguments the entry is just "keepAlive:", so an await on that prefix matches it.
     */
    @Override
    public void keepAlive() {
        record("keepAlive");
    }

    @Override
    public void onWebSocketConnectFailure(String message) {
        record("onWebSocketConnectFailure", message);
    }

    @Override
    public void onPedPromptRequest(String message) {
        record("onPedPromptRequest", message);
    }

    @Override
    public void onPairedStateChanged(String pairingStatus) {
        record("onPairedStateChanged", pairingStatus);
    }

    @Override
    public void onPairedNotConnected(String message, Object pjs, String errorText) {
        record("onPairedNotConnected", message, pjs, errorText);
    }

    @Override
    public void onPairedWithSeat(String message, Object pjs) {
        // The cookie is stored before record wakes the waiters. A test that returns from await on
        // "onPairedWithSeat" therefore already sees the cookie in the field.
        cookie = pjs;
        record("onPairedWithSeat", message, pjs);
    }

    @Override
    public void onSendPersDataComplete(String message) {
        record("onSendPersDataComplete", message);
    }

    @Override
    public void onPersLoginStatusReceived(boolean logged) {
        record("onPersLoginStatusReceived", logged);
    }

    @Override
    public void onGetPrefDataComplete(String info, String errorText) {
        record("onGetPrefDataComplete", info, errorText);
    }

    @Override
    public void onAudioElapsedTimeChanged(double milliseconds) {
        record("onAudioElapsedTimeChanged", milliseconds);
    }

    @Override
    public void audioTrackSeeked(double milliseconds) {
        record("audioTrackSeeked", milliseconds);
    }

    @Override
    public void onAudioDurationChanged(double milliseconds) {
        record("onAudioDurationChanged", milliseconds);
    }

    @Override
    public void onVideoDurationChanged(double milliseconds) {
        record("onVideoDurationChanged", milliseconds);
    }

    @Override
    public void videoTrackSeeked(double milliseconds) {
        record("videoTrackSeeked", milliseconds);
    }

    @Override
    public void onVideoElapsedTimeChanged(double milliseconds) {
        record("onVideoElapsedTimeChanged", milliseconds);
    }

    @Override
    public void onSeatInfoReceived(String machineId, int row, int col) {
        record("onSeatInfoReceived", machineId, row, col);
    }

    @Override
    public void onUtcDateAndTimeChanged(String utcDateAndTime) {
        record("onUtcDateAndTimeChanged", utcDateAndTime);
    }

    @Override
    public void onRepeatModeChanged(PedEnums.RepeatMode repeatMode) {
        record("onRepeatModeChanged", repeatMode);
    }

    @Override
    public void onShuffleChanged(boolean shuffle) {
        record("onShuffleChanged", shuffle);
    }
}
