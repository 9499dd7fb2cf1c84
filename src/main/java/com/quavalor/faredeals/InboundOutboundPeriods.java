/*
 * Base class that holds a from date and a to date as strings and writes them to and reads them
 * from a Parcel. InboundPeriods and OutboundPeriods add no state and reuse its constructors and
 * writeToParcel, so all three share one parcel layout.
 */
package com.quavalor.faredeals;

import android.os.Parcel;
import android.os.Parcelable;

public class InboundOutboundPeriods implements Parcelable {

    private final String fromDate;
    private final String toDate;

    public InboundOutboundPeriods(String fromDate, String toDate) {

        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    /**
     * Reads fromDate before toDate, the same order writeToParcel writes them; changing only one
     * side would swap the two dates.
     */
    protected InboundOutboundPeriods(Parcel in) {
        fromDate = in.readString();
        toDate = in.readString();
    }

    /**
     * Rebuilds a base-class instance only; lists of the subclasses use their own CREATOR instead.
     */
    public static final Parcelable.Creator<InboundOutboundPeriods> CREATOR = new Parcelable.Creator<InboundOutboundPeriods>() {
        @Override
        public InboundOutboundPeriods createFromParcel(Parcel parcel) {
            return new InboundOutboundPeriods(parcel);
        }

        @Override
        public InboundOutboundPeriods[] newArray(int size) {
            return new InboundOutboundPeriods[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fromDate);
        dest.writeString(toDate);
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

}
