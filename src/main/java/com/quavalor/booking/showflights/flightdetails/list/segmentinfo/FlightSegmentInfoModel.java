/*
 * Holds the display data for one flight segment row in the flight details list. All values are set
 * once in the constructor and never change. Strings are shown as given, cabinClass is a string
 * resource id, and logo is a drawable resource id, with -1 meaning no logo in
 * FlightDetailsSegmentInfoViewHolder.
 */
package com.quavalor.booking.showflights.flightdetails.list.segmentinfo;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.quavalor.booking.showflights.flightdetails.list.FlightDetailsListItem;

public class FlightSegmentInfoModel extends FlightDetailsListItem {

    private final String duration;
    private final String carrier;
    private final String flightNumber;
    /**
     * This is a resource id, not text, and the view holder resolves it when binding.
     */
    @StringRes
    private final int cabinClass;
    private final String sellingClassCode;
    private final String planeType;
    /**
     * Holds either a drawable resource id or -1, which hides the logo view.
     */
    @DrawableRes
    private final int logo;

    public FlightSegmentInfoModel(String duration, String carrier, String flightNumber, @StringRes int cabinClass, String sellingClassCode, String planeType, @DrawableRes int logo) {
        this.duration = duration;
        this.carrier = carrier;
        this.flightNumber = flightNumber;
        this.cabinClass = cabinClass;
        this.sellingClassCode = sellingClassCode;
        this.planeType = planeType;
        this.logo = logo;
    }

    public String getDuration() {
        return duration;
    }

    @StringRes
    public int getCabinClass() {
        return cabinClass;
    }

    public String getSellingClassCode() {
        return sellingClassCode;
    }

    public String getPlaneType() {
        return planeType;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getCarrier() {
        return carrier;
    }

    public int getLogo() {
        return logo;
    }

    /**
     * Every instance returns 1, whatever its field values are.
     */
    @Override
    public int getType() {
        return 1;
    }
}
