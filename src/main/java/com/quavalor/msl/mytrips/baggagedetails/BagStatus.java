/*
 * Parcelable value for one bag's tag number, status and date-time strings. writeToParcel writes
 * the three strings in a fixed order, and the Parcel constructor reads them back in that same
 * order. This lets CREATOR rebuild the object after it crosses an Android Parcel.
 */
package com.quavalor.msl.mytrips.baggagedetails;

import android.os.Parcel;
import android.os.Parcelable;

public class BagStatus implements Parcelable {

    private String bagTagNumber;
    private String status;
    private String dateTime;

    public BagStatus(String bagTagNumber, String status, String dateTime) {
        this.bagTagNumber = bagTagNumber;
        this.status = status;
        this.dateTime = dateTime;
    }

    public String getBagTagNumber() {
        return bagTagNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getDateTime() {
        return dateTime;
    }

    protected BagStatus(Parcel in) {
        bagTagNumber = in.readString();
        status = in.readString();
        dateTime = in.readString();
    }

    @Override
    public int describeContents() {
        // None of the fields are file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor; swapping two writes would swap those fields
        // on read.
        dest.writeString(bagTagNumber);
        dest.writeString(status);
        dest.writeString(dateTime);
    }

    public static final Creator<BagStatus> CREATOR = new Creator<BagStatus>() {
        @Override
        public BagStatus createFromParcel(Parcel in) {
            return new BagStatus(in);
        }

        @Override
        public BagStatus[] newArray(int size) {
            return new BagStatus[size];
        }
    };
}
