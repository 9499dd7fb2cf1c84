/*
 * Immutable pair of an airline code and a membership number that can be passed between Android
 * components as a Parcelable.
 */
package com.quavalor.booking.passengerdetails.passenger;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class FrequentFlyerModel implements Parcelable {
    private final String airlineCode;
    private final String membershipNumber;

    /**
     * Both values may be null; writeString and readString carry a null through unchanged.
     */
    public FrequentFlyerModel(@Nullable String airlineCode, @Nullable String membershipNumber) {
        this.airlineCode = airlineCode;
        this.membershipNumber = membershipNumber;
    }

    public static final Parcelable.Creator<FrequentFlyerModel> CREATOR = new Parcelable.Creator<FrequentFlyerModel>() {
        @Override
        public FrequentFlyerModel createFromParcel(Parcel in) {
            return new FrequentFlyerModel(in);
        }

        @Override
        public FrequentFlyerModel[] newArray(int size) {
            return new FrequentFlyerModel[size];
        }
    };

    /**
     * Reads the values in the same order writeToParcel writes them, airline code first and then
     * membership number; swapping either side would mix up the two values.
     */
    protected FrequentFlyerModel(Parcel in) {
        airlineCode = in.readString();
        membershipNumber = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(airlineCode);
        dest.writeString(membershipNumber);
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getMembershipNumber() {
        return membershipNumber;
    }
}
