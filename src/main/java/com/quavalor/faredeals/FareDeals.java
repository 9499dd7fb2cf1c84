/*
 * Describes one fare deal with its outbound travel periods and makes it Parcelable so it can be
 * passed between Android components. A Parcel carries no field names, so the Parcel constructor
 * and writeToParcel must handle the fields in exactly the same order. CREATOR is what the platform
 * calls to rebuild an instance from a Parcel.
 */
package com.quavalor.faredeals;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FareDeals implements Parcelable {
    private final int fareDealId;
    private final int fare;
    private final boolean appExclusive;
    private final boolean priority;
    private final int minimumPax;
    /**
     * Gson fills this field from the JSON key advancePurchase rather than from the field name.
     */
    @SerializedName("advancePurchase")
    private final int advancePurchaseInDays;
    private final String bookByDate;
    private List<OutboundPeriods> outboundPeriods;

    public FareDeals(int fareDealId, int fare, boolean appExclusive, boolean priority, int minimumPax, int advancePurchaseInDays, String bookByDate, List<OutboundPeriods> outboundPeriods) {
        this.fareDealId = fareDealId;
        this.fare = fare;
        this.appExclusive = appExclusive;
        this.priority = priority;
        this.minimumPax = minimumPax;
        this.advancePurchaseInDays = advancePurchaseInDays;
        this.bookByDate = bookByDate;
        this.outboundPeriods = outboundPeriods;
    }

    protected FareDeals(Parcel in) {
        fareDealId = in.readInt();
        fare = in.readInt();
        // Booleans travel as single bytes, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        appExclusive = in.readByte() != 0;
        priority = in.readByte() != 0;
        minimumPax = in.readInt();
        advancePurchaseInDays = in.readInt();
        bookByDate = in.readString();
        // Uses OutboundPeriods.CREATOR so each element comes back as an OutboundPeriods; a list
        // written as null reads back as null.
        outboundPeriods = in.createTypedArrayList(OutboundPeriods.CREATOR);
    }

    public static final Parcelable.Creator<FareDeals> CREATOR = new Parcelable.Creator<FareDeals>() {
        @Override
        public FareDeals createFromParcel(Parcel parcel) {
            return new FareDeals(parcel);
        }

        @Override
        public FareDeals[] newArray(int size) {
            return new FareDeals[size];
        }
    };


    @Override
    public int describeContents() {
        // Zero means the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(fareDealId);
        dest.writeInt(fare);
        dest.writeByte((byte) (appExclusive ? 1 : 0));
        dest.writeByte((byte) (priority ? 1 : 0));
        dest.writeInt(minimumPax);
        dest.writeInt(advancePurchaseInDays);
        dest.writeString(bookByDate);
        // Written last, matching the last read in the Parcel constructor.
        dest.writeTypedList(outboundPeriods);
    }

    public int getFareDealId() {
        return fareDealId;
    }

    public int getFare() {
        return fare;
    }

    public boolean isAppExclusive() {
        return appExclusive;
    }

    public boolean isPriority() {
        return priority;
    }

    public int getMinimumPax() {
        return minimumPax;
    }

    public int getAdvancePurchaseInDays() {
        return advancePurchaseInDays;
    }

    public String getBookByDate() {
        return bookByDate;
    }

    public List<OutboundPeriods> getOutboundPeriods() {
        return outboundPeriods;
    }
}
