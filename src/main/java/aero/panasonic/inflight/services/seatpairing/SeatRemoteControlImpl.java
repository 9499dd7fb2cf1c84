/*
 * Client side of seat media remote control: commands are encoded through RCMessageBuilder and sent
 * via the SeatController taken from the pairing session, while incoming now_playing events build a
 * shared list of SeatMediaRemoteController entries keyed by controller id.
 * ControllerListenerAdapter maps each command's result and errors onto SeatRemoteControlV1 types.
 * List and per-field change notifications are posted to a Handler created on the thread that
 * registered a listener. setSeatPairingSessionObject must run before commands, or they return
 * STATUS_NOT_PAIRED; a listener setter must run first, or no notification is posted.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.seatpairing.model.RCMessageBuilder;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents the Seat Pairing Media Remote Control client.
 */
class SeatRemoteControlImpl
        implements SeatController.SeatRemoteControlEventUpdate {

    private static final String TAG = "\u02d1";

    /**
     * Android Client's handler to post onto its thread. *
     */
    private Handler mClientHandler;

    /**
     * Holds the current thread id. *
     */
    private long mCurrentThreadId;

    /**
     * Holds the reference of {@link SeatController}. *
     */
    private SeatController seatController;

    /**
     * Holds the reference of {@link SeatPairingV1}. *
     */
    private SeatPairingV1 seatPairingSession;

    /**
     * Holds the reference of {@link SeatRemoteControlV1.SeatRemoteControllerInfoChangedListener}. *
     */
    private SeatRemoteControlV1.SeatRemoteControllerInfoChangedListener controllerInfoChangedListener;

    /**
     * Seat remote controllers. *
     */
    ArrayList<SeatMediaRemoteController> seatMediaRemoteControllers;

    /**
     * Holds the reference of {@link SeatRemoteControlV1.SeatMediaRemoteControllerChangedListener}. *
     */
    SeatRemoteControlV1.SeatMediaRemoteControllerChangedListener mediaControllerChangedListener;

    /**
     * Sends the launch media message to seat.<br>
     * Launch/play the requested media content on the seat. Send the specify identifier and/or globalIdentifier
     * to seat and plays back the relevant media content on the seat.
     *
     * @param mediaIdentifier       a string to identify the media from service point of view
     * @param globalMediaIdentifier a string to identify the media from service point of view (across the integrators systems)
     * @param mediaType             string indicates the type of media (audio)
     * @param mediaAttribute        attributes to include subtitle, soundtrack, start offset
     * @param listener              {@link SeatRemoteControlV1.SeatRemoteControlListener} Recipient listener to deliver the
     *                              result from Seat of the corresponding command
     * @return the status of sending the launch media message
     */
    protected final SeatMediaRemoteController.Status launchMedia(final String mediaIdentifier, final String globalMediaIdentifier, final String mediaType, final SeatMediaRemoteControlAttribute mediaAttribute,
                                                                 final SeatRemoteControlV1.SeatRemoteControlListener listener) {
        // Delegates unchanged; the returned status comes from the parameter check or from
        // SeatController.sendAsyncMessage.
        return sendLaunchMediaMessage(mediaIdentifier, globalMediaIdentifier, mediaType, mediaAttribute, listener);
    }

    /**
     * Builds the media metadata object and sends it as a launch-media message; the listener is
     * required here, unlike the property setters, which may pass null.
     */
    private SeatMediaRemoteController.Status sendLaunchMediaMessage(final String mediaIdentifier, final String globalMediaIdentifier, final String mediaType, final SeatMediaRemoteControlAttribute mediaAttribute,
                                                                    final SeatRemoteControlV1.SeatRemoteControlListener listener) {
        // At least one of the two identifiers, plus the type and the listener, must be present;
        // otherwise nothing is sent and STATUS_INVALID_PARAMS is returned.
        if ((mediaIdentifier == null && globalMediaIdentifier == null)
                || mediaType == null || listener == null) {
            return SeatMediaRemoteController.Status.STATUS_INVALID_PARAMS;
        }
        // Only non-null values become keys, so the seat sees absent fields rather than nulls.
        // Example: identifier m1, no global id, type audio and no attribute give the identifier
        // and contentType keys only.
        final JSONObject mediaMetaData = new JSONObject();
        try {
            if (mediaIdentifier != null) {
                mediaMetaData.put("identifier", mediaIdentifier);
            }
            if (globalMediaIdentifier != null) {
                mediaMetaData.put("globalIdentifier", globalMediaIdentifier);
            }
            if (mediaType != null) {
                mediaMetaData.put("contentType", mediaType);
            }

            // When an attribute object is given, elapsedTime is always written from its start
            // offset, while soundtrack, subtitle and category id are each optional.
            if (mediaAttribute != null) {
                mediaMetaData.put("elapsedTime", mediaAttribute.getStartOffset());

                if (mediaAttribute.getSoundTrack() != null) {
                    mediaMetaData.put("soundtrack", mediaAttribute.getSoundTrack());
                }
                if (mediaAttribute.getSubtitle() != null) {
                    mediaMetaData.put("subtitle", mediaAttribute.getSubtitle());
                }
                if (mediaAttribute.getCategoryId() != null) {
                    mediaMetaData.put("cid", mediaAttribute.getCategoryId());
                }
            }

        } catch (JSONException e) {
            // A put failure is only logged; whatever keys were already added are still sent below.
            Log.exception(e);
        }
        // RCMessageBuilder wraps the metadata object in the launch-media envelope, which is
        // serialized to a string before sending.
        final String message = RCMessageBuilder.buildLaunchMedia(mediaMetaData).toString();
        Log.v(TAG, "message payload for launch media: " + message);
        // The launch status is whatever SeatController returns, or STATUS_NOT_PAIRED when no
        // controller is set.
        return sendRemoteMessage(message, listener);
    }

    /**
     * Set Screen Brightness
     *
     * @param screenBrightnessValue brightness value to set on the seat
     */
    public final void setScreenBrightness(long screenBrightnessValue) {
        JSONObject screenBrightness = new JSONObject();
        try {
            screenBrightness.put("screen_brightness", screenBrightnessValue);
        }catch (JSONException ex){
            Log.e(TAG, "Exception occurred while setScreenBrightness: " + ex.getMessage());
        }
        // Fire-and-forget: the returned status is ignored. The null listener is tolerated because
        // ControllerListenerAdapter checks it before each callback, so the seat's reply is
        // dropped.
        sendRemoteMessage(RCMessageBuilder.buildSetProperty(screenBrightness).toString(), null);;
    }

    /**
     * Load Seat Preferences
     *
     * @param seatRemoteControlSeatPreferences preferences to send to the seat
     * @param listener recipient listener for the result of the command
     * @see {@link SeatRemoteControlSeatPreferences}
     * @see {@link SeatRemoteControlV1.SeatRemoteControlListener}
     */
    protected final SeatMediaRemoteController.Status loadSeatPreferences(SeatRemoteControlSeatPreferences seatRemoteControlSeatPreferences, SeatRemoteControlV1.SeatRemoteControlListener listener){
        // Defaults to STATUS_INVALID_PARAMS, which is returned without sending when the
        // preferences are null or the personalized message is empty.
        SeatMediaRemoteController.Status retStatus = SeatMediaRemoteController.Status.STATUS_INVALID_PARAMS;

        if(seatRemoteControlSeatPreferences != null && !seatRemoteControlSeatPreferences.getPersonalizedDisplayMessage().isEmpty()){
            JSONObject seatPreferences = new JSONObject();
            try {
                seatPreferences.put("personalized_message", seatRemoteControlSeatPreferences.getPersonalizedDisplayMessage());
            }catch (JSONException ex){
                Log.exception(ex);
            }
            // Only the personalized message is carried, as a personalized_message property; the
            // status comes from sendRemoteMessage.
            retStatus = sendRemoteMessage(RCMessageBuilder.buildSetProperty(seatPreferences).toString(), listener);
        }
        return retStatus;
    }

    /**
     * set the observer to seat remote controller information change.
     *
     * @param listener {@link SeatRemoteControlV1.SeatRemoteControllerInfoChangedListener}
     * @see {@link #getSeatMediaRemoteControllers()}
     */
    protected final void setSeatRemoteControllerInfoChangedListener(SeatRemoteControlV1.SeatRemoteControllerInfoChangedListener listener) {
        this.controllerInfoChangedListener = listener;
        // Only records the caller's thread id; the Handler below is what decides where callbacks
        // run.
        if (Thread.currentThread().getId() != mCurrentThreadId) {
            mCurrentThreadId = Thread.currentThread().getId();
        }
        // The Handler is created once, by whichever listener setter runs first, on that thread's
        // Looper, which must exist. Later registrations from other threads keep it, so
        // notifications still run on the first thread.
        if (null == mClientHandler) {
            mClientHandler = new Handler();
        }
    }

    /**
     * get current {@link SeatPairingV1}} which is using for now.
     *
     * @param plugin SeatPairingV1 instance will be kept by this method
     */
    protected final void setSeatPairingSessionObject(SeatPairingV1 plugin) {
        seatPairingSession = plugin;
        // The plugin must be non-null since it is dereferenced at once. A null controller leaves
        // seatController null, so later sends return STATUS_NOT_PAIRED.
        seatController = seatPairingSession.getSeatPairingController();
        if (null != seatController) {
            // Registers this object for now_playing events and pairing status changes, which
            // arrive in the callbacks below.
            seatController.setRemoteControlListener(this);
            // When already paired, the now_playing property is queried at once instead of waiting
            // for a pairing change, with no listener for the command result.
            if (seatController.isPaired()) {
                sendRemoteMessage(RCMessageBuilder.buildGetProperty("now_playing").toString(), null);
            }
        } else {
            Log.e(TAG, "mSeatController is null");
        }
    }

    /**
     * set the observer to observe the seat media controller changed, which means the playback of audio/video requested by
     * client has started on the seat or has finished.
     *
     * @param listener {@link SeatRemoteControlV1.SeatMediaRemoteControllerChangedListener}
     * @see {@link #getSeatMediaRemoteControllers()}
     */

    protected final void setSeatMediaRemoteControllerChangedListener(SeatRemoteControlV1.SeatMediaRemoteControllerChangedListener listener) {
        // Same registration rules as the info listener: the shared Handler is created only if
        // neither setter has run before.
        this.mediaControllerChangedListener = listener;
        if (Thread.currentThread().getId() != mCurrentThreadId) {
            mCurrentThreadId = Thread.currentThread().getId();
        }
        if (null == mClientHandler) {
            mClientHandler = new Handler();
        }
    }

    /**
     * get the collection of current seat remote controller instances, these instances will
     * contain all information required about playback.
     *
     * @see SeatMediaRemoteController retrieve detail information about playback.
     */
    protected final ArrayList<SeatMediaRemoteController> getSeatMediaRemoteControllers() {
        // Returns the live internal list, not a copy; it stays null until the first now_playing
        // event and is emptied on unpair.
        return seatMediaRemoteControllers;
    }

    private SeatMediaRemoteController.Status sendRemoteMessage(final String message, final SeatRemoteControlV1.SeatRemoteControlListener listener) {

        // Every outgoing command funnels through here; the listener, possibly null, is wrapped so
        // that seat and transport errors are mapped before reaching it.
        if (seatController != null) {
            return this.seatController.sendAsyncMessage(message, new ControllerListenerAdapter(listener));
        } else {
            Log.e(TAG, "SeatController is null");
            return SeatMediaRemoteController.Status.STATUS_NOT_PAIRED;
        }
    }

    @Override
    public void onSeatRemoteControlEventUpdate(JSONObject jsonObject) {
        try {
            // A missing or non-object now_playing entry throws, and the catch below drops the
            // whole event.
            JSONObject nowPlayingObject = jsonObject.getJSONObject("now_playing".toString());
            // The list is created lazily here, so it is null until the first valid event arrives.
            if (null == seatMediaRemoteControllers) {
                seatMediaRemoteControllers = new ArrayList<SeatMediaRemoteController>();
            }
            // Each key is a remote controller id and its value the player state. A key whose value
            // is not an object throws and ends processing of the remaining keys, though earlier
            // keys stay applied.
            Iterator<String> iter = nowPlayingObject.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                JSONObject anObj = nowPlayingObject.getJSONObject(key);
                // Controllers are only added by events, never removed; an id absent from later
                // events keeps its last state until an unpair clears the list.
                boolean isPlayerExists = false;
                for (SeatMediaRemoteController seatMediaRemoteController : seatMediaRemoteControllers) {
                    // Ids match case-insensitively, so keys that differ only in case update the
                    // same controller.
                    if (key.equalsIgnoreCase(seatMediaRemoteController.getSeatPlayerInfo().getRemoteControllerId())) {
                        //find existing media player controller, then a player has been updated ...
                        isPlayerExists = true;
                        applyPlayerInfo(seatMediaRemoteController, anObj);
                        break;
                    }
                }
                if (!isPlayerExists) {
                    //new player to be insert ...
                    SeatMediaRemoteController seatMediaRemoteController = new SeatMediaRemoteController(this.seatPairingSession);
                    seatMediaRemoteController.getSeatPlayerInfo().setRemoteControllerId(key);
                    this.seatMediaRemoteControllers.add(seatMediaRemoteController);
                    Runnable r = new MediaControllerChangedRunnable(this);
                    // Without a Handler, because no listener setter has been called yet, the
                    // controller is still added but nobody is told.
                    if (mClientHandler != null) {
                        // Ensures that response is posted back on the client registered thread.
                        Log.v(TAG, "posting response to clients thread.");
                        mClientHandler.post(r);
                    }
                    // Applying fields to a brand-new controller also posts an info-change
                    // notification for each field that differs from the new controller's initial
                    // values.
                    applyPlayerInfo(seatMediaRemoteController, anObj);
                }
            }
        } catch (JSONException e) {
            // events without valid now_playing data are ignored
        }
    }


    /*Respond to pair& unpair manager events*/
    @Override
    public void onSeatPairingStatusChanged(boolean status) {

        // Boolean form: on pairing, the now_playing state is requested; on unpairing, the list is
        // cleared without posting a change notification, unlike the PairStatus form below.
        if (status == true) {
            sendRemoteMessage(RCMessageBuilder.buildGetProperty("now_playing").toString(), null);
        } else if (this.seatMediaRemoteControllers != null) {
            this.seatMediaRemoteControllers.clear();
        }

    }

    @Override
    public void onSeatPairingStatusChanged(SeatPairingV1.PairStatus status) {

        // Any status other than PAIRED counts as unpaired: the list is emptied and a change
        // notification is posted.
        if (SeatPairingV1.PairStatus.PAIRED == status) {
            sendRemoteMessage(RCMessageBuilder.buildGetProperty("now_playing").toString(), null);
        } else {
            /* clear all medial controllers*/
            if (seatMediaRemoteControllers != null) {
                this.seatMediaRemoteControllers.clear();
            }

            // The runnable only calls the listener if the list exists, so a client that never
            // received an event gets no callback here; otherwise it receives the now-empty list.
            Runnable r = new MediaControllerChangedRunnable(this);
            if (mClientHandler != null) {
                Log.v(TAG, "posting response to clients thread.");
                mClientHandler.post(r);
            }
        }
    }

    /**
     * Each call posts a separate runnable, so one event changing three fields produces three
     * callbacks for the same controller. The listener is read when the runnable runs, not when it
     * is posted, so clearing it in between suppresses pending callbacks.
     */
    private void notifyControllerInfoChanged(final SeatMediaRemoteController controller) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                if (controllerInfoChangedListener != null) {
                    // The two trailing arguments are always passed as zero.
                    controllerInfoChangedListener.onSeatMediaRemoteControllerInfoChanged(controller, 0, 0);
                }
            }
        };
        // Without a Handler the notification is dropped, not delivered inline.
        if (mClientHandler != null) {
            //Ensures that response is posted back on the client registered thread.
            Log.v(TAG, "posting response to clients thread.");
            mClientHandler.post(r);
        }
    }

    /**
     * configure seat media remote controller with the available json data.
     *
     * @param seatMediaRemoteController controller to update
     * @param jsonObject                json data with its content
     */
    private void applyPlayerInfo(SeatMediaRemoteController seatMediaRemoteController, JSONObject jsonObject) {
        // Compares each known key against the stored player info and updates and notifies only on
        // a real change; keys absent from the object leave their fields untouched.
        try {
            final SeatMediaRemoteController.SeatMediaPlayerInfo seatMediaPlayerInfo = seatMediaRemoteController.getSeatPlayerInfo();
            // The timestamp is refreshed on every event for this controller, even when nothing
            // else changes, and it never triggers a notification by itself.
            seatMediaPlayerInfo.setTimeLastUpdated(new Date());
            if (jsonObject.has("identifier")) {
                // String fields compare case-insensitively, so a value that differs only in case
                // is neither stored nor notified.
                if (!seatMediaPlayerInfo.getMediaUri().equalsIgnoreCase(jsonObject.getString("identifier"))) {
                    seatMediaPlayerInfo.setMediaUri(jsonObject.getString("identifier"));
                    notifyControllerInfoChanged(seatMediaRemoteController);
                }
            }
            if (jsonObject.has("parentIdentifier")) {
                if (!seatMediaPlayerInfo.getParentMediaUri().equalsIgnoreCase(jsonObject.getString("parentIdentifier"))) {
                    seatMediaPlayerInfo.setParentMediaUri(jsonObject.getString("parentIdentifier"));
                    notifyControllerInfoChanged(seatMediaRemoteController);
                }
            }
            if (jsonObject.has("globalIdentifier")) {
                if (!seatMediaPlayerInfo.getGlobalUri().equalsIgnoreCase(jsonObject.getString("globalIdentifier"))) {
                    seatMediaPlayerInfo.setGlobalUri(jsonObject.getString("globalIdentifier"));
                    notifyControllerInfoChanged(seatMediaRemoteController);
                }
            }

            if (jsonObject.has("elapsedTime")) {
                // Elapsed time and volume are compared as floats after narrowing the double; for
                // example, 12.5 and a stored 12.5f are equal, so no callback is posted.
                if (seatMediaPlayerInfo.getMediaElapsedTime() != (float) jsonObject.getDouble("elapsedTime")) {
                    seatMediaPlayerInfo.setMediaElapsedTime((float) jsonObject.getDouble("elapsedTime"));
                    notifyControllerInfoChanged(seatMediaRemoteController);
                }
            }
            if (jsonObject.has("duration")) {
                // has() guards presence, but optInt turns a non-numeric value into 0, so a
                // duration of "abc" is stored as 0 when the current duration differs.
                if (seatMediaPlayerInfo.getDuration() != (int) jsonObject.optInt("duration")) {
                    seatMediaPlayerInfo.setDuration((int) jsonObject.optInt("duration"));
                    notifyControllerInfoChanged(seatMediaRemoteController);
                }
            }

            if (jsonObject.has("subtitle")) {
                if (!seatMediaPlayerInfo.getSubtitle().equalsIgnoreCase(jsonObject.getString("subtitle"))) {
                    seatMediaPlayerInfo.setSubtitle(jsonObject.getString("subtitle"));
                    notifyControllerInfoChanged(seatMediaRemoteController);
                }
            }
            if (jsonObject.has("soundtrack")) {
                if (!seatMediaPlayerInfo.getSoundTrack().equalsIgnoreCase(jsonObject.getString("soundtrack"))) {
                    seatMediaPlayerInfo.setSoundTrack(jsonObject.getString("soundtrack"));
                    notifyControllerInfoChanged(seatMediaRemoteController);
                }
            }
            if (jsonObject.has("volume")) {
                if (seatMediaPlayerInfo.getVolume() != (float) jsonObject.getDouble("volume")) {
                    seatMediaPlayerInfo.setVolume((float) jsonObject.getDouble("volume"));
                    notifyControllerInfoChanged(seatMediaRemoteController);
                }
            }

            if (jsonObject.has("playback_state")) {
                String playbackState = jsonObject.getString("playback_state");
                // Only the five known states are mapped; any other playback_state string leaves
                // the stored state unchanged and posts nothing.
                if (playbackState.equalsIgnoreCase("paused") && seatMediaPlayerInfo.getMediaPlaybackState() != SeatMediaRemoteController.MediaPlaybackState.STATE_PAUSED) {
                    seatMediaPlayerInfo.setMediaPlaybackState(SeatMediaRemoteController.MediaPlaybackState.STATE_PAUSED);
                    notifyControllerInfoChanged(seatMediaRemoteController);
                } else if (playbackState.equalsIgnoreCase("playing") && seatMediaPlayerInfo.getMediaPlaybackState() != SeatMediaRemoteController.MediaPlaybackState.STATE_PLAYING) {
                    seatMediaPlayerInfo.setMediaPlaybackState(SeatMediaRemoteController.MediaPlaybackState.STATE_PLAYING);
                    notifyControllerInfoChanged(seatMediaRemoteController);
                } else if (playbackState.equalsIgnoreCase("stopped") && seatMediaPlayerInfo.getMediaPlaybackState() != SeatMediaRemoteController.MediaPlaybackState.STATE_STOPPED) {
                    seatMediaPlayerInfo.setMediaPlaybackState(SeatMediaRemoteController.MediaPlaybackState.STATE_STOPPED);
                    notifyControllerInfoChanged(seatMediaRemoteController);
                } else if (playbackState.equalsIgnoreCase("seeking_backward") && seatMediaPlayerInfo.getMediaPlaybackState() != SeatMediaRemoteController.MediaPlaybackState.STATE_SEEKING_BACKWARD) {
                    seatMediaPlayerInfo.setMediaPlaybackState(SeatMediaRemoteController.MediaPlaybackState.STATE_SEEKING_BACKWARD);
                    notifyControllerInfoChanged(seatMediaRemoteController);
                } else if (playbackState.equalsIgnoreCase("seeking_forward") && seatMediaPlayerInfo.getMediaPlaybackState() != SeatMediaRemoteController.MediaPlaybackState.STATE_SEEKING_FORWARD) {
                    seatMediaPlayerInfo.setMediaPlaybackState(SeatMediaRemoteController.MediaPlaybackState.STATE_SEEKING_FORWARD);
                    notifyControllerInfoChanged(seatMediaRemoteController);
                }
            }

            if (jsonObject.has("mediaType")) {
                String mediatype = jsonObject.getString("mediaType");
                // Known media types notify only when the stored type actually changes.
                if (mediatype.equalsIgnoreCase("audio")) {
                    if (seatMediaPlayerInfo.getMediatype() != SeatRemoteControlV1.MediaType.AUDIO) {
                        seatMediaPlayerInfo.setMediatype(SeatRemoteControlV1.MediaType.AUDIO);
                        notifyControllerInfoChanged(seatMediaRemoteController);
                    }
                } else if (mediatype.equalsIgnoreCase("audioAggregate")) {
                    if (seatMediaPlayerInfo.getMediatype() != SeatRemoteControlV1.MediaType.AUDIOAGGREGATE) {
                        seatMediaPlayerInfo.setMediatype(SeatRemoteControlV1.MediaType.AUDIOAGGREGATE);
                        notifyControllerInfoChanged(seatMediaRemoteController);
                    }
                } else if (mediatype.equalsIgnoreCase("video")) {
                    if (seatMediaPlayerInfo.getMediatype() != SeatRemoteControlV1.MediaType.VIDEO) {
                        seatMediaPlayerInfo.setMediatype(SeatRemoteControlV1.MediaType.VIDEO);
                        notifyControllerInfoChanged(seatMediaRemoteController);
                    }
                } else if (mediatype.equalsIgnoreCase("videoAggregate")) {
                    if (seatMediaPlayerInfo.getMediatype() != SeatRemoteControlV1.MediaType.VIDEOAGGREGATE) {
                        seatMediaPlayerInfo.setMediatype(SeatRemoteControlV1.MediaType.VIDEOAGGREGATE);
                        notifyControllerInfoChanged(seatMediaRemoteController);
                    }
                } else {
                    // Any unrecognized mediaType sets DEFAULT and posts a notification on every
                    // such event, even if DEFAULT is already stored.
                    seatMediaPlayerInfo.setMediatype(SeatRemoteControlV1.MediaType.DEFAULT);
                    notifyControllerInfoChanged(seatMediaRemoteController);
                }
            }

            // Extract contentType. Optionally checking whether the Extracted value differs from the current value
            if (jsonObject.has("contentType")) {
                final String contentType = jsonObject.optString("contentType", "");
                // A stored null contentType always counts as changed, so the first contentType
                // received is stored and notified.
                if (seatMediaPlayerInfo.getContentType() == null || !contentType.equalsIgnoreCase(seatMediaPlayerInfo.getContentType())) {
                    seatMediaPlayerInfo.setContentType(contentType);
                    notifyControllerInfoChanged(seatMediaRemoteController);
                }
            }

        } catch (JSONException e) {
            // Fields processed before the failing key keep their new values, and their
            // notifications are already posted.
            Log.e(TAG, "parsing json error!");
        }
    }

    /**
     * Adapts SeatController's per-command callbacks to the client listener, which may be null.
     * These callbacks run on whatever thread SeatController uses, since nothing here is posted to
     * the client Handler.
     */
    final class ControllerListenerAdapter implements SeatController.AsyncRemoteControlMessageListener {
        private SeatRemoteControlV1.SeatRemoteControlListener listener;

        private ControllerListenerAdapter(SeatRemoteControlV1.SeatRemoteControlListener listener) {
            this.listener = listener;
        }

        /*
         * Maps an error code returned by the seat to a remote control error.
         */
        @Override
        public void onSeatRemoteControlCommandDataError(int errorCode) {

            SeatRemoteControlV1.Error error = SeatRemoteControlV1.Error.ERROR_UNKNOWN;

            // Only 4000, 5010, 503 and 4001 have specific mappings; any other seat code stays
            // ERROR_UNKNOWN, so 4040, for example, reports ERROR_UNKNOWN.
            switch (errorCode) {
                case 4000:
                    error = SeatRemoteControlV1.Error.ERROR_BAD_REQUEST;
                    break;
                case 5010:
                    error = SeatRemoteControlV1.Error.ERROR_PA_IN_PROGRESS;
                    break;
                case 503:
                    error = SeatRemoteControlV1.Error.ERROR_SERVICE_NOT_FOUND;
                    break;
                case 4001:
                    error = SeatRemoteControlV1.Error.ERROR_INTERNAL;
                    break;
            }
            if (listener != null) {
                listener.onSeatRemoteControlCommandSendError(error);
            }
        }

        /*
         * POST RESPONSE TO CLIENT CALLBACK
         */
        @Override
        public void onSeatRemoteControlCommandSendSuccess() {
            // Success carries no payload; it is forwarded only when a listener was given.
            if (listener != null) {
                listener.onSeatRemoteControlCommandSendSuccess();
            }
        }

        /*
         * Maps a transport error to a remote control error.
         */
        @Override
        public void onSeatRemoteControlCommandSendError(DataError dataError) {

            SeatRemoteControlV1.Error error = SeatRemoteControlV1.Error.ERROR_UNKNOWN;

            // Five connectivity and server failures all collapse to ERROR_TIMEOUT, so the client
            // cannot tell them apart; unlisted DataError values fall to ERROR_UNKNOWN.
            switch (dataError) {
                case DATA_ERROR_NO_CONNECTION_ERROR:
                case DATA_ERROR_ACCESS_FORBIDDEN:
                case DATA_ERROR_TIMEOUT:
                case DATA_ERROR_SERVER_ERROR:
                case DATA_ERROR_NETWORK_ERROR:
                    error = SeatRemoteControlV1.Error.ERROR_TIMEOUT;
                    break;
                case DATA_ERROR_SERVICE_NOT_FOUND:
                    error = SeatRemoteControlV1.Error.ERROR_SERVICE_NOT_FOUND;
                    break;
                case DATA_ERROR_REQUIRED_FIELD_MISSING:
                    error = SeatRemoteControlV1.Error.ERROR_BAD_REQUEST;
                    break;
                default:
                    error = SeatRemoteControlV1.Error.ERROR_UNKNOWN;
                    break;
            }
            if (listener != null) {
                listener.onSeatRemoteControlCommandSendError(error);
            }
        }
    }
}
