/*
 * Inbound variant of the date period that adds no fields, only its own CREATOR so parcelled data
 * is rebuilt as InboundPeriods.
 */
package com.quavalor.faredeals;

import android.os.Parcel;
import android.os.Parcelable;

public class InboundPeriods extends InboundOutboundPeriods implements Parcelable {

    public InboundPeriods(String fromDate, String toDate) {
        super(fromDate, toDate);
    }

    protected InboundPeriods(Parcel in) {
        super(in);
    }

    /**
     * Needed because the inherited CREATOR would produce InboundOutboundPeriods objects rather
     * than InboundPeriods.
     */
    public static final Parcelable.Creator<InboundPeriods> CREATOR = new Parcelable.Creator<InboundPeriods>() {
        @Override
        public InboundPeriods createFromParcel(Parcel parcel) {
            return new InboundPeriods(parcel);
        }

        @Override
        public InboundPeriods[] newArray(int size) {
            return new InboundPeriods[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Delegates entirely, so the parcel holds only the two date strings of the base class.
        super.writeToParcel(dest, flags);
    }
}
