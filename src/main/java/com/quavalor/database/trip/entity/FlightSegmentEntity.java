/*
 * Maps one flight segment of a booking to a Room row in the segment table, keyed by booking
 * reference and segment id. Scalar flight, status and message fields become columns, the origin
 * and destination endpoints are flattened into prefixed columns, and the notification list is
 * packed into a single column by a converter. Fields marked to be ignored hold passengers, alerts,
 * boarding info, weather and forecast data; these are never stored in this table and are attached
 * afterwards through setters or the wider constructor.
 */
package com.quavalor.database.trip.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.TypeConverters;

import com.quavalor.database.trip.NotificationsDataConverter;

import java.util.List;

/**
 * The composite key gives one row per segment within a booking: a booking with segments 1 and 2
 * has two rows, and writing segment 1 again targets the row that already exists.
 */
@Entity(tableName = "segment", primaryKeys = {"booking_reference", "segment_id"})
public class FlightSegmentEntity {
    @ColumnInfo(name = "booking_reference") @NonNull private final String bookingReference;
    @ColumnInfo(name = "segment_id") private final int segmentId;
    @ColumnInfo(name = "airline_code") private final String airlineCode;
    @ColumnInfo(name = "operating_airline_code") private final String operatingAirlineCode;
    @ColumnInfo(name = "operating_flight_number") private final String operatingFlightNumber;
    @ColumnInfo(name = "flight_number") private final String flightNumber;
    @ColumnInfo(name = "operated_by") private final String operatedBy;
    @ColumnInfo(name = "booking_status") private final String bookingStatus;
    @ColumnInfo(name = "aircraft") private final String aircraft;
    @ColumnInfo(name = "flight_status") private final String flightStatus;
    @ColumnInfo(name = "duration") private final String duration;
    @ColumnInfo(name = "cabin_class") private final String cabinClass;
    // Room copies every column of FlightStatus into this table with origin_ prepended, and the
    // destination field does the same with destination_, so both endpoints share one class without
    // column name clashes; when all of an endpoint's columns read back as null, that field comes
    // back null.
    @Embedded(prefix = "origin_") private final FlightStatus origin;
    @Embedded(prefix = "destination_") private final FlightStatus destination;
    @ColumnInfo(name = "checkin_window_status") private final String checkInWindowStatus;
    // The only persisted field with a setter, so it can change on an object that was already
    // loaded; the other non-final columns are assigned only by the constructors.
    @ColumnInfo(name = "checkin_status") private String checkInStatus;
    @ColumnInfo(name = "call_to_action_message_1") private String callToActionMessage1;
    @ColumnInfo(name = "call_to_action_message_2") private final String callToActionMessage2;
    // Ignored fields get no column, so an object read from the table has them null until a caller
    // sets them.
    @Ignore private ContextualMessage flightInfo;
    @ColumnInfo(name = "should_show_baggage_link")
    private final boolean shouldShowBaggageLink;
    @ColumnInfo(name = "weather_currency_message") private String weatherCurrencyMessage;
    @ColumnInfo(name = "image_url") private String imageUrl;
    // The converter turns the whole list into one column value on write and back into a list on
    // read; the stored format is defined in that converter class.
    @ColumnInfo(name = "notifications")
    @TypeConverters(NotificationsDataConverter.class)
    private final List<String> notifications;
    // PassengerEntity rows carry the same booking reference and segment id columns, which is what
    // lets them be matched to this segment; here the list lives only in memory.
    @Ignore private List<PassengerEntity> passengers;
    @Ignore private List<PassengerCheckInEntity> alerts;
    @Ignore private ExchangeRateEntity boardingInfo;
    @Ignore private CurrentWeather weatherInfo;
    @Ignore private List<DailyForecastEntity> nextWeekWeatherForecast;
    // These three flags are non-final but have no setters, so they keep the values given to the
    // constructor.
    @ColumnInfo(name = "show_e_library") private boolean showELibrary;
    @ColumnInfo(name = "ife_enabled") private boolean ifeEnabled;
    @ColumnInfo(name = "transit") private boolean transit;

    // Its parameters match the persisted columns one to one and leave out every ignored field, so
    // an instance built here starts with flightInfo, passengers, alerts, boardingInfo, weatherInfo
    // and nextWeekWeatherForecast all null.
    public FlightSegmentEntity(@NonNull String bookingReference,
                        int segmentId,
                        String airlineCode,
                        String operatingAirlineCode,
                        String operatingFlightNumber,
                        String flightNumber,
                        String operatedBy,
                        String bookingStatus,
                        String aircraft,
                        String flightStatus,
                        String duration,
                        String cabinClass,
                        FlightStatus origin,
                        FlightStatus destination,
                        String checkInWindowStatus,
                        String checkInStatus,
                        String callToActionMessage1,
                        String callToActionMessage2,
                        boolean shouldShowBaggageLink,
                        String weatherCurrencyMessage,
                        String imageUrl,
                        List<String> notifications,
                        boolean showELibrary,
                        boolean ifeEnabled,
                        boolean transit) {
        this.bookingReference = bookingReference;
        this.segmentId = segmentId;
        this.airlineCode = airlineCode;
        this.operatingAirlineCode = operatingAirlineCode;
        this.operatingFlightNumber = operatingFlightNumber;
        this.flightNumber = flightNumber;
        this.operatedBy = operatedBy;
        this.bookingStatus = bookingStatus;
        this.aircraft = aircraft;
        this.flightStatus = flightStatus;
        this.duration = duration;
        this.cabinClass = cabinClass;
        this.origin = origin;
        this.destination = destination;
        this.checkInWindowStatus = checkInWindowStatus;
        this.checkInStatus = checkInStatus;
        this.callToActionMessage1 = callToActionMessage1;
        this.callToActionMessage2 = callToActionMessage2;
        this.shouldShowBaggageLink = shouldShowBaggageLink;
        this.weatherCurrencyMessage = weatherCurrencyMessage;
        this.imageUrl = imageUrl;
        this.notifications = notifications;
        this.showELibrary = showELibrary;
        this.ifeEnabled = ifeEnabled;
        this.transit = transit;
    }

    // Takes every field, including the ignored ones, for assembling a complete segment in memory.
    // Parameter order differs from field order: flightInfo comes right after callToActionMessage2,
    // and alerts, boardingInfo and weatherInfo come before passengers, so positional calls must
    // follow this list.
    public FlightSegmentEntity(@NonNull String bookingReference,
                        int segmentId,
                        String airlineCode,
                        String operatingAirlineCode,
                        String operatingFlightNumber,
                        String flightNumber,
                        String operatedBy,
                        String bookingStatus,
                        String aircraft,
                        String flightStatus,
                        String duration,
                        String cabinClass,
                        FlightStatus origin,
                        FlightStatus destination,
                        String checkInWindowStatus,
                        String checkInStatus,
                        String callToActionMessage1,
                        String callToActionMessage2,
                        ContextualMessage flightInfo,
                        boolean shouldShowBaggageLink,
                        String weatherCurrencyMessage,
                        String imageUrl,
                        List<String> notifications,
                        List<PassengerCheckInEntity> alerts,
                        ExchangeRateEntity boardingInfo,
                        CurrentWeather weatherInfo,
                        List<PassengerEntity> passengers,
                        List<DailyForecastEntity> nextWeekWeatherForecast,
                        boolean showELibrary,
                        boolean ifeEnabled,
                        boolean transit) {
        this.bookingReference = bookingReference;
        this.segmentId = segmentId;
        this.airlineCode = airlineCode;
        this.operatingAirlineCode = operatingAirlineCode;
        this.operatingFlightNumber = operatingFlightNumber;
        this.flightNumber = flightNumber;
        this.operatedBy = operatedBy;
        this.bookingStatus = bookingStatus;
        this.aircraft = aircraft;
        this.flightStatus = flightStatus;
        this.duration = duration;
        this.cabinClass = cabinClass;
        this.origin = origin;
        this.destination = destination;
        this.checkInWindowStatus = checkInWindowStatus;
        this.checkInStatus = checkInStatus;
        this.callToActionMessage1 = callToActionMessage1;
        this.callToActionMessage2 = callToActionMessage2;
        this.flightInfo = flightInfo;
        this.shouldShowBaggageLink = shouldShowBaggageLink;
        this.weatherCurrencyMessage = weatherCurrencyMessage;
        this.imageUrl = imageUrl;
        this.notifications = notifications;
        this.passengers = passengers;
        this.alerts = alerts;
        this.boardingInfo = boardingInfo;
        this.weatherInfo = weatherInfo;
        this.nextWeekWeatherForecast = nextWeekWeatherForecast;
        this.showELibrary = showELibrary;
        this.ifeEnabled = ifeEnabled;
        this.transit = transit;
    }

    @NonNull
    public String getBookingReference() {
        return bookingReference;
    }

    public int getSegmentId() {
        return segmentId;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getOperatingAirlineCode() {
        return operatingAirlineCode;
    }

    public String getOperatingFlightNumber() {
        return operatingFlightNumber;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getOperatedBy() {
        return operatedBy;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public String getAircraft() {
        return aircraft;
    }

    public String getFlightStatus() {
        return flightStatus;
    }

    public String getDuration() {
        return duration;
    }

    public FlightStatus getOrigin() {
        return origin;
    }

    public FlightStatus getDestination() {
        return destination;
    }

    public String getCabinClass() {
        return cabinClass;
    }

    public String getCheckInWindowStatus() {
        return checkInWindowStatus;
    }

    public String getCheckInStatus() {
        return checkInStatus;
    }

    // Changes the in-memory value only; the stored row keeps the old status until this object is
    // written back.
    public void setCheckInStatus(String checkInStatus) {
        this.checkInStatus = checkInStatus;
    }

    public String getCallToActionMessage1() {
        return callToActionMessage1;
    }

    public String getCallToActionMessage2() {
        return callToActionMessage2;
    }

    // Null for objects read from the table or built with the narrower constructor, until
    // setFlightInfo supplies a value.
    public ContextualMessage getFlightInfo() {
        return flightInfo;
    }

    public void setFlightInfo(ContextualMessage flightInfo) {
        this.flightInfo = flightInfo;
    }

    // Fixed at construction, since the field is final and has no setter.
    public boolean isShouldShowBaggageLink() {
        return shouldShowBaggageLink;
    }

    public String getWeatherCurrencyMessage() {
        return weatherCurrencyMessage;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    // Returns the held list reference itself rather than a copy, so changes made through it are
    // visible on this object.
    public List<PassengerCheckInEntity> getAlerts() {
        return alerts;
    }

    // Stores the given reference as is; passing null clears the alerts.
    public void setAlerts(List<PassengerCheckInEntity> alerts) {
        this.alerts = alerts;
    }

    public List<PassengerEntity> getPassengers() {
        return passengers;
    }

    // Nothing checks that the given passengers carry this segment's booking reference or segment
    // id.
    public void setPassengers(List<PassengerEntity> passengers) {
        this.passengers = passengers;
    }

    public ExchangeRateEntity getBoardingInfo() {
        return boardingInfo;
    }

    // Replaces any earlier value whole, with no merging.
    public void setBoardingInfo(ExchangeRateEntity boardingInfo) {
        this.boardingInfo = boardingInfo;
    }

    public CurrentWeather getWeatherInfo() {
        return weatherInfo;
    }

    public void setWeatherInfo(CurrentWeather weatherInfo) {
        this.weatherInfo = weatherInfo;
    }

    public List<DailyForecastEntity> getNextWeekWeatherForecast() {
        return nextWeekWeatherForecast;
    }

    // Stores the list as given; its length and order are not checked.
    public void setNextWeekWeatherForecast(List<DailyForecastEntity> nextWeekWeatherForecast) {
        this.nextWeekWeatherForecast = nextWeekWeatherForecast;
    }

    // Returns the list the converter produced on read, or the one passed to the constructor, which
    // may be null.
    public List<String> getNotifications() {
        return notifications;
    }

    public boolean isShowELibrary() {
        return showELibrary;
    }

    public boolean isIfeEnabled() {
        return ifeEnabled;
    }

    // Comes straight from the transit column; nothing here derives it from the origin or
    // destination data.
    public boolean isTransit() {
        return transit;
    }
}
