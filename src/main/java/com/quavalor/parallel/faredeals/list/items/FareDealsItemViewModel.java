/*
 * Immutable data for one fare-deal grid cell, together with the list of FareDeals behind it, that
 * can travel through a Parcel. writeToParcel and the Parcel constructor must handle the fields in
 * the same order and with the same types. CREATOR is the entry point Android uses to rebuild
 * instances from a Parcel. getType returns 1, which sets these cells apart from the two static
 * entries that return 2 and 3.
 */
package com.quavalor.parallel.faredeals.list.items;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.StringRes;

import com.quavalor.faredeals.FareDeals;
import com.quavalor.parallel.faredeals.list.FareDealsListViewModel;

import java.util.List;

public class FareDealsItemViewModel extends FareDealsListViewModel implements Parcelable {

    private final String cityName;
    /**
     * Stores a string resource id, not text, so the holder resolves it through setText(int).
     */
    @StringRes
    private final int cabinClass;
    private final boolean isAppExclusive;
    private final boolean isFeatured;
    private final String currencyCode;
    private final int price;
    private final String imageUrl;
    private final List<FareDeals> fareDeals;


    public static final Creator<FareDealsItemViewModel> CREATOR = new Creator<FareDealsItemViewModel>() {
        @Override
        public FareDealsItemViewModel createFromParcel(Parcel in) {
            return new FareDealsItemViewModel(in);
        }

        @Override
        public FareDealsItemViewModel[] newArray(int size) {
            return new FareDealsItemViewModel[size];
        }
    };

    /**
     * The parameter order differs from the field and parcel order: price comes last here, after
     * fareDeals.
     */
    public FareDealsItemViewModel(String cityName,
                                  @StringRes int cabinClassResId,
                                  boolean isAppExclusive,
                                  boolean isFeatured,
                                  String currencyCode,
                                  String imageUrl,
                                  List<FareDeals> fareDeals,
                                  int price) {
        this.cityName = cityName;
        this.cabinClass = cabinClassResId;
        this.isAppExclusive = isAppExclusive;
        this.isFeatured = isFeatured;
        this.currencyCode = currencyCode;
        this.price = price;
        this.imageUrl = imageUrl;
        this.fareDeals = fareDeals;
    }

    /**
     * Reads in exactly the order writeToParcel writes; swapping any two reads would shift every
     * later value into the wrong field.
     */
    protected FareDealsItemViewModel(Parcel in) {
        cityName = in.readString();
        cabinClass = in.readInt();
        // Booleans travel as one byte each, 1 or 0; any non-zero byte reads back as true.
        isAppExclusive = in.readByte() != 0;
        isFeatured = in.readByte() != 0;
        currencyCode = in.readString();
        price = in.readInt();
        imageUrl = in.readString();
        // Rebuilds the list with FareDeals.CREATOR, matching the writeTypedList call in
        // writeToParcel.
        fareDeals = in.createTypedArrayList(FareDeals.CREATOR);
    }

    public String getCityName() {
        return cityName;
    }

    @StringRes
    public int getCabinClass() {
        return cabinClass;
    }

    public boolean isAppExclusive() {
        return isAppExclusive;
    }

    public boolean isFeatured() {
        return isFeatured;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public int getPrice() {
        return price;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns the same list object passed to the constructor, so a caller's changes to it are seen
     * by this model.
     */
    public List<FareDeals> getFareDeals() {
        return fareDeals;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is the contract the Parcel constructor reads back, e.g.
        // isAppExclusive true writes byte 1, which reads back as 1 != 0, true.
        dest.writeString(cityName);
        dest.writeInt(cabinClass);
        dest.writeByte((byte) (isAppExclusive ? 1 : 0));
        dest.writeByte((byte) (isFeatured ? 1 : 0));
        dest.writeString(currencyCode);
        dest.writeInt(price);
        dest.writeString(imageUrl);
        dest.writeTypedList(fareDeals);
    }
}
