/*
 * Carries one booking's trip details (the CCV error flag, booking reference, segments,
 * manage-booking host and parameters, cookie type and last-updated time) as an immutable value
 * that Android can parcel. writeToParcel and the parcel constructor must handle the fields in the
 * same order, and CREATOR gives the framework access to that constructor when it rebuilds the
 * object.
 */
package com.quavalor.mytrips.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavalor.msl.mytrips.details.Segment;

import java.util.List;

@SuppressWarnings({"TypeMayBeWeakened", "MethodCount", "VisibilityModifier", "magicnumber"})
public class MyTripsTripDetailsViewModel implements Parcelable {
    // Written to the parcel as a single byte, because Parcel has no boolean field method.
    private final boolean ccvError;
    private final String bookingReference;
    private final List<Segment> segments;
    private final String manageBookingHostUrl;
    private final String manageBookingParams;
    private final String cookieType;
    private final String lastUpdatedTime;

    @SuppressWarnings("ParameterNumber")
    public MyTripsTripDetailsViewModel(
            boolean ccvError,
            String bookingReference,
            List<Segment> segments,
            String manageBookingHostUrl,
            String manageBookingParams,
            String cookieType,
            String lastUpdatedTime) {
        this.ccvError = ccvError;
        this.bookingReference = bookingReference;
        this.segments = segments;
        this.manageBookingHostUrl = manageBookingHostUrl;
        this.manageBookingParams = manageBookingParams;
        this.cookieType = cookieType;
        this.lastUpdatedTime = lastUpdatedTime;
    }

    // Reads a byte, a string, a typed list and then four strings, matching writeToParcel exactly.
    // Swapping any two steps on either side shifts every later value. Segments are rebuilt through
    // Segment.CREATOR.
    protected MyTripsTripDetailsViewModel(Parcel in) {
        ccvError = in.readByte() != 0;
        bookingReference = in.readString();
        segments = in.createTypedArrayList(Segment.CREATOR);
        manageBookingHostUrl = in.readString();
        manageBookingParams = in.readString();
        cookieType = in.readString();
        lastUpdatedTime = in.readString();
    }

    public boolean isCcvError() {
        return ccvError;
    }

    public String getBookingReference() {
        return bookingReference;
    }

    // Returns the same list that was stored, so changes made by the caller show up in this object.
    public List<Segment> getSegments() {
        return segments;
    }

    public String getManageBookingHostUrl() {
        return manageBookingHostUrl;
    }

    public String getManageBookingParams() {
        return manageBookingParams;
    }

    public String getCookieType() {
        return cookieType;
    }

    public String getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    // Android's Parcelable contract requires a public static field named CREATOR. newArray lets
    // the framework build typed arrays of this class.
    public static final Creator<MyTripsTripDetailsViewModel> CREATOR = new Creator<MyTripsTripDetailsViewModel>() {
        @Override
        public MyTripsTripDetailsViewModel createFromParcel(Parcel in) {
            return new MyTripsTripDetailsViewModel(in);
        }

        @Override
        public MyTripsTripDetailsViewModel[] newArray(int size) {
            return new MyTripsTripDetailsViewModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (ccvError ? 1 : 0));
        dest.writeString(bookingReference);
        // writeTypedList writes the element count before the elements. A null list is written as
        // -1 and comes back as null from createTypedArrayList.
        dest.writeTypedList(segments);
        dest.writeString(manageBookingHostUrl);
        dest.writeString(manageBookingParams);
        dest.writeString(cookieType);
        dest.writeString(lastUpdatedTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
