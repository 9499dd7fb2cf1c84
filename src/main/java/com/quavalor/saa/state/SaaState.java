/*
 * Immutable pair of a state code and a state name that can pass between Android components as a
 * Parcelable. writeToParcel writes the code and then the name, and the Parcel constructor reads
 * them back in that same order, so the two must change together.
 */
package com.quavalor.saa.state;

import android.os.Parcel;
import android.os.Parcelable;

public class SaaState implements Parcelable {
    private final String stateCode;
    private final String stateName;

    public SaaState(String stateCode, String stateName) {
        this.stateCode = stateCode;
        this.stateName = stateName;
    }

    protected SaaState(Parcel in) {
        stateCode = in.readString();
        stateName = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a parcel.
     */
    public static final Creator<SaaState> CREATOR = new Creator<SaaState>() {
        @Override
        public SaaState createFromParcel(Parcel in) {
            return new SaaState(in);
        }

        @Override
        public SaaState[] newArray(int size) {
            return new SaaState[size];
        }
    };

    public String getStateCode() {
        return stateCode;
    }

    public String getStateName() {
        return stateName;
    }

    @Override
    public int describeContents() {
        // The object holds no file descriptors, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(stateCode);
        parcel.writeString(stateName);
    }
}
