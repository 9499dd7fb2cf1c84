/*
 * Holds the attributes that identify a flight: travel date, origin, destination, tail number,
 * flight number, flight type and subtype. The travel date is stored as a string. The Date
 * constructor and setter format it as yyyyMMdd, while the String forms store it exactly as given.
 * isAvailable reports whether the four attributes it checks are all present. The subtype can only
 * be set through setAircraftSubType, because neither constructor takes it.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.utils.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FlightIdentifierAttrs {
    private static final String TAG = "FlightIdentifierAttrs";

    /**
     * These empty-string initializers survive only where a constructor does not assign. That holds
     * for the subtype in both constructors and for travelDate when the Date constructor gets null.
     */
    private String travelDate = "";
    private String origin = "";
    private String destination = "";
    private String aircraftTailNumber = "";
    private String aircraftFlightNumber = "";
    private String aircraftFlightType = "";
    private String aircraftFlightSubType = "";

    public FlightIdentifierAttrs(final String travelDate, final String origin, final String destination, 
                                 final String aircraftTailNumber, final String aircraftFlightNumber,
                                 final String aircraftFlightType) {
        // Stores every argument as given: the date string is not checked against any format, and
        // null arguments stay null.
        this.travelDate = travelDate;
        this.origin = origin;
        this.destination = destination;
        this.aircraftTailNumber = aircraftTailNumber;
        this.aircraftFlightNumber = aircraftFlightNumber;
        this.aircraftFlightType = aircraftFlightType;
    }

    public FlightIdentifierAttrs(final Date travelDate, final String origin,
                                 final String destination, final String aircraftTailNumber,
                                 final String aircraftFlightNumber, final String aircraftFlightType) {
        // Goes through the Date setter, so a null date leaves travelDate at its empty initializer
        // and isAvailable then returns false.
        setTravelDate(travelDate);
        this.origin = origin;
        this.destination = destination;
        this.aircraftTailNumber = aircraftTailNumber;
        this.aircraftFlightNumber = aircraftFlightNumber;
        this.aircraftFlightType = aircraftFlightType;
    }

    public boolean isAvailable() {
        // Only travel date, origin, destination and tail number are required, and null counts the
        // same as empty. Flight number, flight type and subtype may be missing without affecting
        // the result.
        if (travelDate == null || travelDate.equals("")) {
            return false;
        }

        if (origin == null || origin.equals("")) {
            return false;
        }

        if (destination == null || destination.equals("")) {
            return false;
        }

        if (aircraftTailNumber == null || aircraftTailNumber.equals("")) {
            return false;
        }

        return true;
    }

    /**
     * @return the travelDate
     */
    public String getTravelDate() {
        return travelDate;
    }

    /**
     * @param travelDate the travelDate to set
     */
    public void setTravelDate(final String travelDate) {
        this.travelDate = travelDate;
    }

    /**
     * Set the travel date from a Date object.
     * @param travelDate Date
     */
    public void setTravelDate(final Date travelDate) {
        if (travelDate != null) {
            // A fresh formatter is built on each call because SimpleDateFormat holds mutable
            // state. It formats in the device's default time zone, so the same instant can give a
            // different day string in another zone; the result is always eight digits, with the
            // month and day zero-padded.
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            this.travelDate = sdf.format(travelDate);
            Log.v(TAG, "TravelDate: " + this.travelDate);
        }
    }

    /**
     * @return the origin
     */
    public String getOrigin() {
        return origin;
    }

    /**
     * @param origin the origin to set
     */
    public void setOrigin(final String origin) {
        this.origin = origin;
    }

    /**
     * @return the destination
     */
    public String getDestination() {
        return destination;
    }

    /**
     * @param destination the destination to set
     */
    public void setDestination(final String destination) {
        this.destination = destination;
    }

    /**
     * @return the aircraftTailNumber
     */
    public String getAircraftTailNumber() {
        return aircraftTailNumber;
    }

    /**
     * @param aircraftTailNumber the aircraftTailNumber to set
     */
    public void setAircraftTailNumber(final String aircraftTailNumber) {
        this.aircraftTailNumber = aircraftTailNumber;
    }

    /**
     * @return the aircraftFlightNumber
     */
    public String getAircraftFlightNumber() {
        return aircraftFlightNumber;
    }

    /**
     * @param aircraftFlightNumber the aircraftFlightNumber to set
     */
    public void setAircraftFlightNumber(final String aircraftFlightNumber) {
        this.aircraftFlightNumber = aircraftFlightNumber;
    }

    /**
     * @param aircraftFlightType the aircraftFlightType to set
     */
    public void setAircraftType(final String aircraftFlightType) {
        // Writes the same field that the constructors' aircraftFlightType argument fills and that
        // getAircraftFlightType returns.
        this.aircraftFlightType = aircraftFlightType;
    }

    /**
     * @return the aircraftFlightType
     */
    public String getAircraftFlightType() {
        return aircraftFlightType;
    }

    /**
     * @param aircraftFlightSubType the aircraftFlightSubType to set
     */
    public void setAircraftSubType(final String aircraftFlightSubType) {
        // This setter is the only way the subtype gets a value other than its empty initializer.
        this.aircraftFlightSubType = aircraftFlightSubType;
    }

    /**
     * @return the aircraftFlightSubType
     */
    public String getAircraftFlightSubType() {
        return aircraftFlightSubType;
    }

    @Override
    public String toString() {
        // Lists the fields in constructor order; the subtype is not included.
        return "FlightIdentifierAttrs{" + travelDate + ", " + origin + ", " + destination + ", "
                + aircraftTailNumber + ", " + aircraftFlightNumber + ", " + aircraftFlightType
                + "}";
    }

}
