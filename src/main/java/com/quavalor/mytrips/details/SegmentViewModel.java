/*
 * Holds the display values for one flight segment of a trip. SegmentViewModelMapper fills it
 * through the single constructor, and screens read it back through getters. Only the constructor
 * assigns fields, so an instance does not change after it is built, apart from changes made to the
 * lists it was given. Most strings arrive already formatted for display. A few raw values (flight
 * number, airline code, scheduled departure) are kept alongside the formatted ones.
 */
package com.quavalor.mytrips.details;

import com.quavalor.msl.mytrips.details.CurrentWeatherConditions;
import com.quavalor.msl.mytrips.details.DailyForecast;
import com.quavalor.msl.mytrips.details.ExchangeRate;
import com.quavalor.msl.mytrips.details.Passengers;

import java.util.List;

public class SegmentViewModel {

    /**
     * SegmentViewModelMapper copies this from the trip rather than the segment, so every segment
     * of one trip has the same value. ccvError and the three manage-booking fields are filled the
     * same way.
     */
    private final String bookingReference;
    private final String imageUrl;
    private final boolean ccvError;

    /**
     * The mapper takes the best time TripTimes picks for the origin (and for the destination, for
     * arrivalTime) and reduces it to a time-only string.
     */
    private final String departureTime;
    private final String arrivalTime;
    /**
     * These come from the same best times as the two fields above, reduced to month and day only.
     */
    private final String departureDate;
    private final String arrivalDate;
    /**
     * These and the arrival fields below are plain copies of the segment's origin and destination
     * city, airport name, code and terminal.
     */
    private final String departureCityName;
    private final String departureAirport;
    private final String departureAirportCode;
    private final String departureTerminal;
    private final String arrivalCityName;
    private final String arrivalAirport;
    private final String arrivalAirportCode;
    private final String arrivalTerminal;
    private final String flightStatus;
    private final String bookingStatus;
    private final String duration;
    private final String aircraft;  // Aircraft type
    private final String cabinClass;
    /**
     * The caller's list is stored as is, so getPassengers returns that same list object.
     */
    private final List<Passengers> passengers;

    /**
     * Built by TripTimeStatusFormatter.formatTimeStatus from the segment's origin, and
     * destinationMessage from its destination.
     */
    private final String originMessage;
    private final String destinationMessage;
    private final String checkInWindowStatus;
    private final String checkInStatus;
    private String callToActionMsg1;
    private final String callToActionMsg2;
    /**
     * The mapper fills this with the origin scheduled time from TripTimes.getOriginScheduledTime,
     * reduced to time only. arrivalTimeOnly is its destination counterpart.
     */
    private final String segmentTime;

    /**
     * The mapper has already reduced this to "MI", "SQ" or "OAL", so code reading it only ever
     * sees one of those three strings.
     */
    private final String operatingAirlineCode;
    private final String operatingFlightNumber;
    private final String operatedBy;

    /**
     * These three are trip-wide values taken from the trip's manage-booking data and repeated on
     * each segment.
     */
    private final String manageBookingHostUrl;
    private final String manageBookingParams;
    private final String cookieType;

    private final String arrivalTimeOnly;

    /**
     * The exchange rate and weather values are handed over from the segment as they are, with no
     * formatting step in the mapper.
     */
    private final ExchangeRate exchangeRate;
    private final CurrentWeatherConditions currentWeatherConditions;
    private final List<DailyForecast> nextWeekWeatherForecast;
    private final String weatherCurrencyMessage;
    private final boolean shouldShowBaggageLink;
    /**
     * This is the origin's scheduled time exactly as the segment holds it, unformatted, unlike
     * segmentTime.
     */
    private final String departureScheduledTime;
    /**
     * flightNumber and airlineCode are the raw segment values. They are passed separately from
     * anything FlightNumberFormatter produces.
     */
    private final String flightNumber;
    private final String airlineCode;
    private final List<String> notifications;
    private final boolean showELibrary;

    /**
     * All arguments are positional, and many consecutive ones are Strings. Swapping two of them
     * still compiles, so any change to this order has to be made in step with the call in
     * SegmentViewModelMapper.
     */
    public SegmentViewModel(String bookingReference, String imageUrl, boolean ccvError, String departureTime, String arrivalTime, String departureDate, String arrivalDate,
                             String departureCityName, String departureAirport, String departureAirportCode, String departureTerminal, String arrivalCityName, String arrivalAirport,
                             String arrivalAirportCode, String arrivalTerminal, String flightStatus, String bookingStatus, String duration, String aircraft, String cabinClass, List<Passengers> passengers,
                             String originMessage, String destinationMessage, String checkInWindowStatus, String checkInStatus, String callToActionMsg1, String callToActionMsg2, String segmentTime,
                             String operatingAirlineCode, String operatingFlightNumber, String arrivalTimeOnly, String operatedBy, String manageBookingHostUrl, String manageBookingParams, String cookieType,
                             ExchangeRate exchangeRate, CurrentWeatherConditions currentWeatherConditions, List<DailyForecast> nextWeekWeatherForecast, String weatherCurrencyMessage,
                             boolean shouldShowBaggageLink, String flightNumber, String airlineCode, String departureScheduledTime, List<String> notifications, boolean showELibrary) {
        this.bookingReference = bookingReference;
        this.imageUrl = imageUrl;
        this.ccvError = ccvError;
        this.departureTime = departureTime;
        this.arrivalTime = arrivalTime;
        this.departureDate = departureDate;
        this.arrivalDate = arrivalDate;
        this.departureCityName = departureCityName;
        this.departureAirport = departureAirport;
        this.departureAirportCode = departureAirportCode;
        this.departureTerminal = departureTerminal;
        this.arrivalCityName = arrivalCityName;
        this.arrivalAirport = arrivalAirport;
        this.arrivalAirportCode = arrivalAirportCode;
        this.arrivalTerminal = arrivalTerminal;
        this.flightStatus = flightStatus;
        this.bookingStatus = bookingStatus;
        this.duration = duration;
        this.aircraft = aircraft;
        this.cabinClass = cabinClass;
        this.passengers = passengers;
        this.originMessage = originMessage;
        this.destinationMessage = destinationMessage;
        this.checkInWindowStatus = checkInWindowStatus;
        this.checkInStatus = checkInStatus;
        this.callToActionMsg1 = callToActionMsg1;
        this.callToActionMsg2 = callToActionMsg2;
        this.segmentTime = segmentTime;
        this.operatingAirlineCode = operatingAirlineCode;
        this.operatingFlightNumber = operatingFlightNumber;
        this.operatedBy = operatedBy;
        this.manageBookingHostUrl = manageBookingHostUrl;
        this.manageBookingParams = manageBookingParams;
        this.cookieType = cookieType;
        this.arrivalTimeOnly = arrivalTimeOnly;
        this.exchangeRate = exchangeRate;
        this.currentWeatherConditions = currentWeatherConditions;
        this.nextWeekWeatherForecast = nextWeekWeatherForecast;
        this.weatherCurrencyMessage = weatherCurrencyMessage;
        this.shouldShowBaggageLink = shouldShowBaggageLink;
        this.departureScheduledTime = departureScheduledTime;
        this.flightNumber = flightNumber;
        this.airlineCode = airlineCode;
        this.notifications = notifications;
        this.showELibrary = showELibrary;
    }

    public String getBookingReference() {
        return bookingReference;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isCcvError() {
        return ccvError;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public String getDepartureCityName() {
        return departureCityName;
    }

    public String getDepartureAirport() {
        return departureAirport;
    }

    public String getDepartureAirportCode() {
        return departureAirportCode;
    }

    public String getArrivalTerminal() {
        return arrivalTerminal;
    }

    public String getDepartureTerminal() {
        return departureTerminal;
    }

    public String getArrivalCityName() {
        return arrivalCityName;
    }

    public String getArrivalAirport() {
        return arrivalAirport;
    }

    public String getArrivalAirportCode() {
        return arrivalAirportCode;
    }

    public String getFlightStatus() {
        return flightStatus;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public String getDuration() {
        return duration;
    }

    public String getAircraft() {
        return aircraft;
    }

    public String getCabinClass() {
        return cabinClass;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this view model.
     */
    public List<Passengers> getPassengers() {
        return passengers;
    }

    public String getOriginMessage() {
        return originMessage;
    }

    public String getDestinationMessage() {
        return destinationMessage;
    }

    public String getCheckInWindowStatus() {
        return checkInWindowStatus;
    }

    public String getCheckInStatus() {
        return checkInStatus;
    }

    public String getCallToActionMsg1() {
        return callToActionMsg1;
    }

    public String getCallToActionMsg2() {
        return callToActionMsg2;
    }

    public String getSegmentTime() {
        return segmentTime;
    }

    public String getOperatedBy() {
        return operatedBy;
    }

    public String getOperatingAirlineCode() {
        return operatingAirlineCode;
    }

    public String getOperatingFlightNumber() {
        return operatingFlightNumber;
    }

    /**
     * Formatted destination scheduled time, as opposed to getArrivalTime, which is based on the
     * best time for the destination.
     */
    public String getArrivalTimeOnly() {
        return arrivalTimeOnly;
    }


    public String getManageBookingHostUrl() {
        return manageBookingHostUrl;
    }

    public String getManageBookingParams() {
        return manageBookingParams;
    }

    public String getCookieType() {
        return cookieType;
    }

    public ExchangeRate getExchangeRate() {
        return exchangeRate;
    }

    public CurrentWeatherConditions getCurrentWeatherConditions() {
        return currentWeatherConditions;
    }

    public List<DailyForecast> getNextWeekWeatherForecast() {
        return nextWeekWeatherForecast;
    }

    public String getWeatherCurrencyMessage() {
        return weatherCurrencyMessage;
    }

    public boolean isShouldShowBaggageLink() {
        return shouldShowBaggageLink;
    }

    /**
     * Unformatted. Use getSegmentTime for the time-only display form of the same origin schedule.
     */
    public String getDepartureScheduledTime() {
        return departureScheduledTime;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    /**
     * The same list object the segment supplied.
     */
    public List<String> getNotifications() {
        return notifications;
    }

    public boolean isShowELibrary() {
        return showELibrary;
    }
}
