/*
 * Pairs a request type id with a MetadataFilterParcelable so both cross a Binder call as one
 * Parcelable; writeToParcel puts the int first and the filter after it, and the Parcel constructor
 * reads them back in that order.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A metadata request for the data service: its type (RequestType id) and its filter.
 */
public class MetadataRequestParcelable implements Parcelable {
    private int requestTypeId;
    private MetadataFilterParcelable metadataFilterParcelable;

    public MetadataRequestParcelable(int requestTypeId, MetadataFilterParcelable filter) {
        this.requestTypeId = requestTypeId;
        this.metadataFilterParcelable = filter;
    }

    public int getRequestTypeId() {
        return requestTypeId;
    }

    public MetadataFilterParcelable getMetadataFilterParcelable() {
        return metadataFilterParcelable;
    }

    private MetadataRequestParcelable(Parcel in) {
        requestTypeId = in.readInt();
        // readParcelable needs the filter's class loader to find its CREATOR; a null filter
        // written by writeParcelable comes back as null.
        metadataFilterParcelable = in.readParcelable(MetadataFilterParcelable.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(requestTypeId);
        // Passes flags on so the nested filter is written under the same conditions as this
        // object.
        dest.writeParcelable(metadataFilterParcelable, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MetadataRequestParcelable> CREATOR = new Creator<MetadataRequestParcelable>() {
        @Override
        public MetadataRequestParcelable createFromParcel(Parcel in) {
            return new MetadataRequestParcelable(in);
        }

        @Override
        public MetadataRequestParcelable[] newArray(int size) {
            return new MetadataRequestParcelable[size];
        }
    };
}
