/*
 * Each segment's raw times go through TripTimes to pick the time to show. DateTimeFormatter then
 * cuts that time down to a time or month-day string, and TripTimeStatusFormatter adds the origin
 * and destination messages. The remaining segment values are passed through unchanged, except the
 * operating airline code, which is reduced to one of three codes. The mapper keeps no state
 * between calls beyond its injected helpers.
 */
package com.quavalor.mytrips.details;

import com.quavalor.baseui.DateTimeFormatter;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.msl.mytrips.details.Segment;
import com.quavalor.mytrips.TripTimeStatusFormatter;
import com.quavalor.mytrips.TripTimes;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Turns the trip view model's segments into one SegmentViewModel each, in the same order. Every
 * segment also gets the trip-wide booking and manage-booking values.
 */
public class SegmentViewModelMapper {

    private final FlightNumberFormatter flightNumberFormatter;
    private final TripTimes timeZoneResolver;
    private final DateTimeFormatter dateTimeFormatter;
    private final TripTimeStatusFormatter checkInMessageResolver;

    @Inject
    public SegmentViewModelMapper(FlightNumberFormatter flightNumberFormatter,
                                  TripTimes timeZoneResolver, DateTimeFormatter dateTimeFormatter,
                                  TripTimeStatusFormatter checkInMessageResolver) {
        this.flightNumberFormatter = flightNumberFormatter;
        this.timeZoneResolver = timeZoneResolver;
        this.dateTimeFormatter = dateTimeFormatter;
        this.checkInMessageResolver = checkInMessageResolver;
    }

    /**
     * The view model's segment list must be non-null, and so must each segment's origin and
     * destination, because they are dereferenced directly. An empty segment list gives an empty
     * result.
     */
    public List<SegmentViewModel> toSegmentViewModels(MyTripsTripDetailsViewModel myTripsTripDetailsViewModel) {
        List<Segment> segmentList = myTripsTripDetailsViewModel.getSegments();

        List<SegmentViewModel> segmentViewModelList = new ArrayList<>();
        for (Segment segment : segmentList) {
            // Arguments follow SegmentViewModel's constructor order exactly. Best times for origin
            // and destination are looked up once for the time string and again for the date
            // string.
            segmentViewModelList.add(new SegmentViewModel(myTripsTripDetailsViewModel.getBookingReference(),
                    segment.getImageUrl(), myTripsTripDetailsViewModel.isCcvError(),
                    dateTimeFormatter.getSegmentTimeOnly(timeZoneResolver.getBestTime(segment.getOrigin())),
                    dateTimeFormatter.getSegmentTimeOnly(timeZoneResolver.getBestTime(segment.getDestination())),
                    dateTimeFormatter.getSegmentDateMonthDayOnly(timeZoneResolver.getBestTime(segment.getOrigin())),
                    dateTimeFormatter.getSegmentDateMonthDayOnly(timeZoneResolver.getBestTime(segment.getDestination())),
                    segment.getOrigin().getCityName(), segment.getOrigin().getAirportName(),
                    segment.getOrigin().getAirportCode(), segment.getOrigin().getAirportTerminal(),
                    segment.getDestination().getCityName(), segment.getDestination().getAirportName(),
                    segment.getDestination().getAirportCode(), segment.getDestination().getAirportTerminal(),
                    flightNumberFormatter.formatFlightNumber(segment.getAirlineCode(), segment.getFlightNumber()),
                    segment.getBookingStatus(), segment.getDuration(), segment.getAircraft(),
                    segment.getCabinClass(), segment.getPassengers(),
                    checkInMessageResolver.formatTimeStatus(segment.getOrigin()),
                    checkInMessageResolver.formatTimeStatus(segment.getDestination()),
                    segment.getCheckInWindowStatus(), segment.getCheckInStatus(),
                    segment.getCallToActionMsg1(), segment.getCallToActionMsg2(),
                    dateTimeFormatter.getSegmentTimeOnly(timeZoneResolver.getOriginScheduledTime(segment)),
                    normalizeOperatingAirlineCode(segment.getOperatingAirlineCode()),
                    segment.getOperatingFlightNumber(),
                    dateTimeFormatter.getSegmentTimeOnly(timeZoneResolver.getDestinationScheduledTime(segment)),
                    segment.getOperatedBy(),
                    myTripsTripDetailsViewModel.getManageBookingHostUrl(), myTripsTripDetailsViewModel.getManageBookingParams(), myTripsTripDetailsViewModel.getCookieType(),
                    segment.getExchangeRate(), segment.getCurrentWeatherConditions(), segment.getNextWeekWeatherForecast(), segment.getWeatherCurrencyMessage(),
                    segment.isShouldShowBaggageLink(), segment.getFlightNumber(), segment.getAirlineCode(), segment.getOrigin().getScheduledTime(),
                    segment.getNotifications(), segment.isShowELibrary()));
        }
        // A new list is returned on every call, in the same order as the segments.
        return segmentViewModelList;
    }

    /**
     * String.equals is called on the literal, so null is handled. For example, "MI" stays "MI",
     * while "XY" or null both become "OAL".
     */
    private String normalizeOperatingAirlineCode(String operatingAirlineCode) {
        if ("MI".equals(operatingAirlineCode)) {
            return "MI";
        }
        if ("SQ".equals(operatingAirlineCode)) {
            return "SQ";
        }
        return "OAL";
    }
}
