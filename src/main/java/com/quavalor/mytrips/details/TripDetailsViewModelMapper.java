/*
 * Converts stored trip details into the screen's trip view model. toViewModel unwraps the holder,
 * converts each flight segment into a Segment with its nested origin/destination, passenger,
 * weather, exchange-rate and message objects, and adds the manage-booking values and a
 * last-updated time. Passenger lists for all segments are stored together and split by segment id
 * here. Optional nested objects become null when missing, and a missing forecast list becomes an
 * empty list. Weather icons are resolved through WeatherIconMapper.
 */
package com.quavalor.mytrips.details;

import com.quavalor.baseui.DateHelper;
import com.quavalor.baseui.DateTimeFormatter;
import com.quavalor.baseui.WeatherFormatter;
import com.quavalor.database.trip.entity.ContextualMessage;
import com.quavalor.database.trip.entity.CurrentWeather;
import com.quavalor.database.trip.entity.DailyForecastEntity;
import com.quavalor.database.trip.entity.ExchangeRateEntity;
import com.quavalor.database.trip.entity.FlightSegmentEntity;
import com.quavalor.database.trip.entity.FlightStatus;
import com.quavalor.database.trip.entity.ManageBooking;
import com.quavalor.database.trip.entity.PassengerCheckInEntity;
import com.quavalor.database.trip.entity.PassengerEntity;
import com.quavalor.database.trip.entity.TripDetails;
import com.quavalor.database.trip.TripDetailsHolder;
import com.quavalor.msl.mytrips.details.ContextualMessages;
import com.quavalor.msl.mytrips.details.CurrentWeatherConditions;
import com.quavalor.msl.mytrips.details.DailyForecast;
import com.quavalor.msl.mytrips.details.ExchangeRate;
import com.quavalor.msl.mytrips.details.OdInfo;
import com.quavalor.msl.mytrips.details.Passenger;
import com.quavalor.msl.mytrips.details.Passengers;
import com.quavalor.msl.mytrips.details.RowInfo;
import com.quavalor.msl.mytrips.details.Segment;
import com.quavalor.mytrips.WeatherIconMapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TripDetailsViewModelMapper {

    private final DateHelper dateHelper;
    private final DateTimeFormatter dateTimeFormatter;
    private final WeatherIconMapper weatherIconResolver;
    private final WeatherFormatter weatherFormatter;

    @Inject
    public TripDetailsViewModelMapper(DateHelper dateHelper,
                               DateTimeFormatter dateTimeFormatter,
                               WeatherIconMapper weatherIconResolver,
                               WeatherFormatter weatherFormatter) {
        this.dateHelper = dateHelper;
        this.dateTimeFormatter = dateTimeFormatter;
        this.weatherIconResolver = weatherIconResolver;
        this.weatherFormatter = weatherFormatter;
    }

    /**
     * The holder's details, their manage-booking object and their segment list must all be
     * non-null, because their getters are called without checks.
     */
    public MyTripsTripDetailsViewModel toViewModel(TripDetailsHolder tripDetailsHolder) {
        TripDetails tripDetails = tripDetailsHolder.getDetails();
        ManageBooking manageBooking = tripDetails.getManageBooking();
        return new MyTripsTripDetailsViewModel(
                tripDetails.isCcvError(),
                tripDetails.getBookingReference(),
                toSegments(tripDetails.getSegments()),
                manageBooking.getWebUrl(),
                manageBooking.getParams(),
                manageBooking.getCookieType(),
                getLastUpdatedTime(tripDetails.getLastUpdatedTime()));
    }

    /**
     * Converts a GMT time string to device time. A null or empty input skips DateHelper and
     * returns "", so the view model never gets null here.
     */
    private String getLastUpdatedTime(String gmt) {
        return gmt != null && !gmt.isEmpty() ? dateHelper.getLastUpdatedTimeInDeviceTime(gmt) : "";
    }

    /**
     * One Segment per stored segment, in stored order. Its passenger and check-in lists are
     * filtered down to this segment's id. Origin and destination must be non-null, because
     * toOdInfo does not check them.
     */
    private List<Segment> toSegments(List<FlightSegmentEntity> segments) {
        List<Segment> result = new ArrayList<>();
        for (FlightSegmentEntity segment : segments) {
            result.add(
                    new Segment(segment.getBookingStatus(),
                            segment.getAirlineCode(),
                            segment.getOperatingAirlineCode(),
                            segment.getOperatingFlightNumber(),
                            segment.getFlightNumber(),
                            segment.getOperatedBy(),
                            segment.getAircraft(),
                            segment.getDuration(),
                            segment.getCabinClass(),
                            segment.getFlightStatus(),
                            segment.getCheckInWindowStatus(),
                            segment.getCheckInStatus(),
                            segment.getCallToActionMessage1(),
                            segment.getCallToActionMessage2(),
                            toContextualMessages(segment.getFlightInfo()),
                            toOdInfo(segment.getOrigin()),
                            toOdInfo(segment.getDestination()),
                            toPassengers(segment.getPassengers(), segment.getSegmentId()),
                            segment.isShouldShowBaggageLink(),
                            toPassengerList(segment.getAlerts(), segment.getSegmentId()),
                            toExchangeRate(segment.getBoardingInfo()),
                            toCurrentWeatherConditions(segment.getWeatherInfo()),
                            toDailyForecasts(segment.getNextWeekWeatherForecast()),
                            segment.getWeatherCurrencyMessage(),
                            segment.getImageUrl(),
                            segment.getNotifications(),
                            segment.isShowELibrary(),
                            segment.isIfeEnabled(),
                            segment.isTransit()));
        }
        return result;
    }

    /**
     * A missing flight-info message gives a null ContextualMessages instead of an empty one.
     */
    private ContextualMessages toContextualMessages(ContextualMessage message) {
        return message != null ? new ContextualMessages(
                message.getCallToActionMsg1(),
                message.getCallToActionMsg2(),
                message.getFlightNumber(),
                message.getGate(),
                message.getTerminal(),
                toRowInfo(message),
                message.getDoor()) : null;
    }

    /**
     * Called only with a non-null message. A missing row entry gives a null RowInfo, and otherwise
     * its key and value are copied.
     */
    private RowInfo toRowInfo(ContextualMessage message) {
        return message.getRowInfo() != null ? new RowInfo(
                message.getRowInfo().getKey(),
                message.getRowInfo().getValue()) : null;
    }

    /**
     * Copies all three times (scheduled, estimated, actual) plus the time zone. TripTimes can
     * later choose among them.
     */
    private OdInfo toOdInfo(FlightStatus flightStatus) {
        return
                new OdInfo(flightStatus.getAirportCode(),
                        flightStatus.getAirportName(),
                        flightStatus.getAirportTerminal(),
                        flightStatus.getCityName(),
                        flightStatus.getScheduledTime(),
                        flightStatus.getEstimatedTime(),
                        flightStatus.getActualTime(),
                        flightStatus.getTimeZone());
    }


    /**
     * The input holds passengers for every segment of the trip, so only those whose segment id
     * matches are kept, in input order. For example, with segment id 2 and passengers for segments
     * 1, 2, 2, the result has the two segment-2 passengers.
     */
    private List<Passengers> toPassengers(List<PassengerEntity> passengers, int segmentId) {
        List<Passengers> result = new ArrayList<>();
        for (PassengerEntity passenger : passengers) {
            if (passenger.getSegmentId() == segmentId) {
                result.add(new Passengers(
                        passenger.getSeatNumber(),
                        passenger.getName(),
                        passenger.getTicketNumber(),
                        passenger.getBagTags()));
            }
        }

        return result;
    }

    /**
     * Same filtering by segment id as toPassengers. Only the passenger id and flight id survive,
     * which are the values BoardingPassRequestFactory later sends.
     */
    private List<Passenger> toPassengerList(List<PassengerCheckInEntity> passengers, int segmentId) {
        List<Passenger> result = new ArrayList<>();
        for (PassengerCheckInEntity passenger : passengers) {
            if (passenger.getSegmentId() == segmentId) {
                result.add(new Passenger(passenger.getPassengerId(), passenger.getFlightId()));
            }
        }

        return result;
    }

    /**
     * A missing entity gives null. Otherwise both amounts and both currencies are copied as they
     * are.
     */
    private ExchangeRate toExchangeRate(ExchangeRateEntity exchangeRate) {
        return exchangeRate != null ? new ExchangeRate(
                exchangeRate.getFromValue(),
                exchangeRate.getFromCurrency(),
                exchangeRate.getToValue(),
                exchangeRate.getToCurrency()) : null;
    }

    /**
     * The raw icon value is kept, and the resolved icon from WeatherIconMapper is stored next to
     * it. A missing entity gives null.
     */
    private CurrentWeatherConditions toCurrentWeatherConditions(CurrentWeather currentWeather) {
        return currentWeather != null ? new CurrentWeatherConditions(
                currentWeather.getWeatherText(),
                currentWeather.getWeatherIcon(),
                currentWeather.getTemperature(),
                weatherIconResolver.getWeatherIcon(currentWeather.getWeatherIcon())) : null;
    }

    /**
     * A null forecast list gives an empty list rather than null, so callers can iterate without a
     * check.
     */
    private List<DailyForecast> toDailyForecasts(List<DailyForecastEntity> dailyForecasts) {
        List<DailyForecast> result = new ArrayList<>();

        if (dailyForecasts != null) {
            for (DailyForecastEntity dailyForecast : dailyForecasts) {
                // The date is cut down to a month string and the minimum temperature goes through
                // WeatherFormatter. The maximum temperature and weather text are copied as stored.
                result.add(new DailyForecast(
                        dateTimeFormatter.getSegmentDateMonthOnly(dailyForecast.getDate()),
                        weatherFormatter.format(dailyForecast.getMinTemperature()),
                        dailyForecast.getMaxTemperature(),
                        dailyForecast.getWeatherText(),
                        dailyForecast.getWeatherIcon(),
                        weatherIconResolver.getWeatherIcon(dailyForecast.getWeatherIcon())));
            }
        }

        return result;
    }
}
