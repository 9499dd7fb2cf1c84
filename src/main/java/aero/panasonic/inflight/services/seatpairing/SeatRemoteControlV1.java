package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.ArrayList;

/**
 * SeatRemoteControlV1 service can be used to launch a media item(Movie, Audiobook chapter,
 * album or bundle) in the seat back which is paired with the PED.
 */
public class SeatRemoteControlV1 {

    private final String TAG = SeatRemoteControlV1.class.getSimpleName();

    private SeatRemoteControlImpl core;

    public SeatRemoteControlV1(Context context) {
        core = new SeatRemoteControlImpl();
    }

    public SeatRemoteControlV1() {
        core = new SeatRemoteControlImpl();
    }

    /**
     * JSON values for launching corresponding content types in the media app.
     */
    public static final class LaunchMediaContentType {
        public static final String Album = "album";
        public static final String AlbumAudioBook = "album_audio_book";
        public static final String Bundle = "bundle";
        public static final String Ebook = "ebook";
        public static final String Movie = "movie";
        public static final String TVChannel = "tvchannel";
        public static final String TVEpisode = "tvepisode";
        public static final String TVSeason = "tvseason";
        public static final String TVSeries = "tvseries";
        public static final String Track = "track";
        public static final String TrackAudioBookChapter = "track_audio_book_chapter";
        public static final String Trailer = "trailer";
    }

    /**
     * Listener to be used to listen to success and failure commands of remote control.
     */
    public interface SeatRemoteControlListener extends SeatPairingV1.SeatParingListener {

        void onSeatRemoteControlCommandSendSuccess();

        void onSeatRemoteControlCommandSendError(Error error);
    }

    /**
     * Listener to be used to listen to the media remote controller change action from
     * the paired seat(s).
     */
    public interface SeatMediaRemoteControllerChangedListener {
        /**
         * Listener to get notified about a changed list of seat media remote controllers.
         * @param newSeatMediaRemoteControllers New list of seat media remote controllers.
         */
        void onSeatMediaRemoteControllerChanged(
                ArrayList<SeatMediaRemoteController> newSeatMediaRemoteControllers);
    }

    public interface SeatRemoteControllerInfoChangedListener {
        /**
         * Listener to get notified about
         * SeatMediaRemoteControllerInfoChanged.
         * @param oldSmrc the affected controller
         * @param newSmrc value
         * @param flag    flag
         */
        void onSeatMediaRemoteControllerInfoChanged(SeatMediaRemoteController oldSmrc,
                int newSmrc, int flag);
    }


    /**
     * Returns the seat media remote controllers.
     *
     * @return SeatMediaRemoteController List
     */
    public ArrayList<SeatMediaRemoteController> getSeatMediaRemoteControllers() {
        return core.getSeatMediaRemoteControllers();
    }

    /**
     * This can be used to receive the media remote controller info changed actions.
     * This will be available through the SeatRemoteControllerInfoChangedListener.
     *
     * @param seatRemoteControllerInfoChangedListener
     */
    public void setSeatRemoteControllerInfoChangedListener(
            SeatRemoteControllerInfoChangedListener seatRemoteControllerInfoChangedListener){
        core.setSeatRemoteControllerInfoChangedListener(seatRemoteControllerInfoChangedListener);
    }

    /**
     * Use this method to launch a media item in the seat back.
     * @param seatRemoteControllerIds contains the ID of the seat remote controller that will
     *                                execute the command
     * @param mediaType               contains the type of the content to be launched.
     * @param productRef              contains the reference of the content to be launched.
     * @param attribute               contains the attributes for the launch
     * @param remoteControlListener   Listener to receive successful or error scenarios.
     * @return Status of device, connected or not
     */
    public SeatMediaRemoteController.Status launchMedia(String seatRemoteControllerIds,
            String mediaType,String productRef, SeatMediaRemoteControlAttribute attribute,
            SeatRemoteControlListener remoteControlListener) {
        return core.launchMedia(seatRemoteControllerIds,mediaType,productRef,attribute,
                remoteControlListener);
    }

    /**
     * Use this method to preferences in the current seat activity. This can be used to set custom
     * message in the seat
     *
     * @param seatRemoteControlPreferences Object containing seat details to be sent. Note that, the
     *                                     passed value must be valid.
     * @param remoteControlListener        Listener to receive successful or error scenarios.
     * @return Status of device, connected or not
     */
    public SeatMediaRemoteController.Status loadSeatPreferences(
            SeatRemoteControlSeatPreferences seatRemoteControlPreferences,
            SeatRemoteControlListener remoteControlListener) {
        return core.loadSeatPreferences(seatRemoteControlPreferences, remoteControlListener);
    }

    /**
     * Sets the SeatSession object passed from library for the current seat object.
     */
    public void setSeatPairingSessionObject(SeatPairingV1 seatPairing) {
        // A null session is logged and ignored, and the previously set session stays in effect.
        if (seatPairing != null) {
            core.setSeatPairingSessionObject(seatPairing);
        } else {
            Log.e(TAG, "SeatPairingV1 object is not set or null.");
        }
    }

    /**
     * This can be used to receive the SeatMediaRemoteControllerChanged.
     * This will be available through the SeatMediaRemoteControllerChangedListener
     * upon success.
     *
     * @param seatMediaRemoteControllerChangedListener
     */
    public void setSeatMediaRemoteControllerChangedListener(
            SeatMediaRemoteControllerChangedListener seatMediaRemoteControllerChangedListener) {
        core.setSeatMediaRemoteControllerChangedListener(
                seatMediaRemoteControllerChangedListener);
    }

    /**
     * Use this method to set the screen brightness in the current seat activity
     *
     * @param brightness brightness value
     */
    public void setScreenBrightness(long brightness) {
        core.setScreenBrightness(brightness);
    }

    /**
     * Media types of remote controlled content.
     */
    public enum MediaType {
        DEFAULT,
        VIDEO,
        VIDEOAGGREGATE,
        AUDIO,
        AUDIOAGGREGATE;

        public final int getMediaTypeId() {
            return this.ordinal();
        }

        public static MediaType getMediaTypeById(int id) {
            // An id outside 0..4, or a negative one, throws ArrayIndexOutOfBoundsException.
            return MediaType.values()[id];
        }
    }

    /**
     * List of error values associated with the Remote control.
     */
    public enum Error {
        ERROR_UNKNOWN(1500),
        ERROR_BAD_REQUEST(1501),
        ERROR_INTERNAL(1502),
        ERROR_TIMEOUT(1503),
        ERROR_BAD_RESPONSE(1504),
        ERROR_SERVICE_NOT_FOUND(1505),
        ERROR_NOT_PAIRED(1506),
        ERROR_PA_IN_PROGRESS(1507);

        private int value;

        Error(int i) {
            value = i;
        }

        public final int getErrorId() {
            // Returns the ordinal, which is what getSeatMediaRemoteControlErrorById expects.
            return ordinal();
        }

        /**
         * Switching on a null Error throws NullPointerException. For any non-null constant, the
         * default branch is never reached.
         */
        public static String getErrorMessage(Error errId) {
            String errorString;

            switch (errId) {
                case ERROR_UNKNOWN:
                    errorString = "General server side error";
                    break;
                case ERROR_BAD_REQUEST:
                    errorString = "Bad request. Parameters missing / incorrect";
                    break;
                case ERROR_INTERNAL:
                    errorString = "Invalid auth token";
                    break;
                case ERROR_TIMEOUT:
                    errorString = "Server timed out while waiting for confirmation from Seat";
                    break;
                case ERROR_BAD_RESPONSE:
                    errorString = "Bad response";
                    break;
                case ERROR_SERVICE_NOT_FOUND:
                    errorString = "Pairing Service not found";
                    break;
                case ERROR_NOT_PAIRED:
                    errorString = "Not Paired with Remote Seatback";
                    break;
                case ERROR_PA_IN_PROGRESS:
                    errorString = "Seat PA in progress. Cannot complete request";
                    break;
                default:
                    errorString = "Error code not found.";
                    break;
            }
            return errorString;
        }

        /**
         * Represents the error value associated with the specified input
         *
         * @param id The input used to determine the correct error value.
         * @return The error value associated with the input.
         */
        public static Error getSeatMediaRemoteControlErrorById(int id) {
            // Looks the error up by ordinal, so getSeatMediaRemoteControlErrorById(e.getErrorId())
            // returns e. For example, 1 gives ERROR_BAD_REQUEST, and an id outside 0..7 throws
            // ArrayIndexOutOfBoundsException.
            return Error.values()[id];
        }
    }

}
