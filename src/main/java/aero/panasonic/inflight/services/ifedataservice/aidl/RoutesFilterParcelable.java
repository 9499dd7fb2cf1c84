/*
 * Carries four route search criteria as strings across a Binder call; the constructor sets all
 * four, writeToParcel writes them in field order, and the Parcel constructor reads them back the
 * same way.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The criteria of an airline route request; each may be null.
 */
public class RoutesFilterParcelable implements Parcelable {
    /**
     * Both constructors assign all four fields, so these "" defaults are always replaced; a null
     * passed in stays null and is parcelled as null.
     */
    private String language = "";
    private String flightNumber = "";
    private String departureIataCode = "";
    private String arrivalIataCode = "";

    public RoutesFilterParcelable(String language, String flightNumber, String departureIataCode,
                                  String arrivalIataCode) {
        this.language = language;
        this.flightNumber = flightNumber;
        this.departureIataCode = departureIataCode;
        this.arrivalIataCode = arrivalIataCode;
    }

    /**
     * Must read the four strings in the order writeToParcel writes them; since all are strings,
     * swapping two would silently exchange their values instead of failing.
     */
    private RoutesFilterParcelable(Parcel in) {
        language = in.readString();
        flightNumber = in.readString();
        departureIataCode = in.readString();
        arrivalIataCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(language);
        dest.writeString(flightNumber);
        dest.writeString(departureIataCode);
        dest.writeString(arrivalIataCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoutesFilterParcelable> CREATOR = new Creator<RoutesFilterParcelable>() {
        @Override
        public RoutesFilterParcelable createFromParcel(Parcel in) {
            return new RoutesFilterParcelable(in);
        }

        @Override
        public RoutesFilterParcelable[] newArray(int size) {
            return new RoutesFilterParcelable[size];
        }
    };
}
