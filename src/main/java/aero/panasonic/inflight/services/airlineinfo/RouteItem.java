package aero.panasonic.inflight.services.airlineinfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents a flight number, the departure and arrival airports for that flight, and their
 * local names in the specified language.
 */
public class RouteItem {

    /**
     * A representation of an airport.
     */
    public static class Airport {

        /**
         * Setters are protected, so only this package and subclasses fill in airport values.
         */
        protected void setIataCode(String iataCode) {
            mIataCode = iataCode;
        }

        /**
         * Gets the IATA code of the airport.
         * @return The IATA code of the airport.
         */
        public String getIataCode() {
            return mIataCode;
        }

        /**
         * The map is stored as given, not copied. Passing null replaces the empty default.
         */
        protected void setAirportName(Map<String, String> airportName) {
            mAirportName = airportName;
        }

        /**
         * Gets the multi-language names of the airport.
         * @return A map of language codes and airport names.
         */
        public Map<String, String> getAirportName() { return mAirportName; }

        @Override
        public String toString() {
            return "[ IATA code: " + mIataCode + ", airportName: " + mAirportName + "]";
        }

        Airport() {
        }

        Airport(String iataCode, Map<String, String> airportName) {
            mIataCode = iataCode;
            mAirportName = airportName;
        }

        private String mIataCode;
        /**
         * Starts as an empty map so lookups on an airport without names do not hit null. The
         * two-argument constructor can still set null.
         */
        private Map<String, String> mAirportName = new HashMap<>();
    }

    RouteItem() {
    }

    protected void setDepartureAirport(Airport departureAirport) {
        mDepartureAirport = departureAirport;
    }

    /**
     * Gets the departure airport object.
     * @return The departure airport object.
     */
    public Airport getDepartureAirport() {
        return mDepartureAirport;
    }

    protected void setArrivalAirport(Airport airport) {
        mArrivalAirport = airport;
    }

    /**
     * Gets the arrival airport object.
     * @return The arrival airport object.
     */
    public Airport getArrivalAirport() {
        return mArrivalAirport;
    }

    protected void setFlightNumber(String flightNumber) {
        mFlightNumber = flightNumber;
    }

    /**
     * Gets the flight number.
     * @return The flight number.
     */
    public String getFlightNumber() {
        return mFlightNumber;
    }

    @Override
    public String toString() {
        return "Flight Number: " + mFlightNumber
                + ", Departure Airport: " + mDepartureAirport
                + ", Arrival Airport: " + mArrivalAirport;

    }

    /**
     * Stays null until setFlightNumber is called.
     */
    private String mFlightNumber;
    /**
     * Both airports start as empty Airport objects, so the getters return non-null values unless a
     * setter is passed null.
     */
    private Airport mDepartureAirport = new Airport();
    private Airport mArrivalAirport = new Airport();
}
