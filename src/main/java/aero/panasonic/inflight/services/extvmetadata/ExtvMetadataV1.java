package aero.panasonic.inflight.services.extvmetadata;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Provides capabilities for developer apps to access the station list and to
 * download station images.
 */

public final class ExtvMetadataV1 {
    public static final String SDK_VERSION = "03.91.00.1";
    private Context mContext;
    private ExtvMetadataController mController;
    private static volatile Object sLock = new Object();

    /**
     * Private, so instances exist only through initService. Each instance owns its own controller,
     * built from the context given here.
     */
    private ExtvMetadataV1(Context context) {
        mContext = context;
        mController = new ExtvMetadataController(mContext);
    }


    /**
     * Null inflight is replaced by a new InFlight. If the compatibility check fails, nothing
     * further happens here. Otherwise the service object reaches the caller only through the
     * callback, and only once commissioning reports SUCCESSFUL.
     */
    public static void initService(Context context, final IInFlightCallback callback, InFlight inflight) {
        final String serviceName = InFlightServices.EXTV_METADATA_V1_SERVICE.getServiceName();

        inflight = ((inflight == null) ? new InFlight() : inflight);
        if (!inflight.checkCompatibility(context, serviceName, SDK_VERSION, callback)) {
            return;
        }

        // Uses the application context, so the controller does not keep the caller's possibly
        // short-lived context alive.
        final ExtvMetadataV1 service = new ExtvMetadataV1(context.getApplicationContext());
        service.mController.requestCommissioningStatus(new CommissioningStatusListener() {
            @Override
            public void onCommissioningStatusReceived(CommissioningStatus ownship_status) {
                // Only SUCCESSFUL counts. FAILED, IN_PROGRESS, REVOKED, NOT_COMMISSIONED and
                // EXPIRED are all reported as ERROR_SERVICE_UNAVAILABLE, with no retry.
                if (ownship_status == CommissioningStatus.SUCCESSFUL) {
                    if (callback != null) {
                        callback.onInitServiceComplete(service, serviceName);
                    }
                } else {
                    if (callback != null) {
                        callback.onInitServiceFailed(InFlightServices.EXTV_METADATA_V1_SERVICE.getServiceName(), InFlight.Error.ERROR_SERVICE_UNAVAILABLE);
                    }
                }
            }

            @Override
            public void onExtvMetadataError(ExtvMetadataV1.Error error) {
                // The specific ExtvMetadataV1.Error is dropped, and the caller sees only
                // ERROR_SERVICE_UNAVAILABLE. A null callback silently discards the outcome.
                if (callback != null) {
                    callback.onInitServiceFailed(InFlightServices.EXTV_METADATA_V1_SERVICE.getServiceName(), InFlight.Error.ERROR_SERVICE_UNAVAILABLE);
                }
            }
        });

    }

    /**
     * Initiate the request of the current {@link StationStatus of an aircraft station}
     * with the specified station id.
     *
     * @param station_id  ID of the requested station
     * @param stationStatusListener Callback invoked when response data received
     */
    public void getStationStatus(int station_id, final StationStatusListener stationStatusListener) {
        // The station id is passed through unchecked; the listener receives the result or an
        // error.
        mController.getStationStatus(station_id, stationStatusListener);
    }

    /**
     * Initiate the request of the list of available channels on an aircraft station.
     * This is an asynchronous call - when the response data is generated,
     * {@link AvailableStationInfoListener#onAvailableStationInfoReceived(List) callback}
     * will be invoked to inform the client.
     *
     * @param availableStationInfoListener Callback to be invoked once the response data
     * is generated
     */
    public void getAvailableStations(final AvailableStationInfoListener availableStationInfoListener) {
        mController.getAvailableStations(availableStationInfoListener);
    }

    /**
     * Initiate the request of the poster {@link Bitmap image} for the specific station
     * and size selector.
     * This is an asynchronous call - when the response data is generated,
     * {@link PosterImageListener#onPosterImageReceived(Bitmap) call back}
     * will be invoked to inform the client.
     *
     * @param station_id Station ID of the current station
     * @param sizeSelector Requested image size selector
     * @param posterImageListener Callback to be invoked once the response data is generated
     */
    public void getStationPosterImage(int station_id, ImageDimension sizeSelector, final PosterImageListener posterImageListener) {
        mController.getStationPosterImage(station_id, sizeSelector, posterImageListener);
    }

    /**
     * Initiate the request of the SYNOPSIS {@link Bitmap image} for the specific station
     * and size selector.
     * This is an asynchronous call - when the response data is generated,
     * {@link SynopsisImageListener#onSynopsisImageReceived(Bitmap) call back}
     * will be invoked to inform the client.
     *
     * @param station_id Station ID of the current station
     * @param sizeSelector Requested image size selector
     * @param synopsisImageListener Callback to be invoked once the response data is generated
     */
    public void getStationSynopsisImage(int station_id, ImageDimension sizeSelector, final SynopsisImageListener synopsisImageListener) {
        mController.getStationSynopsisImage(station_id, sizeSelector, synopsisImageListener);
    }

    /**
     * Only logs. Cleanup of the controller does not happen here.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        Log.v(ExtvMetadataV1.class.getSimpleName(), "finalize()");
    }

    /**
     * Sets the listener used to receive notifications about changes to the station list.
     *
     * @param stationListingChangedListener
     * Contains the Station List Changed Listener callback to return upon station list change;
     */
    public void setStationListingChangedListener(final StationListingChangedListener stationListingChangedListener) {
        mController.setStationListingChangedListener(stationListingChangedListener);
    }

    /**
     * Interface definition for a callback to be invoked when an error code is received,
     * indicating that the request is failed
     */
    public interface Listener {
        /**
         * Called when an error has occurred.
         *
         * @param error
         */
        void onExtvMetadataError(ExtvMetadataV1.Error error);
    }

    /**
     * Package-private, because only initService listens for commissioning status.
     */
    interface CommissioningStatusListener extends Listener {
        void onCommissioningStatusReceived(CommissioningStatus status);
    }

    /**
     * Interface definition for a callback to be invoked when the response data
     * is received for the StationStatusRequest request.
     * onStationStatusReceived(Bundle stationStatusBundle)
     *
     */
    public interface StationStatusListener extends Listener {
        void onStationStatusReceived(Bundle stationInfo);
    }

    /**
     * Interface definition for a callback to be invoked when the response data
     * is received for the AvailableStationInfoRequest.
     */
    public interface AvailableStationInfoListener extends Listener {
        /**
         * Called once the response data is received for the
         * AvailableStationInfoRequest.
         *
         * @param stationInfo
         *            The response data contains the list of available stations
         */
        void onAvailableStationInfoReceived(List<StationInfo> stationInfo);
    }

    /**
     * Interface definition for a callback to be invoked when the response data
     * is received for the PosterImageRequest.
     */
    public interface PosterImageListener extends Listener {
        /**
         * Called once the response data is received for the PosterImageRequest
         * .
         *
         * @param posterImg
         *            The received poster image
         */
        void onPosterImageReceived(Bitmap posterImg);
    }

    /**
     * Interface definition for a callback to be invoked when the response data
     * is received for the synopsis image request.
     */
    public interface SynopsisImageListener extends Listener {
        /**
         * Called when the response data is received for the synopsis image request
         *
         * @param synopsisImg
         */
        void onSynopsisImageReceived(Bitmap synopsisImg);
    }

    /**
     * Interface definition for a callback to be invoked when the station listing
     * changed.
     */
    public interface StationListingChangedListener extends Listener {
        /**
         * Called whenever the stations listing changes
         */
        void onStationListingChanged();
    }

    /**
     * Represents the various errors that could returned
     */
    public enum Error {
        /**
         * The order of these constants is the numeric id. getErrorId returns the ordinal and
         * getExtvMetadataErrorById indexes values(), so ERROR_SERVER_ERROR is 0 and UNKNOWN_ERROR
         * is 3. Reordering or inserting constants changes every id.
         */
        ERROR_SERVER_ERROR,
        ERROR_SERVICE_NOT_FOUND,
        ERROR_REQUIRED_FIELD_MISSING,
        UNKNOWN_ERROR;

        /**
         *
         * @return the human readable message of the given error
         */
        public static String getErrorMessage(Error errorCode) {
            // UNKNOWN_ERROR falls to the default and keeps this text. A null errorCode makes the
            // switch throw NullPointerException.
            String error_msg = "Error code not found.";
            switch (errorCode) {
                case ERROR_SERVER_ERROR:
                    error_msg = "General server side error.";
                    break;
                case ERROR_SERVICE_NOT_FOUND:
                    error_msg = "Service not found";
                    break;
                case ERROR_REQUIRED_FIELD_MISSING:
                    error_msg = "Metadata request was not successful due to missing required field.";
                    break;
                default:
                    break;
            }
            return error_msg;
        }

        /**
         *
         * @param errorId the error ID
         * @return the Error of extv metadata
         */
        public static ExtvMetadataV1.Error getExtvMetadataErrorById(int errorId) {
            // An errorId outside 0 to 3 throws ArrayIndexOutOfBoundsException instead of mapping
            // to UNKNOWN_ERROR.
            return values()[errorId];
        }

        /**
         *
         * @return the Error ID
         */
        public final int getErrorId() {
            return this.ordinal();
        }

    }

    public static class ExtvMetadataException extends Exception {
        private Error mError;
        public ExtvMetadataException(Error error) {
            // The message comes from getErrorMessage, so constructing this with a null error
            // throws NullPointerException.
            super(Error.getErrorMessage(error));
            mError = error;
        }

        public Error getError() {
            return mError;
        }

    }

    /**
     * Holds the lists and maps it is given as they are. The getters return those same instances,
     * so changes made by a caller show up in this object.
     */
    public static class StationInfo {
        private int mStationId;
        private String mCallSign;
        private boolean mIsDynamic;
        private String mMediaUri;
        private ArrayList<String> mAudioLang;
        private HashMap<String, String> mTitles;
        private HashMap<String, String> mDescriptions;
        private StationType mStationType;
        private String mStatus;
        private ArrayList<String> mPosterSizeSelector;
        private ArrayList<String> mSynopsisSizeSelector;
        private Map<String,String> mPosterSizeSelectorMap;
        private Map<String,String> mSynopsisSizeSelectorMap;

        /**
         * Any argument may be null, but toString then fails for the audio language list, titles,
         * descriptions or station type.
         */
        public StationInfo(int stationId, String callSign, boolean isDynamic, String mediaUri, ArrayList<String> audioLang,
                HashMap<String, String> titles, HashMap<String, String> description, StationType stationType, String status,
                ArrayList<String> posterSizeSelector, ArrayList<String> synopsisSizeSelector,
                Map<String,String> posterSizeSelectorMap, Map<String,String> synopsisSizeSelectorMap) {
            this.mStationId = stationId;
            this.mCallSign = callSign;
            this.mIsDynamic = isDynamic;
            this.mMediaUri = mediaUri;
            this.mAudioLang = audioLang;
            this.mTitles = titles;
            this.mDescriptions = description;
            this.mStationType = stationType;
            this.mStatus = status;
            this.mPosterSizeSelector = posterSizeSelector;
            this.mSynopsisSizeSelector = synopsisSizeSelector;
            this.mPosterSizeSelectorMap = posterSizeSelectorMap;
            this.mSynopsisSizeSelectorMap = synopsisSizeSelectorMap;
        }

        public int getStationId() {
            return mStationId;
        }

        protected void setStationId(final int stationId) {
            this.mStationId = stationId;
        }

        public String getCallSign() {
            return mCallSign;
        }

        protected void setCallSign(final String callSign) {
            this.mCallSign = callSign;
        }

        public boolean isDynamic() {
            return mIsDynamic;
        }

        protected void setIsDynamic(final boolean isDynamic) {
            this.mIsDynamic = isDynamic;
        }

        public String getMediaUri() {
            return mMediaUri;
        }

        protected void setMediaUri(final String mediaUri) {
            this.mMediaUri = mediaUri;
        }

        public ArrayList<String> getAudioLang() {
            return mAudioLang;
        }

        protected void setAudioLang(final ArrayList<String> audioLang) {
            this.mAudioLang = audioLang;
        }

        /**
         * Exact match on lang first. For a null, empty or absent lang, it returns the value under
         * the first key in HashMap iteration order, which is not a defined language. For example,
         * titles {"en":"News"} with lang "fr" gives "News". A null or empty map gives "". A key
         * mapped to null gives null.
         */
        public String getTitles(String lang) {
            if (mTitles != null) {
                if (lang != null && !lang.isEmpty() && mTitles.containsKey(lang)) {
                    return mTitles.get(lang);
                } else {
                    Iterator<String> it = mTitles.keySet().iterator();
                    if (it != null && it.hasNext()) {
                        return mTitles.get(it.next());
                    }
                }
            }
            return "";
        }

        protected void setTitles(HashMap<String, String> titles) {
            this.mTitles = titles;
        }

        /**
         * Same lookup and fallback rules as getTitles, applied to descriptions.
         */
        public String getDescription(String lang) {
            if (mDescriptions != null) {
                if (lang != null && !lang.isEmpty() && mDescriptions.containsKey(lang)) {
                    return mDescriptions.get(lang);
                } else {
                    Iterator<String> it = mDescriptions.keySet().iterator();
                    if (it != null && it.hasNext()) {
                        return mDescriptions.get(it.next());
                    }
                }
            }
            return "";
        }

        protected void setDescription(HashMap<String, String> description) {
            this.mDescriptions = description;
        }

        public StationType getStationType() {
            return mStationType;
        }

        protected void setStationType(final StationType stationType) {
            this.mStationType = stationType;
        }

        public ArrayList<String> getPosterSizeSelector() {
            return mPosterSizeSelector;
        }

        protected void setPosterSizeSelector(final ArrayList<String> posterSizeSelector) {
            this.mPosterSizeSelector = posterSizeSelector;
        }

        public ArrayList<String> getSynopsisSizeSelector() {
            return mSynopsisSizeSelector;
        }

        protected void setSynopsisSizeSelector(final ArrayList<String> synopsisSizeSelector) {
            this.mSynopsisSizeSelector = synopsisSizeSelector;
        }

        public Map<String,String>getPosterSizeSelectorMap() {
            return mPosterSizeSelectorMap;
        }

        protected void setPosterSizeSelectorMap(final Map<String,String> posterSizeSelectorMap) {
            this.mPosterSizeSelectorMap = posterSizeSelectorMap;
        }

        public Map<String,String> getSynopsisSizeSelectorMap() {
            return mSynopsisSizeSelectorMap;
        }

        protected void setSynopsisSizeSelectorMap(final Map<String,String> synopsisSizeSelectorMap) {
            this.mSynopsisSizeSelectorMap = synopsisSizeSelectorMap;
        }

        /**
         * Throws NullPointerException if the audio language list, titles, descriptions or station
         * type is null. The selector lists and maps may be null and print as "null".
         */
        public String toString() {
            return "StationId: " + mStationId + ", Call Sign: " + mCallSign + ", Is Dynamic: " + mIsDynamic +
                    ", MediaUri: " + mMediaUri + ", Audio languages: " + mAudioLang.toString() +
                    ", Titles: " + mTitles.toString() + ", Description: " + mDescriptions.toString() + ", Station Type: " + mStationType.getStationType() +
                    ", Poster size selector: " + mPosterSizeSelector + ", Synopsis size selector: " + mSynopsisSizeSelector + ", Poster size selector map: " +
                    mPosterSizeSelectorMap + ", Synopsis size selector map: " + mSynopsisSizeSelectorMap ;
        }
    }

    /**
     * Represents Stream Type , either Audio, Video or Audio_Video
     */
    public enum StationType {
        /**
         * The text strings are for display only and appear in StationInfo.toString.
         */
        AUDIO("Audio"),
        VIDEO("Video"),
        AUDIO_VIDEO("Audio Video");

        private String mStatus;
        private StationType() {
        }
        private StationType(String status) {
            this.mStatus = status;
        }

        protected final String getStationType() {return mStatus;}
    }

    /**
     * The strings in parentheses are the wire texts. StationStatusRequest matches rx_status
     * against them ignoring case, then stores the constant's name(). Editing a string changes
     * which responses match.
     */
    public enum StationStatus {
        OK("OK"),
        BLOCKED("Blocked"),
        NOT_AUTHORIZED("NotAuthorized"),
        TV_BLOCKED("TVBlocked"),
        /**
         * StationStatusRequest has no branch for this value, so a "SignalLoss" response is
         * reported as BLOCKED.
         */
        SIGNAL_LOSS("SignalLoss"),
        NOT_PRESENT("NotPresent"),
        INVALID("Invalid");

        private String mStatus;
        private StationStatus() {
        }
        private StationStatus(String status) {
            this.mStatus = status;
        }

        protected final String getStationStatus() {return mStatus;}
    }

    /**
     * Commissioning Status.
     */
    public enum CommissioningStatus {
        SUCCESSFUL("Successful"),
        FAILED("Failed"),
        IN_PROGRESS("InProgress"),
        REVOKED("Revoked"),
        NOT_COMMISSIONED("NotCommissioned"),
        EXPIRED("Expired");

        private String mStatus;

        private CommissioningStatus() {
        }

        private CommissioningStatus(String status) {
            this.mStatus = status;
        }

        /**
         * Maps parsable status to constant string defined in the
         * Response message.
         * @return The CommissioningStatus constant string.
         */
        protected final String getCommissioningStatus() {
            return mStatus;
        }

        /**
         * Searches for CommissioningStatus enum item corresponding to given enum constant name.
         * Throws IllegalArgumentException if no such item exists.
         * @param status
         * @return return enum CommissioningStatus
         */
        protected static CommissioningStatus getCommissioningStatus(String status) {
            // valueOf expects the constant name, such as "NOT_COMMISSIONED", not the text such as
            // "NotCommissioned". It is case-sensitive, throws IllegalArgumentException for an
            // unknown name, and throws NullPointerException for null.
            return valueOf(status);
        }
    }

}
