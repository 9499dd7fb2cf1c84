package aero.panasonic.inflight.services.airlineinfo;

import aero.panasonic.inflight.services.ifedataservice.aidl.RoutesFilterParcelable;

/**
 * Represents the filter criteria for the getRoutes() method.
 */
public class RoutesFilter {

    /**
     * Sets the language to be used in responses.
     * @param language
     *          The language to be used in responses.
     */
    public void setLanguage(String language) { mLanguage = language; }

    /**
     * Gets the language set as the filter.
     * @return The language as the filter.
     */
    public String getLanguage() {
        return mLanguage;
    }

    /**
     * Sets the flight number as the filter.
     * @param flightNumber
     *          The filter.
     */
    public void setFlightNumber(String flightNumber) { mFlightNumber = flightNumber; }

    /**
     * Gets the filter set for the flight number.
     * @return The filter for the flight number.
     */
    public String getFlightNumber() {
        return mFlightNumber;
    }

    /**
     * Sets the IATA code of the departure airport as the filter.
     * @param departureIataCode
     *          The IATA code of the departure airport to be set as the filter.
     */
    public void setDepartureIataCode(String departureIataCode) { mDepartureIataCode = departureIataCode; }

    /**
     * Gets the filter set for the IATA code of the departure airport.
     * @return The IATA code of the departure airport set as the filter.
     */
    public String getDepartureIataCode() {
        return mDepartureIataCode;
    }

    /**
     * Sets the IATA code of the arrival airport as the filter.
     * @param arrivalIataCode
     *          The IATA code of the arrival airport to be set as the filter.
     */
    public void setArrivalIataCode(String arrivalIataCode) { mArrivalIataCode = arrivalIataCode; }

    /**
     * Gets the filter set for the IATA code of the arrival airport.
     * @return The IATA code of the arrival airport set as the filter.
     */
    public String getArrivalIataCode() {
        return mArrivalIataCode;
    }

    /**
     * All four fields are passed in the order language, flight number, departure, arrival. Unset
     * fields are passed as null.
     */
    protected RoutesFilterParcelable toParcelable() {
        return new RoutesFilterParcelable(mLanguage, mFlightNumber, mDepartureIataCode, mArrivalIataCode);
    }

    /**
     * Every criterion is optional and defaults to null. No setter checks or normalizes its value,
     * for example the case of an IATA code.
     */
    private String mLanguage;
    private String mFlightNumber;
    private String mDepartureIataCode;
    private String mArrivalIataCode;
}
