/*
 * Carries an airport information request across a binder call as a Parcelable: the request type
 * travels as its numeric id, and the ICAO codes travel as one string.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An airport information request: its type and the ICAO codes asked for, comma-separated.
 */
public class AirportInfoRequestParcelable implements Parcelable {
    private int requestTypeId;
    private String icaoCodes = "";

    public AirportInfoRequestParcelable(RequestType requestType, String icaoCodes) {
        // Only the numeric id is kept, so the RequestType object itself never crosses the binder.
        this.requestTypeId = requestType.getRequestTypeId();
        this.icaoCodes = icaoCodes;
    }

    /**
     * Reads the fields in the order writeToParcel writes them, int then string; changing one order
     * without the other misreads the parcel.
     */
    private AirportInfoRequestParcelable(Parcel in) {
        requestTypeId = in.readInt();
        icaoCodes = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(requestTypeId);
        dest.writeString(icaoCodes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AirportInfoRequestParcelable> CREATOR = new Creator<AirportInfoRequestParcelable>() {
        @Override
        public AirportInfoRequestParcelable createFromParcel(Parcel in) {
            return new AirportInfoRequestParcelable(in);
        }

        @Override
        public AirportInfoRequestParcelable[] newArray(int size) {
            return new AirportInfoRequestParcelable[size];
        }
    };
}
