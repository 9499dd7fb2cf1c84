/*
 * Holds the display values for one trip row, already formatted. It also carries the last name and
 * PNR date that the remove action needs, plus a flag marking the final row. Instances are written
 * to and rebuilt from a Parcel. The order in writeToParcel and the order in the Parcel constructor
 * must match field for field.
 */
package com.quavalor.mytrips.listing;

import android.os.Parcel;
import android.os.Parcelable;

public class MyTripsListingItemViewModel extends MyTripsListingViewModel implements Parcelable {

    /**
     * Used by Android to rebuild instances from a Parcel and to create typed arrays of them.
     */
    public static final Parcelable.Creator<MyTripsListingItemViewModel> CREATOR = new Parcelable.Creator<MyTripsListingItemViewModel>() {
        @Override
        public MyTripsListingItemViewModel createFromParcel(Parcel source) {
            return new MyTripsListingItemViewModel(source);
        }

        @Override
        public MyTripsListingItemViewModel[] newArray(int size) {
            return new MyTripsListingItemViewModel[size];
        }
    };

    private final String imageUrl;
    private final String bookingRef;
    private final String upcomingFlight;
    private final String departingDate;
    private final String lastName;
    private final String pnrDate;
    private final boolean lastItem;

    public MyTripsListingItemViewModel(String imageUrl, String bookingRef, String upcomingFlight,
                                       String departingDate, String lastName, String pnrDate, boolean lastItem) {
        this.imageUrl = imageUrl;
        this.upcomingFlight = upcomingFlight;
        this.departingDate = departingDate;
        this.bookingRef = bookingRef;
        this.lastName = lastName;
        this.pnrDate = pnrDate;
        this.lastItem = lastItem;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * shifts every later value into the wrong field.
     */
    protected MyTripsListingItemViewModel(Parcel in) {
        this.imageUrl = in.readString();
        this.bookingRef = in.readString();
        this.upcomingFlight = in.readString();
        this.departingDate = in.readString();
        this.lastName = in.readString();
        this.pnrDate = in.readString();
        // The boolean travels as one byte, and any non-zero byte reads back as true, matching the
        // 1 or 0 that is written.
        this.lastItem = in.readByte() != 0;
    }

    /**
     * View type 0 marks a trip row for any adapter that switches on getViewType.
     */
    @Override
    public int getViewType() {
        return 0;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getBookingRef() {
        return bookingRef;
    }

    public String getUpcomingFlight() {
        return upcomingFlight;
    }

    public String getDepartingDate() {
        return departingDate;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * True only for the final entry of the list it was generated from; the holder uses it to show
     * the trailing margin.
     */
    public boolean isLastItem() {
        return lastItem;
    }

    public String getPnrDate() {
        return pnrDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imageUrl);
        dest.writeString(this.bookingRef);
        dest.writeString(this.upcomingFlight);
        dest.writeString(this.departingDate);
        dest.writeString(this.lastName);
        dest.writeString(this.pnrDate);
        dest.writeByte(this.lastItem ? (byte) 1 : (byte) 0);
    }

    /**
     * Returns 0 because only strings and a byte are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
