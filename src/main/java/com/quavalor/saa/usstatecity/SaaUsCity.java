/*
 * Parcelable city record with a numeric id, a code and a name. Gson annotations map it from
 * snake_case JSON keys, and it can be passed between Android components.
 */
package com.quavalor.saa.usstatecity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SaaUsCity implements Parcelable {

    /**
     * This is an int, so a missing "city_id" key leaves it at 0 after parsing.
     */
    @SerializedName("city_id")
    private int cityId;

    @SerializedName("city_code")
    private String cityCode;

    @SerializedName("city_name")
    private String cityName;

    public SaaUsCity(int cityId, String cityCode, String cityName) {
        this.cityId = cityId;
        this.cityCode = cityCode;
        this.cityName = cityName;
    }

    /**
     * Reads the int id, then the code, then the name. writeToParcel must keep the same order and
     * types, because a Parcel stores values by position.
     */
    protected SaaUsCity(Parcel in) {
        cityId = in.readInt();
        cityCode = in.readString();
        cityName = in.readString();
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cityId);
        dest.writeString(cityCode);
        dest.writeString(cityName);
    }

    /**
     * Rebuilds instances from a Parcel through the protected constructor.
     */
    public static final Creator<SaaUsCity> CREATOR = new Creator<SaaUsCity>() {
        @Override
        public SaaUsCity createFromParcel(Parcel in) {
            return new SaaUsCity(in);
        }

        @Override
        public SaaUsCity[] newArray(int size) {
            return new SaaUsCity[size];
        }
    };
}
