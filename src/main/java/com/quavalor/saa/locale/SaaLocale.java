/*
 * Parcelable country entry that holds a country name, a country code and its supported locales. It
 * is read from the locale resource and can be passed between Android components.
 */
package com.quavalor.saa.locale;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SaaLocale implements Parcelable {

    private String countryName;
    private String countryCode;
    private List<SaaSupportLocale> supportLocale;

    /**
     * Fields are read in the order code, name, locale list, which must match writeToParcel exactly
     * or values land in the wrong fields.
     */
    private SaaLocale(Parcel in) {
        countryCode = in.readString();
        countryName = in.readString();
        supportLocale = in.createTypedArrayList(SaaSupportLocale.CREATOR);
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public List<SaaSupportLocale> getSupportLocale() {
        return supportLocale;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryCode);
        dest.writeString(countryName);
        dest.writeTypedList(supportLocale);
    }

    /**
     * Android uses this creator to rebuild single instances and arrays when unparcelling.
     */
    public static final Parcelable.Creator<SaaLocale> CREATOR = new Parcelable.Creator<SaaLocale>() {
        public SaaLocale createFromParcel(Parcel in) {
            return new SaaLocale(in);
        }

        public SaaLocale[] newArray(int size) {
            return new SaaLocale[size];
        }
    };
}
