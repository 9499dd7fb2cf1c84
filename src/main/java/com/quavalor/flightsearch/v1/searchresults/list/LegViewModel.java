/*
 * Holds one flight leg's departure and arrival airport, terminal, city, country and date-time
 * strings, plus a layover duration, and lets Android carry it between components as a Parcelable.
 * The Parcel constructor and writeToParcel move the same thirteen values in the same order.
 * CREATOR is what the framework calls to rebuild instances, and SegmentViewModel relies on it to
 * restore its leg lists.
 */
package com.quavalor.flightsearch.v1.searchresults.list;

import android.os.Parcel;
import android.os.Parcelable;

public class LegViewModel implements Parcelable {

    private String departureAirportCode;
    private String departureAirportTerminal;
    private String departureAirportName;
    private String departureCityName;
    private String departureCountryCode;
    private String departureDateTime;
    private String arrivalAirportCode;
    private String arrivalAirportTerminal;
    private String arrivalAirportAirportName;
    private String arrivalCityName;
    private String arrivalCountryCode;
    private String arrivalDateTime;
    /**
     * Kept as a plain int with no unit attached in this code; it travels through the parcel with
     * readInt and writeInt.
     */
    private int layoverDuration;

    public LegViewModel(String departureAirportCode, String departureAirportTerminal, String departureAirportName,
                        String departureCityName, String departureCountryCode, String departureDateTime,
                        String arrivalAirportCode, String arrivalAirportTerminal, String arrivalAirportAirportName,
                        String arrivalCityName, String arrivalCountryCode, String arrivalDateTime,
                        int layoverDuration) {
        this.departureAirportCode = departureAirportCode;
        this.departureAirportTerminal = departureAirportTerminal;
        this.departureAirportName = departureAirportName;
        this.departureCityName = departureCityName;
        this.departureCountryCode = departureCountryCode;
        this.departureDateTime = departureDateTime;
        this.arrivalAirportCode = arrivalAirportCode;
        this.arrivalAirportTerminal = arrivalAirportTerminal;
        this.arrivalAirportAirportName = arrivalAirportAirportName;
        this.arrivalCityName = arrivalCityName;
        this.arrivalCountryCode = arrivalCountryCode;
        this.arrivalDateTime = arrivalDateTime;
        this.layoverDuration = layoverDuration;
    }

    /**
     * Reads values back strictly in the order writeToParcel wrote them: twelve strings followed by
     * one int. A Parcel has no field names, so reordering, adding or removing a field on only one
     * side shifts every later value into the wrong field. Null strings survive the round trip,
     * since readString returns the null that writeString recorded.
     */
    protected LegViewModel(Parcel in) {
        departureAirportCode = in.readString();
        departureAirportTerminal = in.readString();
        departureAirportName = in.readString();
        departureCityName = in.readString();
        departureCountryCode = in.readString();
        departureDateTime = in.readString();
        arrivalAirportCode = in.readString();
        arrivalAirportTerminal = in.readString();
        arrivalAirportAirportName = in.readString();
        arrivalCityName = in.readString();
        arrivalCountryCode = in.readString();
        arrivalDateTime = in.readString();
        layoverDuration = in.readInt();
    }

    /**
     * Required by the Parcelable contract: the framework looks up this static field to rebuild
     * objects and to size arrays of them when unparcelling.
     */
    public static final Creator<LegViewModel> CREATOR = new Creator<LegViewModel>() {
        @Override
        public LegViewModel createFromParcel(Parcel in) {
            return new LegViewModel(in);
        }

        @Override
        public LegViewModel[] newArray(int size) {
            return new LegViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero signals that no file descriptors are written into the parcel, which holds because
        // only strings and an int are stored.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(departureAirportCode);
        dest.writeString(departureAirportTerminal);
        dest.writeString(departureAirportName);
        dest.writeString(departureCityName);
        dest.writeString(departureCountryCode);
        dest.writeString(departureDateTime);
        dest.writeString(arrivalAirportCode);
        dest.writeString(arrivalAirportTerminal);
        dest.writeString(arrivalAirportAirportName);
        dest.writeString(arrivalCityName);
        dest.writeString(arrivalCountryCode);
        dest.writeString(arrivalDateTime);
        // The int goes last, matching the final readInt in the Parcel constructor.
        dest.writeInt(layoverDuration);
    }

    public String getDepartureAirportCode() {
        return departureAirportCode;
    }

    public String getDepartureAirportTerminal() {
        return departureAirportTerminal;
    }

    public String getDepartureAirportName() {
        return departureAirportName;
    }

    public String getDepartureCityName() {
        return departureCityName;
    }

    public String getDepartureCountryCode() {
        return departureCountryCode;
    }

    public String getArrivalAirportCode() {
        return arrivalAirportCode;
    }

    public String getArrivalAirportTerminal() {
        return arrivalAirportTerminal;
    }

    public String getArrivalAirportAirportName() {
        return arrivalAirportAirportName;
    }

    public String getArrivalCityName() {
        return arrivalCityName;
    }

    public String getArrivalCountryCode() {
        return arrivalCountryCode;
    }

    public String getDepartureDateTime() {
        return departureDateTime;
    }

    public String getArrivalDateTime() {
        return arrivalDateTime;
    }

    public int getLayoverDuration() {
        return layoverDuration;
    }
}
