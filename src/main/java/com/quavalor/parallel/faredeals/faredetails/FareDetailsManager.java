/*
 * Holds the booking values of the last loaded fare deal so that a later book-now click can hand
 * them to date selection. FareDetailsPresenter writes all seven fields after a response arrives
 * and reads them in onBookNowClicked. Before any response, the strings are null and fare is 0. The
 * fields are plain and mutable, with no synchronization.
 */
package com.quavalor.parallel.faredeals.faredetails;

import javax.inject.Inject;

public class FareDetailsManager {

    private String cabinClassCode;
    private String originAirportCode;
    /**
     * Unlike the other fields, which the presenter copies from the response, this value is the
     * origin city name supplied by the presenter's caller.
     */
    private String originCityName;
    private String destinationAirportCode;
    private String destinationCityName;
    private int fare;
    private String currencyCode;

    /**
     * No-argument injectable constructor; all state arrives later through the setters.
     */
    @Inject
    public FareDetailsManager() {
    }

    public String getCabinClassCode() {
        return cabinClassCode;
    }

    public void setCabinClassCode(String cabinClassCode) {
        this.cabinClassCode = cabinClassCode;
    }

    public String getOriginAirportCode() {
        return originAirportCode;
    }

    public void setOriginAirportCode(String originAirportCode) {
        this.originAirportCode = originAirportCode;
    }

    public String getOriginCityName() {
        return originCityName;
    }

    public void setOriginCityName(String originCityName) {
        this.originCityName = originCityName;
    }

    public String getDestinationAirportCode() {
        return destinationAirportCode;
    }

    public void setDestinationAirportCode(String destinationAirportCode) {
        this.destinationAirportCode = destinationAirportCode;
    }

    public String getDestinationCityName() {
        return destinationCityName;
    }

    public void setDestinationCityName(String destinationCityName) {
        this.destinationCityName = destinationCityName;
    }

    public int getFare() {
        return fare;
    }

    public void setFare(int fare) {
        this.fare = fare;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
