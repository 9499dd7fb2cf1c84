/*
 * Holds one nationality record, made up of two country codes, a nationality label and a dialing
 * code. Gson fills it from the JSON keys in the annotations, or the constructor fills it directly.
 * It passes between Android components as a Parcelable. The Parcel constructor reads the four
 * strings in the order writeToParcel writes them, and changing one without the other would shift
 * values between fields.
 */
package com.quavalor.saa.country;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SaaNationality implements Parcelable {
    @SerializedName("mappedCountryCode")
    private String isoAlpha3CountryCode;

    @SerializedName("countryCode")
    private String isoAlpha2CountryCode;

    /**
     * Where SaaCountry reads a countryName key, this field reads a nationality key. Both share the
     * same code and isdCode keys.
     */
    @SerializedName("nationality")
    private String nationality;

    @SerializedName("isdCode")
    private String dialingCode;


    public SaaNationality(String isoAlpha3CountryCode, String isoAlpha2CountryCode, String nationality,
                          String dialingCode) {
        this.isoAlpha3CountryCode = isoAlpha3CountryCode;
        this.isoAlpha2CountryCode = isoAlpha2CountryCode;
        this.nationality = nationality;
        this.dialingCode = dialingCode;
    }

    protected SaaNationality(Parcel in) {
        isoAlpha3CountryCode = in.readString();
        isoAlpha2CountryCode = in.readString();
        nationality = in.readString();
        dialingCode = in.readString();
    }

    public String getIsoAlpha3CountryCode() {
        return isoAlpha3CountryCode;
    }

    public String getIsoAlpha2CountryCode() {
        return isoAlpha2CountryCode;
    }

    public String getNationality() {
        return nationality;
    }

    public String getDialingCode() {
        return dialingCode;
    }

    /**
     * Concatenates a plus sign with no checks. A dialingCode of 1 gives "+1", and null gives
     * "+null".
     */
    public String getDialingCodeWithPlus() {
        return "+" + dialingCode;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags stay zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes must stay aligned with the reads in the Parcel constructor.
        dest.writeString(isoAlpha3CountryCode);
        dest.writeString(isoAlpha2CountryCode);
        dest.writeString(nationality);
        dest.writeString(dialingCode);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<SaaNationality> CREATOR = new Parcelable.Creator<SaaNationality>() {
        @Override
        public SaaNationality createFromParcel(Parcel in) {
            return new SaaNationality(in);
        }

        @Override
        public SaaNationality[] newArray(int size) {
            return new SaaNationality[size];
        }
    };
}
