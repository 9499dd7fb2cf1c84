/*
 * Implements the IPedEventListener callbacks but acts only when pairing with a seat completes,
 * saving the pairing cookie through PedActivityUtil; every other callback is empty.
 * PedControllerFactory subclasses it anonymously and overrides just the two pairing callbacks.
 */
package com.quavalor.krisworld.thales.ife.thales;

import android.content.Context;

import com.solrania.commonapps.pedlib.android.IPedEventListener;
import com.solrania.commonapps.pedlib.android.socket.PedActivityUtil;
import com.solrania.commonapps.pedlib.android.util.PedEnums;

import javax.inject.Singleton;

/**
 * Singleton applies only when Dagger builds the instance; PedControllerFactory creates its own
 * with new, so that copy is separate.
 */
@Singleton
public class PedEventListener implements IPedEventListener {
    /**
     * Held for the cookie save in onPairedWithSeat.
     */
    private final Context context;

    public PedEventListener(Context context) {
        this.context = context;
    }

    /**
     * Empty here; the subclass in PedControllerFactory overrides it to unpair or reconfigure.
     */
    @Override
    public void onPairedStateChanged(String s) {

    }

    /**
     * The same PedActivityUtil store is read back by resumePairing in PedControllerFactory.
     */
    @Override
    public void onPairedWithSeat(String s, Object o) {
        PedActivityUtil.saveCookie(o, context);
    }

    /**
     * Left empty, so a pairing without a live connection has no effect in this class.
     */
    @Override
    public void onPairedNotConnected(String s, Object o, String s1) {

    }

    @Override
    public void keepAlive() {

    }

    /**
     * Prompt requests from the seat are ignored; nothing answers them here.
     */
    @Override
    public void onPedPromptRequest(String s) {

    }

    @Override
    public void onUtcDateAndTimeChanged(String s) {

    }

    @Override
    public void onSeatInfoReceived(String s, int i, int i1) {

    }

    @Override
    public void applicationInfoChanged(String s) {

    }

    /**
     * The audio callbacks from here to onAudioTrackChanged are empty, so this listener does not
     * track playback state.
     */
    @Override
    public void onAlbumInfoChanged(String s) {

    }

    @Override
    public void onAudioDurationChanged(double v) {

    }

    @Override
    public void onAudioElapsedTimeChanged(double v) {

    }

    @Override
    public void onAudioMetaDataChanged(String s, String s1) {

    }

    @Override
    public void onAudioMetaDataChanged(String s) {

    }

    @Override
    public void onAudioTrackIdChanged(int i) {

    }

    @Override
    public void onAudioPlayStatusChanged(PedEnums.AudioPlayStatus audioPlayStatus) {

    }

    @Override
    public void onAudioTrackChanged(String s) {

    }

    /**
     * Video title, timing, metadata and status callbacks are ignored as well.
     */
    @Override
    public void onVideoTitleChanged(String s) {

    }

    @Override
    public void onVideoDurationChanged(double v) {

    }

    @Override
    public void onVideoElapsedTimeChanged(double v) {

    }

    @Override
    public void onVideoMetaDataChanged(String s) {

    }

    @Override
    public void onVideoPlayStatusChanged(PedEnums.VideoPlayStatus videoPlayStatus) {

    }

    /**
     * The feature enable flags below are not stored; a subclass must override them to react.
     */
    @Override
    public void gameEnabledChanged(boolean b) {

    }

    @Override
    public void shoppingEnabledChanged(boolean b) {

    }

    @Override
    public void onDemandEnabledChanged(boolean b) {

    }

    @Override
    public void cameraEnabledChanged(boolean b) {

    }

    @Override
    public void surveyEnabledChanged(boolean b) {

    }

    @Override
    public void aodEnabledChanged(boolean b) {

    }

    @Override
    public void hospitalityEnabledChanged(boolean b) {

    }

    @Override
    public void flightConnectEnabledChanged(boolean b) {

    }

    @Override
    public void vodEnabledChanged(boolean b) {

    }

    @Override
    public void mapEnabledChanged(boolean b) {

    }

    /**
     * Seek, shuffle, repeat, volume, brightness and backlight changes pass through with no effect.
     */
    @Override
    public void videoTrackSeeked(double v) {

    }

    @Override
    public void audioTrackSeeked(double v) {

    }

    @Override
    public void onShuffleChanged(boolean b) {

    }

    @Override
    public void onRepeatModeChanged(PedEnums.RepeatMode mode) {

    }

    @Override
    public void mutedChanged(boolean b) {

    }

    @Override
    public void volumeLevelChanged(double volume) {

    }

    @Override
    public void brightnessChanged(double v) {

    }

    @Override
    public void backlightOnChanged(boolean b) {

    }

    /**
     * Preference and personal-data callbacks do nothing here.
     */
    @Override
    public void onGetPrefDataComplete(String s, String s1) {

    }

    @Override
    public void onSendPersDataComplete(String s) {

    }

    @Override
    public void onPersLoginStatusReceived(boolean b) {

    }

    /**
     * Each announcement status has both a String overload and a PedEnums.AnnouncementStatus
     * overload, and both are empty.
     */
    @Override
    public void onVaStatusChanged(String s) {

    }

    @Override
    public void onVaStatusChanged(PedEnums.AnnouncementStatus announcementStatus) {

    }

    @Override
    public void onVorStatusChanged(String s) {

    }

    @Override
    public void onVorStatusChanged(PedEnums.AnnouncementStatus announcementStatus) {

    }

    @Override
    public void onPaStatusChanged(String s) {

    }

    @Override
    public void onPaStatusChanged(PedEnums.AnnouncementStatus announcementStatus) {

    }

    @Override
    public void onVoeStatusChanged(String s) {

    }

    @Override
    public void onVoeStatusChanged(PedEnums.AnnouncementStatus announcementStatus) {

    }

    /**
     * A failed socket connection is not reported or retried by this listener.
     */
    @Override
    public void onWebSocketConnectFailure(String s) {

    }
}
