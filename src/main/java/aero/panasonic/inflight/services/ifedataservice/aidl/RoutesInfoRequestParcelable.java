/*
 * Bundles a route request's type, kept as the RequestType's int id, with its
 * RoutesFilterParcelable for one Binder call. The id is written first and the filter after it, and
 * the Parcel constructor reads them in that order.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An airline route request: its type and its criteria.
 */
public class RoutesInfoRequestParcelable implements Parcelable {
    private int requestTypeId;
    private RoutesFilterParcelable routesFilter;

    public RoutesInfoRequestParcelable(RequestType requestType, RoutesFilterParcelable routesFilter) {
        // Only the int id is kept, so the receiver sees a number rather than the enum constant; a
        // null requestType throws NullPointerException here.
        this.requestTypeId = requestType.getRequestTypeId();
        this.routesFilter = routesFilter;
    }

    private RoutesInfoRequestParcelable(Parcel in) {
        requestTypeId = in.readInt();
        // Uses the filter's class loader to resolve its CREATOR; a null filter round-trips as
        // null.
        routesFilter = in.readParcelable(RoutesFilterParcelable.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(requestTypeId);
        dest.writeParcelable(routesFilter, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoutesInfoRequestParcelable> CREATOR = new Creator<RoutesInfoRequestParcelable>() {
        @Override
        public RoutesInfoRequestParcelable createFromParcel(Parcel in) {
            return new RoutesInfoRequestParcelable(in);
        }

        @Override
        public RoutesInfoRequestParcelable[] newArray(int size) {
            return new RoutesInfoRequestParcelable[size];
        }
    };
}
