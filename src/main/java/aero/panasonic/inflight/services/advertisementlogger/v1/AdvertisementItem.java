package aero.panasonic.inflight.services.advertisementlogger.v1;

import aero.panasonic.inflight.services.utils.Log;

/**
 * Fields start as empty strings, so getters return non-null values unless the constructor is given
 * null.
 */
public class AdvertisementItem {

    /**
     * Log tag
     */
    private String TAG = AdvertisementItem.class.getSimpleName();

    /**
     * Advertisement campaign Id.
     */
    private String advertisementId = "";

    /**
     * Path to the zone in which the ad was placed.
     */
    private String zonePath = "";

    /**
     * Destination type where advertisement is being displayed.
     */
    private String destinationType = "";

    /**
     * Destination application name where advertisement is being displayed
     */
    private String destinationName = "";

    /**
     * UI language
     */
    private String mLanguage = "";

    /**
     * Duration for which ad was played.
     */
    private long elapsedDuration = -1;

    /*
     * Event Type.
     */
    private AdEventType eventType = AdEventType.START;

    /**
     * This leaves the id and zone path empty, so logImpression rejects such an item until those
     * are filled.
     */
    public AdvertisementItem() {

    }

    /**
     * Constructor with required values. Other values can be set explicitly depending on event type.
     *
     * @param adId            Advertisement campaign Id.
     * @param zonePath        Path to the zone in which ad was placed.
     * @param destinationType Destination type where advertisement is being displayed.
     * @param destinationName Destination application where advertisement is being displayed.
     * @param language        The UI language of the flight/class
     */
    public AdvertisementItem(String adId, String zonePath, String destinationType, String destinationName, String
            language) {
        // Null arguments are stored as given and replace the empty defaults. logImpression rejects
        // a null id or zone path.
        this.advertisementId = adId;
        this.zonePath = zonePath;
        this.destinationType = destinationType;
        this.destinationName = destinationName;
        this.mLanguage = language;

        Log.v(TAG, "AdvertisementItem: " + adId + ", " + zonePath + ", " + destinationName + ", " +
                destinationType + ", " + language);
    }

    public String getAdvertisementId() {
        return advertisementId;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public String getDestinationType() {
        return destinationType;
    }

    public long getElapsedDuration() {
        return elapsedDuration;
    }

    public AdEventType getEventType() {
        return eventType;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public String getZonePath() {
        return zonePath;
    }

    /**
     * The duration stays -1 unless set here.
     */
    public void setElapsedDuration(long elapsedDuration) {
        this.elapsedDuration = elapsedDuration;
    }

    public void setEventType(AdEventType eventType) {
        this.eventType = eventType;
    }

    public void setLanguage(String language) {
        mLanguage = language;
    }

    @Override
    public String toString() {
        // Zone path and destination fields are not included in this text.
        return TAG + ": adId: " + advertisementId + ", Language: " + mLanguage + ", Event type: " +
                eventType + ", Elapsed duration: " + elapsedDuration;
    }

}
