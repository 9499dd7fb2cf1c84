/*
 * A named group of office details, filled by Gson from the keys name and subcategory. It is
 * Parcelable, so it can travel between Android components. Its fields are final, and the only
 * constructor shown reads them from a Parcel.
 */
package com.quavalor.msl.contactus;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityOfficeDetailCategory implements Parcelable {
    /**
     * Android calls CREATOR to rebuild instances and arrays when reading a Parcel, and it
     * delegates to the Parcel constructor below.
     */
    public static final Creator<CityOfficeDetailCategory> CREATOR = new Creator<CityOfficeDetailCategory>() {
        @Override
        public CityOfficeDetailCategory createFromParcel(Parcel parcel) {
            return new CityOfficeDetailCategory(parcel);
        }

        @Override
        public CityOfficeDetailCategory[] newArray(int size) {
            return new CityOfficeDetailCategory[size];
        }
    };
    @SerializedName("name")
    private final String categoryName;
    @SerializedName("subcategory")
    private final List<CityOfficeDetailSubCategory> subCategoryList;

    protected CityOfficeDetailCategory(Parcel parcel) {
        categoryName = parcel.readString();
        // Subcategories are rebuilt through their own CREATOR, to match writeTypedList. A null
        // list that was written is read back as null.
        subCategoryList = parcel.createTypedArrayList(CityOfficeDetailSubCategory.CREATOR);
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public List<CityOfficeDetailSubCategory> getSubCategoryList() {
        return this.subCategoryList;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order, name and then the subcategory list, must match the Parcel constructor
        // exactly. The flags argument is ignored.
        parcel.writeString(categoryName);
        parcel.writeTypedList(subCategoryList);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
