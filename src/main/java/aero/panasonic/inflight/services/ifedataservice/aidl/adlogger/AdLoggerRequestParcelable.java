/*
 * Copies one advertisement event out of an AdvertisementItem into strings, an int and a long so it
 * can cross a Binder call. The constructor reads the item's values once, and writeToParcel and the
 * Parcel constructor move the seven fields in the same order.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl.adlogger;

import aero.panasonic.inflight.services.advertisementlogger.v1.AdvertisementItem;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An advertisement impression to log: the advertisement, where and how it was shown, the event
 * (AdEventType ordinal) and how long it was watched.
 */
public class AdLoggerRequestParcelable implements Parcelable {
    private int requestTypeId;
    private String adId = "";
    private String zonePath = "";
    private String destinationType = "";
    private String language = "";
    private int eventType;
    private long elapsedDuration;

    /**
     * Reads every value from item at construction, so later changes to the item are not seen; a
     * null item, or a null event type, throws NullPointerException.
     */
    public AdLoggerRequestParcelable(RequestType requestType, AdvertisementItem item) {
        this.requestTypeId = requestType.getRequestTypeId();
        this.adId = item.getAdvertisementId();
        this.zonePath = item.getZonePath();
        this.destinationType = item.getDestinationType();
        this.language = item.getLanguage();
        // Stores the enum's ordinal, so the receiver must map it back against the same constant
        // order; reordering the enum's constants changes the number sent.
        this.eventType = item.getEventType().ordinal();
        this.elapsedDuration = item.getElapsedDuration();
    }

    public String getAdId() {
        return adId;
    }

    public String getZonePath() {
        return zonePath;
    }

    public String getDestinationType() {
        return destinationType;
    }

    public String getLanguage() {
        return language;
    }

    public int getEventType() {
        return eventType;
    }

    public long getElapsedDuration() {
        return elapsedDuration;
    }

    private AdLoggerRequestParcelable(Parcel in) {
        requestTypeId = in.readInt();
        adId = in.readString();
        zonePath = in.readString();
        destinationType = in.readString();
        language = in.readString();
        eventType = in.readInt();
        // readLong matches writeLong; reading this value as an int would misread it.
        elapsedDuration = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor: an int, four strings, an int, then a long.
        dest.writeInt(requestTypeId);
        dest.writeString(adId);
        dest.writeString(zonePath);
        dest.writeString(destinationType);
        dest.writeString(language);
        dest.writeInt(eventType);
        dest.writeLong(elapsedDuration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AdLoggerRequestParcelable> CREATOR = new Creator<AdLoggerRequestParcelable>() {
        @Override
        public AdLoggerRequestParcelable createFromParcel(Parcel in) {
            return new AdLoggerRequestParcelable(in);
        }

        @Override
        public AdLoggerRequestParcelable[] newArray(int size) {
            return new AdLoggerRequestParcelable[size];
        }
    };
}
