/*
 * One labelled entry of office detail, with a name, value and key that Gson maps from the JSON
 * keys of the same names. It is Parcelable for passing between Android components. An instance
 * comes from Gson, from the public three-string constructor, or from a Parcel through CREATOR.
 */
package com.quavalor.msl.contactus;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CityOfficeDetailSubCategory implements Parcelable {
    public static final Creator<CityOfficeDetailSubCategory> CREATOR = new Creator<CityOfficeDetailSubCategory>() {
        @Override
        public CityOfficeDetailSubCategory createFromParcel(Parcel parcel) {
            return new CityOfficeDetailSubCategory(parcel);
        }

        @Override
        public CityOfficeDetailSubCategory[] newArray(int size) {
            return new CityOfficeDetailSubCategory[size];
        }
    };
    @SerializedName("name")
    private String subcategoryName;
    @SerializedName("value")
    private String subcategoryValue;
    @SerializedName("key")
    private String subcategoryKey;

    /**
     * Reads name, value and key in that order, so it must stay in step with writeToParcel. All
     * three fields are strings, so a mismatch swaps their values without raising any error.
     */
    protected CityOfficeDetailSubCategory(Parcel parcel) {
        subcategoryName = parcel.readString();
        subcategoryValue = parcel.readString();
        subcategoryKey = parcel.readString();
    }

    /**
     * The arguments map in order to name, value and key, with no null checks.
     */
    public CityOfficeDetailSubCategory(String name, String value, String key) {
        this.subcategoryName = name;
        this.subcategoryValue = value;
        this.subcategoryKey = key;
    }

    public String getSubcategoryName() {
        return subcategoryName;
    }

    public String getSubcategoryValue() {
        return subcategoryValue;
    }

    public String getSubcategoryKey() {
        return subcategoryKey;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes name, value and key, the same order the Parcel constructor reads them back. The
        // flags argument is ignored.
        parcel.writeString(subcategoryName);
        parcel.writeString(subcategoryValue);
        parcel.writeString(subcategoryKey);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
