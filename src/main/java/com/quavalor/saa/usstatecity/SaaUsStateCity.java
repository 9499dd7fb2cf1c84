/*
 * Parcelable US state record with a state code and a state name, used as the element type of the
 * state list.
 */
package com.quavalor.saa.usstatecity;

import android.os.Parcel;
import android.os.Parcelable;

public class SaaUsStateCity implements Parcelable {

    private String stateCode;
    private String stateName;

    /**
     * Public constructor for building states in code rather than from JSON or a Parcel.
     */
    public SaaUsStateCity(String stateCode, String stateName) {
        this.stateCode = stateCode;
        this.stateName = stateName;
    }

    /**
     * Reads the code before the name, the same order writeToParcel writes them; changing only one
     * side would swap the two strings.
     */
    protected SaaUsStateCity(Parcel in) {
        stateCode = in.readString();
        stateName = in.readString();
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getStateName() {
        return stateName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stateCode);
        dest.writeString(stateName);
    }

    public static final Creator<SaaUsStateCity> CREATOR = new Creator<SaaUsStateCity>() {
        @Override
        public SaaUsStateCity createFromParcel(Parcel in) {
            return new SaaUsStateCity(in);
        }

        @Override
        public SaaUsStateCity[] newArray(int size) {
            return new SaaUsStateCity[size];
        }
    };
}
