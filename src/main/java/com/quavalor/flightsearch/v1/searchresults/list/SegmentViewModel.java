/*
 * Holds one flight segment's flight number, aircraft, operating and marketing airline, duration,
 * carrier icon and ordered list of legs, and makes the whole tree Parcelable. Writing and reading
 * go field by field in one fixed order, with the legs delegated to LegViewModel's own parcel code
 * through its CREATOR. SegmentViewModelHelper reads these leg lists to find a journey's ends.
 */
package com.quavalor.flightsearch.v1.searchresults.list;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

import java.util.List;

public class SegmentViewModel implements Parcelable {

    private final String flightNumber;
    private final String planeType;
    private final String operatingAirlineName;
    private final String operatingAirlineCode;
    private final int segmentDuration;
    private String marketingAirlineCode;
    @DrawableRes
    private final int carrierIcon;
    /**
     * Ordered legs of the segment. The constructor stores the list it is given without copying it,
     * and the getter returns that same list, so changes made by the caller show through.
     */
    private final List<LegViewModel> legViewModels;

    public SegmentViewModel(String flightNumber, String planeType, String operatingAirlineName, String operatingAirlineCode,
                            int segmentDuration, String marketingAirlineCode, int carrierIcon, List<LegViewModel> legViewModels) {
        this.flightNumber = flightNumber;
        this.planeType = planeType;
        this.operatingAirlineName = operatingAirlineName;
        this.operatingAirlineCode = operatingAirlineCode;
        this.segmentDuration = segmentDuration;
        this.marketingAirlineCode = marketingAirlineCode;
        this.carrierIcon = carrierIcon;
        this.legViewModels = legViewModels;
    }

    protected SegmentViewModel(Parcel in) {
        flightNumber = in.readString();
        planeType = in.readString();
        operatingAirlineName = in.readString();
        operatingAirlineCode = in.readString();
        segmentDuration = in.readInt();
        marketingAirlineCode = in.readString();
        carrierIcon = in.readInt();
        // createTypedArrayList rebuilds each leg with LegViewModel.CREATOR. It must stay paired
        // with writeTypedList in writeToParcel and sit at the same position in the order.
        legViewModels = in.createTypedArrayList(LegViewModel.CREATOR);
    }

    public static final Creator<SegmentViewModel> CREATOR = new Creator<SegmentViewModel>() {
        @Override
        public SegmentViewModel createFromParcel(Parcel in) {
            return new SegmentViewModel(in);
        }

        @Override
        public SegmentViewModel[] newArray(int size) {
            return new SegmentViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(flightNumber);
        dest.writeString(planeType);
        dest.writeString(operatingAirlineName);
        dest.writeString(operatingAirlineCode);
        dest.writeInt(segmentDuration);
        dest.writeString(marketingAirlineCode);
        dest.writeInt(carrierIcon);
        dest.writeTypedList(legViewModels);
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getPlaneType() {
        return planeType;
    }

    public String getOperatingAirlineName() {
        return operatingAirlineName;
    }

    public String getOperatingAirlineCode() {
        return operatingAirlineCode;
    }

    public String getMarketingAirlineCode() {
        return marketingAirlineCode;
    }

    @DrawableRes
    public int getCarrierIcon() {
        return carrierIcon;
    }

    public int getSegmentDuration() {
        return segmentDuration;
    }

    public List<LegViewModel> getLegViewModels() {
        return legViewModels;
    }
}
