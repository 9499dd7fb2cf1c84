/*
 * Holds one country record, made up of two country codes, a name and a dialing code. Gson fills it
 * from the JSON keys named in the annotations, or the public constructor fills it directly. It
 * travels between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the four strings in the same order, or values land in the wrong fields.
 */
package com.quavalor.saa.country;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SaaCountry implements Parcelable {
    /**
     * The JSON key mappedCountryCode fills the field named for three-letter codes, and countryCode
     * fills the one named for two-letter codes.
     */
    @SerializedName("mappedCountryCode")
    private String isoAlpha3CountryCode;

    @SerializedName("countryCode")
    private String isoAlpha2CountryCode;

    @SerializedName("countryName")
    private String countryName;

    @SerializedName("isdCode")
    private String dialingCode;


    public SaaCountry(String isoAlpha3CountryCode, String isoAlpha2CountryCode, String countryName,
                      String dialingCode) {
        this.isoAlpha3CountryCode = isoAlpha3CountryCode;
        this.isoAlpha2CountryCode = isoAlpha2CountryCode;
        this.countryName = countryName;
        this.dialingCode = dialingCode;
    }

    protected SaaCountry(Parcel in) {
        isoAlpha3CountryCode = in.readString();
        isoAlpha2CountryCode = in.readString();
        countryName = in.readString();
        dialingCode = in.readString();
    }

    public String getIsoAlpha3CountryCode() {
        return isoAlpha3CountryCode;
    }

    public String getIsoAlpha2CountryCode() {
        return isoAlpha2CountryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getDialingCode() {
        return dialingCode;
    }

    /**
     * Prepends a plus sign without checking the value. A dialingCode of 44 gives "+44", and a null
     * code gives "+null".
     */
    public String getDialingCodeWithPlus() {
        return "+" + dialingCode;
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so the content flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor.
        dest.writeString(isoAlpha3CountryCode);
        dest.writeString(isoAlpha2CountryCode);
        dest.writeString(countryName);
        dest.writeString(dialingCode);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<SaaCountry> CREATOR = new Parcelable.Creator<SaaCountry>() {
        @Override
        public SaaCountry createFromParcel(Parcel in) {
            return new SaaCountry(in);
        }

        @Override
        public SaaCountry[] newArray(int size) {
            return new SaaCountry[size];
        }
    };
}
