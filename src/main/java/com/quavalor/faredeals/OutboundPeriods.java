/*
 * Outbound variant of the date period that adds no fields, only its own CREATOR; FareDeals uses
 * that CREATOR to rebuild its outbound list.
 */
package com.quavalor.faredeals;

import android.os.Parcel;
import android.os.Parcelable;

public class OutboundPeriods extends InboundOutboundPeriods implements Parcelable {

    public OutboundPeriods(String fromDate,String toDate){
        super(fromDate,toDate);
    }
    protected OutboundPeriods(Parcel in) {
        super(in);
    }

    /**
     * Needed because the inherited CREATOR would produce InboundOutboundPeriods objects rather
     * than OutboundPeriods.
     */
    public static final Parcelable.Creator<OutboundPeriods> CREATOR = new Parcelable.Creator<OutboundPeriods>() {
        @Override
        public OutboundPeriods createFromParcel(Parcel parcel) {
            return new OutboundPeriods(parcel);
        }

        @Override
        public OutboundPeriods[] newArray(int size) {
            return new OutboundPeriods[size];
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
