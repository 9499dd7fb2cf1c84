/*
 * Sends media, volume, subtitle, soundtrack and seek commands for a paired seat player as JSON-WSP
 * request strings through SeatController.sendAsyncMessage. Each command builds its message with a
 * private builder or RCMessageBuilder, taking the target id from the shared playerInfo.
 * sendCommand then wraps the caller's listener in PrivateSeatMediaRemoteControlListener, which
 * turns DataError and numeric API failures into this class's Error values. The returned Status
 * comes from the send call or from local checks, while command results reach the caller through
 * the listener. playerInfo must be non-null before any message-building command or createBookmark
 * is called.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.seatpairing.model.RCMessageBuilder;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class SeatMediaRemoteController {

    private static final String TAG = SeatMediaRemoteController.class.getSimpleName();

    //the SeatController instance
    private SeatController seatController;
    /**
     * Shared state: its remoteControllerId is the "target" of every built message, and
     * createBookmark copies its fields. It stays null under the no-argument constructor until
     * setSeatPlayerInfo is called.
     */
    private SeatMediaPlayerInfo playerInfo;

    /**
     * This is the object that is the representation of media.
     */
    public class SeatMediaPlayerInfo {
        //id of this remote controller
        private String remoteControllerId;
        private String mMediaUri;
        private String mParentMediaUri;
        private String globalUri;
        private MediaPlaybackState playbackState;
        private String subtitle;
        private String soundTrack;
        /**
         * Kept as a float; createBookmark truncates it to whole units.
         */
        private float elapsedTime;
        private float volume;
        private int duration;
        private Date timeLastUpdated;
        private SeatRemoteControlV1.MediaType mediaType;
        private String contentType;

        /**
         * Strings start empty rather than null, the state starts as STOPPED and the type as
         * DEFAULT, so a fresh info gives an empty target id. Elapsed time, volume and duration
         * stay 0 and timeLastUpdated stays null until set.
         */
        public SeatMediaPlayerInfo() {
            globalUri = "";
            mMediaUri = "";
            mParentMediaUri = "";
            playbackState = MediaPlaybackState.STATE_STOPPED;
            remoteControllerId = "";
            subtitle = "";
            soundTrack = "";
            mediaType = SeatRemoteControlV1.MediaType.DEFAULT;
            contentType = "";
        }

        public String getMediaUri() {
            return mMediaUri;
        }

        protected void setMediaUri(String mediaUri) {
            this.mMediaUri = mediaUri;
        }

        public String getParentMediaUri() {
            return mParentMediaUri;
        }

        protected void setParentMediaUri(String parentMediaUri) {
            this.mParentMediaUri = parentMediaUri;
        }

        public String getGlobalUri() {
            return globalUri;
        }

        protected void setGlobalUri(String globalUri) {
            this.globalUri = globalUri;
        }

        public MediaPlaybackState getMediaPlaybackState() {
            return playbackState;
        }

        protected void setMediaPlaybackState(MediaPlaybackState playbackState) {
            this.playbackState = playbackState;
        }

        public float getMediaElapsedTime() {
            return elapsedTime;
        }

        protected void setMediaElapsedTime(float elapsedTime) {
            this.elapsedTime = elapsedTime;
        }

        public float getVolume() {
            return volume;
        }

        protected void setVolume(float volume) {
            this.volume = volume;
        }

        public int getDuration() {
            return duration;
        }

        /**
         * Unlike the other setters of this class, this one is public.
         */
        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getRemoteControllerId() {
            return remoteControllerId;
        }

        protected void setRemoteControllerId(String remoteControllerId) {
            this.remoteControllerId = remoteControllerId;
        }

        public Date getTimeLastUpdated() {
            return timeLastUpdated;
        }

        protected void setTimeLastUpdated(Date timeLastUpdated) {
            this.timeLastUpdated = timeLastUpdated;
        }

        public String getSoundTrack() {
            return soundTrack;
        }

        protected void setSoundTrack(String soundTrack) {
            this.soundTrack = soundTrack;
        }

        public String getSubtitle() {
            return subtitle;
        }

        protected void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public SeatRemoteControlV1.MediaType getMediatype() {
            return mediaType;
        }

        protected void setMediatype(SeatRemoteControlV1.MediaType mediaType) {
            this.mediaType = mediaType;
        }

        public String getContentType() {
            return contentType;
        }

        protected void setContentType(String contentType) {
            this.contentType = contentType;
        }


        @Override
        public String toString() {
            // Only the media type and playback state are null-checked and replaced by placeholder
            // text. Other fields are concatenated as they are, in the order id, media URI, parent
            // URI, global URI, type, state, content type, elapsed time, volume.
            return "SeatMediaPlayerInfo{" + getRemoteControllerId() + ", " + getMediaUri() + ", " + getParentMediaUri() + ", " + getGlobalUri() + ", " + (getMediatype() != null ? getMediatype().name() + ", " : "null for MediaType, ") + (getMediaPlaybackState() != null ? getMediaPlaybackState().name() + ", " : "null for MediaPlaybackState, ") + getContentType() + ", " + getMediaElapsedTime() + ", " + getVolume() + "}";
        }
    }

    /**
     * Adapts SeatController's callbacks to the caller's listener. A null listener is allowed, and
     * results are then dropped silently.
     */
    protected class PrivateSeatMediaRemoteControlListener implements SeatController.AsyncRemoteControlMessageListener {
        private SeatMediaRemoteControlListener listener;

        protected PrivateSeatMediaRemoteControlListener(SeatMediaRemoteControlListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSeatRemoteControlCommandSendSuccess() {
            if (listener != null) {
                listener.onSeatMediaRemoteControlCommandSendSuccess();
            }
        }

        @Override
        public void onSeatRemoteControlCommandSendError(DataError errorCode) {
            // Starts at ERROR_UNKNOWN so any DataError not listed keeps it. The five transport
            // failures all become ERROR_TIMEOUT, so DATA_ERROR_ACCESS_FORBIDDEN is reported as a
            // timeout. A null errorCode throws NullPointerException at the switch.
            Error seatMediaRemoteControlError = Error.ERROR_UNKNOWN;
            switch (errorCode) {
                case DATA_ERROR_SERVER_ERROR:
                case DATA_ERROR_NETWORK_ERROR:
                case DATA_ERROR_NO_CONNECTION_ERROR:
                case DATA_ERROR_ACCESS_FORBIDDEN:
                case DATA_ERROR_TIMEOUT:
                    seatMediaRemoteControlError = Error.ERROR_TIMEOUT;
                    break;
                case DATA_ERROR_SERVICE_NOT_FOUND:
                    seatMediaRemoteControlError = Error.ERROR_SERVICE_NOT_FOUND;
                    break;
                case DATA_ERROR_REQUIRED_FIELD_MISSING:
                    seatMediaRemoteControlError = Error.ERROR_BAD_REQUEST;
                    break;
            }

            if (listener != null) {
                listener.onSeatMediaRemoteControlCommandSendError(seatMediaRemoteControlError);
            }
        }

        @Override
        public void onSeatRemoteControlCommandDataError(int errorCode) {
            // Maps numeric API codes: 4000 gives ERROR_BAD_REQUEST, 4001 gives ERROR_INTERNAL, and
            // anything else gives ERROR_UNKNOWN. Both failure paths reach the caller through the
            // same onSeatMediaRemoteControlCommandSendError callback.
            Error seatMediaRemoteControlError;
            switch (errorCode) {
                case 4000:
                    seatMediaRemoteControlError = Error.ERROR_BAD_REQUEST;
                    break;
                case 4001:
                    seatMediaRemoteControlError = Error.ERROR_INTERNAL;
                    break;
                default:
                    seatMediaRemoteControlError = Error.ERROR_UNKNOWN;
                    break;
            }

            if (listener != null) {
                listener.onSeatMediaRemoteControlCommandSendError(seatMediaRemoteControlError);
            }
        }
    }

    /**
     * Creates playerInfo here, so built messages carry an empty target id until the info is
     * replaced or updated.
     */
    public SeatMediaRemoteController(SeatPairingV1 seatPairing) {
        this.seatController = seatPairing.getSeatPairingController();
        playerInfo = new SeatMediaPlayerInfo();
    }

    /**
     * Leaves both seatController and playerInfo null.
     */
    public SeatMediaRemoteController() {
    }

    /**
     * Passes the controller's status straight back. With no controller it returns
     * STATUS_NOT_PAIRED without sending, and the listener is never called. Each call wraps the
     * listener in a new adapter.
     */
    private Status sendCommand(String command, SeatMediaRemoteControlListener listener) {
        if (seatController != null) {
            return seatController.sendAsyncMessage(command, new PrivateSeatMediaRemoteControlListener(listener));
        }
        Log.v(TAG, "SeatController is null");
        return Status.STATUS_NOT_PAIRED;
    }

    /**
     * To access SeatPlayerInfo
     *
     * @return SeatPlayerInfo object
     */
    public SeatMediaPlayerInfo getSeatPlayerInfo() {
        // Returns the held instance itself, so updates made later through its protected setters
        // are seen by earlier callers.
        return playerInfo;
    }

    /**
     * Protected setter method for SeatPlayerInfo
     *
     * @param info: Seat player info
     */
    protected void setSeatPlayerInfo(SeatMediaPlayerInfo info) {
        // Replaces the shared info used for target ids and bookmarks. Passing null makes
        // createBookmark throw.
        playerInfo = info;
    }

    // ============================================================================================
    // JSON-RPC Interface
    // ============================================================================================

    private String buildActionMessage(ControlMethod _method, MediaAction _action) {
        // For ACTION_PLAY with an empty id it gives
        // {"type":"jsonwsp/request","version":"2.0","methodname":"controlMedia","args":{"value":"play","target":""}},
        // with keys in any order. On JSONException it returns an empty string, which callers still
        // hand to sendCommand.
        String jsonString = "";
        try {
            JSONObject json = new JSONObject();
            json.put("type", "jsonwsp/request");
            json.put("version", "2.0");
            json.put("methodname", _method.toString());

            JSONObject args = new JSONObject();
            args.put("value", _action.toString());
            args.put("target", playerInfo.getRemoteControllerId());
            json.put("args", args);

            jsonString = json.toString();
        } catch (JSONException e) {
            Log.e(TAG, e.toString() + "\n\t\tformat controlMedia json string error" + _action.toString());
        }
        return jsonString;
    }

    /**
     * Same envelope plus an args "step" key. For example, volume up by 3 gives methodname
     * "volumeStep", value "up" and step 3.
     */
    private String buildStepMessage(ControlMethod _method, MediaAction _action, long _step) {
        String jsonString = "";
        try {
            JSONObject json = new JSONObject();
            json.put("type", "jsonwsp/request");
            json.put("version", "2.0");
            json.put("methodname", _method.toString());

            JSONObject args = new JSONObject();
            args.put("value", _action.toString());
            args.put("target", playerInfo.getRemoteControllerId());
            args.put("step", _step);
            json.put("args", args);

            jsonString = json.toString();
        } catch (JSONException e) {
            Log.e(TAG, e.toString() + "\n\t\tformat controlMedia json string error" + _action.toString());
        }
        return jsonString;
    }

    /**
     * Sends the caller's string unchanged as args "value", with the same envelope and target as
     * the action messages.
     */
    private String buildValueMessage(ControlMethod _method, String _value) {
        String jsonString = "";
        try {
            JSONObject json = new JSONObject();
            json.put("type", "jsonwsp/request");
            json.put("version", "2.0");
            json.put("methodname", _method.toString());

            JSONObject args = new JSONObject();
            args.put("value", _value);
            args.put("target", playerInfo.getRemoteControllerId());
            json.put("args", args);

            jsonString = json.toString();
        } catch (JSONException e) {
            Log.e(TAG, e.toString() + "\n\t\tformat controlMedia json string error" + _value);
        }
        return jsonString;
    }

    /**
     * Create a Bookmark by retrieving current Remote Controller values.
     *
     * @return a Bookmark instance for the current media.
     * @throws Exception if no player info is available
     */
    public SeatBookmarkV1.Bookmark createBookmark() throws Exception {
        // The bookmark is created before the null check, but it is only returned when playerInfo
        // exists.
        SeatBookmarkV1.Bookmark bookmark = new SeatBookmarkV1.Bookmark();

        if (playerInfo == null) {
            throw new Exception("No items in remote media queue, unable to create bookmark");
        }

        bookmark.setMediaUri(playerInfo.getMediaUri());
        bookmark.setParentMediaUri(playerInfo.getParentMediaUri());
        // The cast drops the fraction, so 95.7 becomes 95.
        bookmark.setElapsedTime((long) playerInfo.getMediaElapsedTime());
        bookmark.setSubtitleCode(playerInfo.getSubtitle());
        bookmark.setSoundtrackCode(playerInfo.getSoundTrack());

        return bookmark;
    }

    // ============================================================================================
    // Playing commands.
    // ============================================================================================

    public Status sendPlayMediaItemCmd(SeatMediaRemoteControlListener listener) {
        // Each playing command sends methodname "controlMedia" and differs only in the action
        // string placed in args "value".
        return sendCommand(buildActionMessage(ControlMethod.METHOD_NAME_CONTROL_MEDIA, MediaAction.ACTION_PLAY), listener);
    }

    public Status sendPauseMediaItemCmd(SeatMediaRemoteControlListener listener) {
        return sendCommand(buildActionMessage(ControlMethod.METHOD_NAME_CONTROL_MEDIA, MediaAction.ACTION_PAUSE), listener);
    }

    public Status sendStopMediaItemCmd(SeatMediaRemoteControlListener listener) {
        return sendCommand(buildActionMessage(ControlMethod.METHOD_NAME_CONTROL_MEDIA, MediaAction.ACTION_STOP), listener);
    }

    public Status sendPlayNextTrackCmd(SeatMediaRemoteControlListener listener) {
        return sendCommand(buildActionMessage(ControlMethod.METHOD_NAME_CONTROL_MEDIA, MediaAction.ACTION_NEXT), listener);
    }

    public Status sendPlayPreviousTrackCmd(SeatMediaRemoteControlListener listener) {
        return sendCommand(buildActionMessage(ControlMethod.METHOD_NAME_CONTROL_MEDIA, MediaAction.ACTION_PREVIOUS), listener);
    }

    /**
     * Sends stepForward with no step count, unlike the volume step commands, which add one.
     */
    public Status sendSkipForwardCmd(SeatMediaRemoteControlListener listener) {
        return sendCommand(buildActionMessage(ControlMethod.METHOD_NAME_CONTROL_MEDIA, MediaAction.ACTION_STEP_FORWARD), listener);
    }

    public Status sendSkipBackwardCmd(SeatMediaRemoteControlListener listener) {
        return sendCommand(buildActionMessage(ControlMethod.METHOD_NAME_CONTROL_MEDIA, MediaAction.ACTION_STEP_BACKWARD), listener);
    }

    // ============================================================================================
    // Sound commands.
    // ============================================================================================

    public Status sendVolumeUpCmd(SeatMediaRemoteControlListener listener) {
        // Uses methodname "volumeStep" without a "step" key; the step variants below add it.
        return sendCommand(buildActionMessage(ControlMethod.METHOD_NAME_CONTROL_VOLUMN, MediaAction.ACTION_VOLUMN_UP), listener);
    }

    public Status sendVolumeDownCmd(SeatMediaRemoteControlListener listener) {
        return sendCommand(buildActionMessage(ControlMethod.METHOD_NAME_CONTROL_VOLUMN, MediaAction.ACTION_VOLUMN_DOWN), listener);
    }

    /**
     * The result depends only on whether a SeatController is present.
     */
    public Status sendVolumeCmd(long volume, SeatMediaRemoteControlListener listener) {
        if (seatController != null) {
            // No message is sent; the command is only reported as queued
            return Status.STATUS_QUEUED;
        }
        // No controller gives STATUS_INTERNAL_ERROR here, whereas sendCommand reports
        // STATUS_NOT_PAIRED for the same case.
        return Status.STATUS_INTERNAL_ERROR;
    }

    public Status sendVolumeStepUpCmd(long stepCount, SeatMediaRemoteControlListener listener) {
        // stepCount is not range-checked here and goes into args "step" as given.
        return sendCommand(buildStepMessage(ControlMethod.METHOD_NAME_CONTROL_VOLUMN, MediaAction.ACTION_VOLUMN_UP, stepCount), listener);
    }

    public Status sendVolumeStepDownCmd(long stepCount, SeatMediaRemoteControlListener listener) {
        return sendCommand(buildStepMessage(ControlMethod.METHOD_NAME_CONTROL_VOLUMN, MediaAction.ACTION_VOLUMN_DOWN, stepCount), listener);
    }

    public Status sendSetSubtitleCmd(String subtitleCode, SeatMediaRemoteControlListener listener) {
        Log.v(TAG, "sendSetSubtitleCmd(): subtitleCode = " + subtitleCode);
        // Sends methodname "setSubtitle" with the code as args "value".
        return sendCommand(buildValueMessage(ControlMethod.METHOD_NAME_CONTROL_SUBTITLE, subtitleCode), listener);
    }

    public Status setSoundTrack(String soundTrackCode, SeatMediaRemoteControlListener listener) {
        // Sends methodname "setSoundtrack" with the code as args "value"; nothing is stored in
        // playerInfo.
        return sendCommand(buildValueMessage(ControlMethod.METHOD_NAME_CONTROL_SOUNDTRACK, soundTrackCode), listener);
    }

    /**
     * Send a command to the player to seek to a specific time within the current media.
     *
     * @param timeSecs absolute time location within the current media to seek to
     * @return Passed or failed
     */
    public Status sendSeekToCmd(int timeSecs, SeatMediaRemoteControlListener listener) {
        // The position is sent as a string, so 90 becomes "90".
        JSONObject myArgs = new JSONObject();
        try {
            myArgs.put("position", String.valueOf(timeSecs));
        } catch (JSONException e) {
        }
        // Built by RCMessageBuilder.buildControlMedia with action "seekTo" and the player's target
        // id, rather than by the private builders.
        return sendCommand(RCMessageBuilder.buildControlMedia("seekTo", myArgs, playerInfo.getRemoteControllerId()).toString(), listener);
    }

    /**
     * Send a command to the player to change the volume of the main audio to the desired volume.
     *
     * @param volumePercent desired volume of player as a percentage of max volume
     * @return Passed or failed
     */
    public Status sendSetVolumeCmd(int volumePercent, SeatMediaRemoteControlListener listener) {
        // The range is inclusive: 0 and 100 are sent, while -1 or 101 return STATUS_INVALID_PARAMS
        // without sending or calling the listener.
        if (volumePercent >= 0 && volumePercent <= 100) {
            return sendCommand(RCMessageBuilder.buildSetVolume(String.valueOf(volumePercent), playerInfo.getRemoteControllerId()).toString(), listener);
        }
        return Status.STATUS_INVALID_PARAMS;
    }

    /*
     * Various enums
     */
    //enum to hold possible states for the media player
    public enum MediaPlaybackState {
        /**
         * A new SeatMediaPlayerInfo starts in STATE_STOPPED.
         */
        STATE_PLAYING,
        STATE_PAUSED,
        STATE_STOPPED,
        STATE_SEEKING_FORWARD,
        STATE_SEEKING_BACKWARD
    }

    /*
     * Status codes for sent commands
     */
    public enum Status {
        /**
         * STATUS_QUEUED is what sendVolumeCmd returns when a controller exists. sendCommand
         * returns STATUS_NOT_PAIRED without one, and sendSetVolumeCmd returns
         * STATUS_INVALID_PARAMS for an out-of-range percentage.
         */
        STATUS_QUEUED,
        STATUS_NOT_PAIRED,
        STATUS_INVALID_PARAMS,
        STATUS_INTERNAL_ERROR
    }

    public interface SeatMediaRemoteControlListener extends SeatPairingV1.SeatParingListener {
        /**
         * The adapter routes success to this method and routes both DataError and numeric API
         * failures to the next one.
         */
        void onSeatMediaRemoteControlCommandSendSuccess();
        void onSeatMediaRemoteControlCommandSendError(Error errorCode);
    }

    /**
     * Error codes for media remote control commands
     */
    public enum Error {
        /**
         * The numbers passed here are stored but not returned by getErrorId, which uses the
         * ordinal instead.
         */
        ERROR_UNKNOWN(3000),
        ERROR_BAD_REQUEST(3001),
        ERROR_INTERNAL(3002),
        ERROR_TIMEOUT(3003),
        ERROR_SERVICE_NOT_FOUND(3004);

        private int value;

        Error(int value) {
            this.value = value;
        }

        /**
         * A null argument throws NullPointerException at the switch.
         */
        public static String getErrorMessage(Error error) {
            String errorDescription = "Error code not found.";
            switch (error) {
                case ERROR_UNKNOWN:
                    errorDescription = "General server side error";
                    break;
                case ERROR_BAD_REQUEST:
                    errorDescription = "Bad request. Parameters missing / incorrect";
                    break;
                case ERROR_INTERNAL:
                    errorDescription = "Invalid auth token";
                    break;
                case ERROR_TIMEOUT:
                    errorDescription = "Server timed out while waiting for confirmation from Seat";
                    break;
                case ERROR_SERVICE_NOT_FOUND:
                    errorDescription = "Pairing Service not found";
                    break;
            }
            return errorDescription;
        }

        /**
         * Looks up by ordinal: 0 gives ERROR_UNKNOWN and 4 gives ERROR_SERVICE_NOT_FOUND, while
         * 3000 throws ArrayIndexOutOfBoundsException.
         */
        public static Error getSeatMediaRemoteControlErrorById(int id) {
            return Error.values()[id];
        }

        /**
         * ERROR_TIMEOUT gives 3, which round-trips through getSeatMediaRemoteControlErrorById.
         */
        public final int getErrorId() {
            return ordinal();
        }

    }

    /**
     * Media actions
     */
    enum MediaAction {
        /**
         * Each string is the wire value placed in args "value"; for example, ACTION_VOLUMN_UP is
         * sent as "up".
         */
        ACTION_PLAY("play"),
        ACTION_PAUSE("pause"),
        ACTION_STOP("stop"),
        ACTION_PREVIOUS("previous"),
        ACTION_NEXT("next"),
        ACTION_STEP_FORWARD("stepForward"),
        ACTION_STEP_BACKWARD("stepBackward"),
        ACTION_VOLUMN_UP("up"),
        ACTION_VOLUMN_DOWN("down"),
        ACTION_SET_SUBTITLE("setSubtitle"),
        ACTION_SET_SOUNDTRACK("setSoundTrack");

        private String mActionName;

        private MediaAction(String action) {
            this.mActionName = action;
        }

        /**
         * The builders rely on this override for wire strings, so renaming a constant leaves
         * messages unchanged but editing its string changes them.
         */
        @Override
        public final String toString() {
            return mActionName;
        }
    }

    /**
     * Media action methods
     */
    enum ControlMethod {
        /**
         * Each string is the wire "methodname". Both volume commands and volume step commands use
         * "volumeStep".
         */
        METHOD_NAME_CONTROL_MEDIA("controlMedia"),
        METHOD_NAME_CONTROL_VOLUMN("volumeStep"),
        METHOD_NAME_CONTROL_SUBTITLE("setSubtitle"),
        METHOD_NAME_CONTROL_SOUNDTRACK("setSoundtrack");

        private String mMethodName;

        private ControlMethod(String method) {
            this.mMethodName = method;
        }

        @Override
        public final String toString() {
            return mMethodName;
        }
    }

}
