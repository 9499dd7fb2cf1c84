/*
 * Parcelable pair of a display name and a locale string. These are listed inside each SaaLocale
 * and are carried with it when it is parcelled.
 */
package com.quavalor.saa.locale;

import android.os.Parcel;
import android.os.Parcelable;

public class SaaSupportLocale implements Parcelable {

    private String displayName;
    private String locale;

    /**
     * Reads the display name, then the locale, matching the write order in writeToParcel; swapping
     * either side would exchange the two values.
     */
    protected SaaSupportLocale(Parcel in) {
        displayName = in.readString();
        locale = in.readString();
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getLocale() {
        return locale;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayName);
        dest.writeString(locale);
    }

    /**
     * SaaLocale uses this through createTypedArrayList to rebuild its list of these.
     */
    public static final Creator<SaaSupportLocale> CREATOR = new Creator<SaaSupportLocale>() {
        @Override
        public SaaSupportLocale createFromParcel(Parcel in) {
            return new SaaSupportLocale(in);
        }

        @Override
        public SaaSupportLocale[] newArray(int size) {
            return new SaaSupportLocale[size];
        }
    };
}
