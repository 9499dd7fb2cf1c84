/*
 * Carries a live TV metadata request across a binder call as a Parcelable. The shorter
 * constructors fill an unused station id with 0 and an unused image address with an empty string,
 * so every instance writes the same three fields.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A live TV metadata request: its type and, as the type needs them, the station and an image
 * address.
 */
public class ExtvMetadataRequestParcelable implements Parcelable {
    private int requestTypeId;
    private int stationId;
    private String imageUrl = "";

    public ExtvMetadataRequestParcelable(RequestType requestType) {
        this(requestType, 0, "");
    }

    public ExtvMetadataRequestParcelable(RequestType requestType, int stationId) {
        this(requestType, stationId, "");
    }

    public ExtvMetadataRequestParcelable(RequestType requestType, int stationId, String imageUrl) {
        // The type is stored as its id; for example, the two-argument constructor with station 7
        // parcels as (id, 7, "").
        this.requestTypeId = requestType.getRequestTypeId();
        this.stationId = stationId;
        this.imageUrl = imageUrl;
    }

    /**
     * Reads requestTypeId, stationId and imageUrl in the order writeToParcel writes them: both
     * ints come before the string, and the two orders must change together.
     */
    private ExtvMetadataRequestParcelable(Parcel in) {
        requestTypeId = in.readInt();
        stationId = in.readInt();
        imageUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(requestTypeId);
        dest.writeInt(stationId);
        dest.writeString(imageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExtvMetadataRequestParcelable> CREATOR = new Creator<ExtvMetadataRequestParcelable>() {
        @Override
        public ExtvMetadataRequestParcelable createFromParcel(Parcel in) {
            return new ExtvMetadataRequestParcelable(in);
        }

        @Override
        public ExtvMetadataRequestParcelable[] newArray(int size) {
            return new ExtvMetadataRequestParcelable[size];
        }
    };
}
