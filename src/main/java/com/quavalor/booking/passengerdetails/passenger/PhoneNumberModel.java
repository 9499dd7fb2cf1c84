/*
 * Parcelable contact phone entry made of a type code, a dialing code, an area code and a number.
 * Only the dialing code can change after construction, through setDialingCode.
 */
package com.quavalor.booking.passengerdetails.passenger;

import android.os.Parcel;
import android.os.Parcelable;

public class PhoneNumberModel implements Parcelable {
    private final String type;
    /**
     * Left non-final so setDialingCode can replace it; a parcel written after that call carries
     * the new value.
     */
    private String dialingCode;
    private final String areaCode;
    private final String phoneNumber;

    public PhoneNumberModel(String type, String dialingCode, String areaCode, String phoneNumber) {
        this.type = type;
        this.dialingCode = dialingCode;
        this.areaCode = areaCode;
        this.phoneNumber = phoneNumber;
    }

    public static final Parcelable.Creator<PhoneNumberModel> CREATOR = new Parcelable.Creator<PhoneNumberModel>() {
        @Override
        public PhoneNumberModel createFromParcel(Parcel in) {
            return new PhoneNumberModel(in);
        }

        @Override
        public PhoneNumberModel[] newArray(int size) {
            return new PhoneNumberModel[size];
        }
    };

    /**
     * Reads the fields in the order writeToParcel writes them: type, dialing code, area code,
     * number. All four are strings, so a wrong order would shift the values into the wrong fields
     * without any error.
     */
    protected PhoneNumberModel(Parcel in) {
        type = in.readString();
        dialingCode = in.readString();
        areaCode = in.readString();
        phoneNumber = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(dialingCode);
        dest.writeString(areaCode);
        dest.writeString(phoneNumber);
    }

    public String getType() {
        return type;
    }

    public String getDialingCode() {
        return dialingCode;
    }

    public void setDialingCode(String dialingCode) {
        this.dialingCode = dialingCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
