/*
 * Converts network responses for trip listings, trip details and boarding passes into database
 * entities, and converts boarding-pass entities back into network models. In toTripDetails, the
 * booking link is built and the segment list goes to toSegmentEntities. That method numbers each
 * segment and passes the number with the booking reference to helpers for passengers, check-ins,
 * exchange rate, weather, forecasts and contextual messages, so each child row carries the same
 * two keys as its segment. Forecasts are ordered through the injected date sorter, and listings
 * and details are stamped with the current time from the date provider.
 */
package com.quavalor.mytrips.repository;

import androidx.annotation.NonNull;

import com.quavalor.baseui.DateProvider;
import com.quavalor.database.trip.TripDetailsHolder;
import com.quavalor.database.trip.TripListWrapper;
import com.quavalor.database.trip.entity.AirlineInfo;
import com.quavalor.database.trip.entity.AirportInfo;
import com.quavalor.database.trip.entity.BoardingDetailsEntity;
import com.quavalor.database.trip.entity.BoardingPassEntity;
import com.quavalor.database.trip.entity.ContextualMessage;
import com.quavalor.database.trip.entity.CurrentWeather;
import com.quavalor.database.trip.entity.DailyForecastEntity;
import com.quavalor.database.trip.entity.ExchangeRateEntity;
import com.quavalor.database.trip.entity.FlightSegmentEntity;
import com.quavalor.database.trip.entity.FlightStatus;
import com.quavalor.database.trip.entity.ManageBooking;
import com.quavalor.database.trip.entity.PassengerCheckInEntity;
import com.quavalor.database.trip.entity.PassengerEntity;
import com.quavalor.database.trip.entity.RowInfoEntity;
import com.quavalor.database.trip.entity.SeatInfo;
import com.quavalor.database.trip.entity.TripDetails;
import com.quavalor.database.trip.entity.TripSummary;
import com.quavalor.msl.checkin.boardingpass.BoardingDetails;
import com.quavalor.msl.checkin.boardingpass.BoardingPass;
import com.quavalor.msl.checkin.boardingpass.FlightSegmentAirport;
import com.quavalor.msl.checkin.boardingpass.OperatingAirline;
import com.quavalor.msl.checkin.boardingpass.Seat;
import com.quavalor.msl.mytrips.details.ContextualMessages;
import com.quavalor.msl.mytrips.details.CurrentWeatherConditions;
import com.quavalor.msl.mytrips.details.DailyForecast;
import com.quavalor.msl.mytrips.details.ExchangeRate;
import com.quavalor.msl.mytrips.details.MyTripDetailsResponse;
import com.quavalor.msl.mytrips.details.OdInfo;
import com.quavalor.msl.mytrips.details.Passenger;
import com.quavalor.msl.mytrips.details.Passengers;
import com.quavalor.msl.mytrips.details.RowInfo;
import com.quavalor.msl.mytrips.details.Segment;
import com.quavalor.msl.mytrips.triplisting.MyTripsListingResponse;
import com.quavalor.msl.mytrips.triplisting.Trip;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * Holds only its two injected collaborators, so one instance can map any number of responses; each
 * method builds new lists instead of changing its inputs.
 */
@SuppressWarnings("PMD.TooManyMethods")
public class TripMapper {
  private final DateProvider dateProvider;
  /**
   * Used only by toForecastEntities to put each segment's forecasts in date order.
   */
  private final TripDateSorter tripSorter;

  @Inject
  public TripMapper(DateProvider dateProvider, TripDateSorter tripSorter) {
    this.dateProvider = dateProvider;
    this.tripSorter = tripSorter;
  }

  /**
   * Maps every trip to a summary in response order and wraps the summaries with one timestamp,
   * taken after the loop; an empty trip list still yields a wrapper with an empty list and a
   * current timestamp.
   */
  public TripListWrapper toTripListing(MyTripsListingResponse model) {
    List<TripSummary> summaries = new ArrayList<>();
    for (Trip trip : model.getMyTrips()) {
      // Every trip field is copied as received, and the closing flag is true for every listing
      // entry.
      summaries.add(new TripSummary(trip.getBookingReference(), trip.getOrigin(),
          trip.getDestination(), trip.getTripStartsDate(), trip.getLastName(), trip.getImageUrl(),
          trip.getPnrDate(), true));
    }
    return new TripListWrapper(summaries, getLastUpdatedTime());
  }

  /**
   * Builds the details for one booking: the booking reference read here keys the manage-booking
   * entry and every segment row, and the timestamp is taken only after all segments have been
   * mapped.
   */
  @SuppressWarnings("PMD.ExcessiveMethodLength")
  public TripDetailsHolder toTripDetails(MyTripDetailsResponse payload) {
    String bookingReference = payload.getBookingReference();
    // The manage-booking block is read three times without a null check, so the payload must carry
    // one; only its web URL, parameters and cookie type are kept.
    ManageBooking manageBooking =
        new ManageBooking(bookingReference, payload.getManageBooking().getWebUrl(),
        payload.getManageBooking().getParams(), payload.getManageBooking().getCookieType());
    List<FlightSegmentEntity> segments = toSegmentEntities(bookingReference, payload.getSegments());
    return new TripDetailsHolder(
        new TripDetails(bookingReference, payload.isCcvError(), getLastUpdatedTime(), false,
            manageBooking, segments));
  }

  /**
   * Maps each pass to an entity, flattening origin, destination, operating airline, boarding
   * details and seat into entity forms; the caller's offset is stored on every entity in the list,
   * so passes that need different offsets need separate calls.
   */
  public List<BoardingPassEntity> toBoardingPassEntities(List<BoardingPass> boardingPasses, int offset) {
    List<BoardingPassEntity> passEntities = new ArrayList<>();
    for (BoardingPass pass : boardingPasses) {
      // Nested parts are dereferenced unchecked: a pass whose origin, destination, operating
      // airline, boarding details or seat is null fails with NullPointerException.
      passEntities.add(new BoardingPassEntity(pass.getBookingRef(), pass.getPassengerId(),
              pass.getFlightId(), pass.getQrCodeData(), pass.getTitle(), pass.getFirstName(),
              pass.getLastName(), pass.getFrequentFlyerInfo(),
              new AirportInfo(pass.getOrigin().getAirportCode(),
                      pass.getOrigin().getAirportName(), pass.getOrigin().getAirportTerminal(),
                      pass.getOrigin().getCityName()),
              new AirportInfo(pass.getDestination().getAirportCode(),
                      pass.getDestination().getAirportName(),
                      pass.getDestination().getAirportTerminal(),
                      pass.getDestination().getCityName()),
              new AirlineInfo(pass.getOperatingAirline().getAirlineCode(),
                  pass.getOperatingAirline().getAirlineName(),
                  pass.getOperatingAirline().getFlightNumber()), pass.getAircraftName(),
              pass.getDepartureDateTime(), pass.getArrivalDateTime(),
              pass.getEstimatedDepartureDateTime(), pass.getEstimatedArrivalDateTime(),
              pass.getCabinClassCode(),
              new BoardingDetailsEntity(pass.getBoardingDetails().getBoardingTime(),
                  pass.getBoardingDetails().getBoardingGroup(),
                  pass.getBoardingDetails().getBoardingGate(),
                  new SeatInfo(pass.getBoardingDetails().getSeat().getSeatDeckInfo(),
                      pass.getBoardingDetails().getSeat().getSeatSelected()),
                  pass.getBoardingDetails().isTsaPrecheck()), pass.getTicketNumber(),
              pass.getAirlineUse(), pass.getGeneratedDateTime(), pass.getAdditionalInformation(),
              pass.getLoungeAccess(), offset));
    }
    return passEntities;
  }

  /**
   * Reverses toBoardingPassEntities field by field and keeps the input order; the stored offset is
   * never read, so it does not reach the returned passes.
   */
  public List<BoardingPass> toBoardingPasses(List<BoardingPassEntity> entities) {
    List<BoardingPass> boardingPasses = new ArrayList<>();
    for (BoardingPassEntity entity : entities) {
      // The argument order differs from the entity constructor: the booking reference comes after
      // the ticket number instead of first. Nested entity parts must be non-null, as in the
      // forward mapping.
      boardingPasses.add(new BoardingPass(entity.getPassengerId(),
          entity.getFlightId(),
          entity.getQrCodeData(),
          entity.getTitle(),
          entity.getFirstName(),
          entity.getLastName(),
          entity.getFrequentFlyerInfo(),
          new FlightSegmentAirport(entity.getOrigin().getAirportCode(),
              entity.getOrigin().getAirportName(),
              entity.getOrigin().getAirportTerminal(),
              entity.getOrigin().getCityName()),
          new FlightSegmentAirport(entity.getDestination().getAirportCode(),
              entity.getDestination().getAirportName(),
              entity.getDestination().getAirportTerminal(),
              entity.getDestination().getCityName()),
          new OperatingAirline(entity.getOperatingAirline().getAirlineCode(),
              entity.getOperatingAirline().getAirlineName(),
              entity.getOperatingAirline().getFlightNumber()),
          entity.getAircraftName(),
          entity.getDepartureDateTime(),
          entity.getArrivalDateTime(),
          entity.getEstimatedDepartureDateTime(),
          entity.getEstimatedArrivalDateTime(),
          entity.getCabinClassCode(),
          new BoardingDetails(entity.getBoardingDetails().getBoardingTime(),
              entity.getBoardingDetails().getBoardingGroup(),
              entity.getBoardingDetails().getBoardingGate(),
              new Seat(entity.getBoardingDetails().getSeat().getSeatDeckInfo(),
                  entity.getBoardingDetails().getSeat().getSeatSelected()),
              entity.getBoardingDetails().getTsaPrecheck()),
          entity.getTicketNumber(),
          entity.getBookingReference(),
          entity.getAirlineUse(),
          entity.getGeneratedDateTime(),
          entity.getAdditionalInformation(),
          entity.getLoungeAccess()));
    }
    return boardingPasses;
  }

  /**
   * Builds one passenger-and-flight identifier pair per check-in row, in the same order; booking
   * reference and offset are dropped.
   */
  public List<Passenger> toPassengersFromCheckedIn(List<PassengerCheckInEntity> passengerEntities) {
    List<Passenger> passengers = new ArrayList<>();
    for (PassengerCheckInEntity passenger : passengerEntities) {
      passengers.add(new Passenger(passenger.getPassengerId(), passenger.getFlightId()));
    }
    return passengers;
  }

  /**
   * Builds the same pairs as toPassengersFromCheckedIn but from stored boarding passes, so either
   * source gives a Passenger list of the same shape.
   */
  public List<Passenger> toPassengersFromBoardingPassEntities(
      List<BoardingPassEntity> boardingPassEntities) {
    List<Passenger> passengers = new ArrayList<>();
    for (BoardingPassEntity boardingPass : boardingPassEntities) {
      passengers.add(new Passenger(boardingPass.getPassengerId(), boardingPass.getFlightId()));
    }
    return passengers;
  }

  /**
   * Formats the provider's current date-time as a four-digit year, month and day, a T separator,
   * then hours, minutes, seconds and milliseconds; the pattern has no zone or offset field, so the
   * text carries none.
   */
  private String getLastUpdatedTime() {
    return dateProvider.getCurrentDateAndTime()
        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS"));
  }

  /**
   * Converts segments in response order and gives each a zero-based offset. The offset and booking
   * reference go to every child mapper, so passenger, check-in, rate, weather, forecast and
   * message rows can be tied back to their segment. Offsets restart at 0 on every call.
   */
  @SuppressWarnings("PMD.ExcessiveMethodLength")
  private List<FlightSegmentEntity> toSegmentEntities(String bookingReference, List<Segment> segments) {
    List<FlightSegmentEntity> segmentEntities = new ArrayList<>();
    AtomicInteger counter = new AtomicInteger();
    for (Segment segment : segments) {
      // Example: three segments get offsets 0, 1 and 2, and every passenger of the second segment
      // is stored with offset 1.
      int offset = counter.getAndIncrement();
      List<PassengerEntity> passengers = toPassengerEntities(bookingReference, offset, segment);
      List<PassengerCheckInEntity> checkedInPassengers =
          toCheckedInPassengerEntities(bookingReference, offset, segment);
      // Origin and destination are mapped without null checks, so both must be present. Exchange
      // rate, current weather and contextual messages may be absent and become null, and missing
      // forecasts become an empty list.
      FlightStatus origin = toFlightPointEntity(segment.getOrigin());
      FlightStatus destination = toFlightPointEntity(segment.getDestination());
      ContextualMessage contextualMessage = toContextualMessagesEntity(bookingReference, offset,
              segment.getContextualMessages());
      // Child lists and entities sit among plain segment fields in the constructor's fixed order,
      // so positions must stay aligned when a field is added.
      segmentEntities.add(new FlightSegmentEntity(bookingReference, offset, segment.getAirlineCode(),
          segment.getOperatingAirlineCode(), segment.getOperatingFlightNumber(),
          segment.getFlightNumber(), segment.getOperatedBy(), segment.getBookingStatus(),
          segment.getAircraft(), segment.getFlightStatus(), segment.getDuration(),
          segment.getCabinClass(), origin, destination,
          segment.getCheckInWindowStatus(), segment.getCheckInStatus(), segment.getCallToActionMsg1(),
          segment.getCallToActionMsg2(), contextualMessage,
          segment.isShouldShowBaggageLink(), segment.getWeatherCurrencyMessage(),
          segment.getImageUrl(), segment.getNotifications(), checkedInPassengers,
          toExchangeRateEntity(bookingReference, offset, segment),
          toWeatherEntity(bookingReference, offset, segment.getCurrentWeatherConditions()),
          passengers, toForecastEntities(bookingReference, offset,
          segment.getNextWeekWeatherForecast()), segment.isShowELibrary(),
          segment.isIfeEnabled(), segment.isTransit()));
    }
    return segmentEntities;
  }

  /**
   * Unlike the checked-in list, the segment's passenger list is iterated without a null check, so
   * it must be non-null; an empty list yields an empty result.
   */
  @NonNull
  private List<PassengerEntity> toPassengerEntities(String bookingReference, int offset,
      Segment segment) {
    List<PassengerEntity> passengers = new ArrayList<>();
    for (Passengers passenger : segment.getPassengers()) {
      passengers.add(
          new PassengerEntity(bookingReference, offset, passenger.getName(), passenger.getSeatNumber(),
              passenger.getTicketNumber(), passenger.getBagTags()));
    }
    return passengers;
  }

  /**
   * Returns an empty list instead of null when the segment has no checked-in passengers, which
   * keeps the NonNull promise.
   */
  @NonNull
  private List<PassengerCheckInEntity> toCheckedInPassengerEntities(String bookingReference, int offset,
      Segment segment) {
    List<PassengerCheckInEntity> checkedInPassengers = new ArrayList<>();
    if (segment.getCheckedInPassengers() != null) {
      for (Passenger passenger : segment.getCheckedInPassengers()) {
        // The entity takes the flight id before the passenger id, the reverse of the Passenger
        // constructor order used in toPassengersFromCheckedIn.
        checkedInPassengers
            .add(new PassengerCheckInEntity(bookingReference, offset, passenger.getFlightId(),
                    passenger.getPassengerId()));
      }
    }
    return checkedInPassengers;
  }

  /**
   * Returns null when the segment has no exchange rate, so the stored segment's rate may be null.
   * Otherwise it copies both values and both currencies under the segment's keys.
   */
  private ExchangeRateEntity toExchangeRateEntity(String bookingReference, int offset,
      Segment segment) {
    ExchangeRate exchangeRate = segment.getExchangeRate();
    if (exchangeRate != null) {
      return new ExchangeRateEntity(bookingReference, offset, exchangeRate.getFromValue(), exchangeRate.getFromCurrency(),
              exchangeRate.getToValue(), exchangeRate.getToCurrency());
    }
    return null;
  }

  /**
   * Returns null for a missing weather block; a present one keeps its text, icon and temperature
   * under the segment's keys.
   */
  @SuppressWarnings("PMD.MethodNamingConventions")
  private CurrentWeather toWeatherEntity(String bookingReference, int offset,
      CurrentWeatherConditions currentWeatherConditions) {
    if (currentWeatherConditions != null) {
      return new CurrentWeather(bookingReference, offset, currentWeatherConditions.getWeatherText(), currentWeatherConditions.getWeatherIcon(),
              currentWeatherConditions.getTemperature());
    }
    return null;
  }

  /**
   * A null forecast list yields an empty list, never null. Otherwise each day is copied under the
   * segment's keys, and the new list is then sorted.
   */
  private List<DailyForecastEntity> toForecastEntities(String bookingReference, int offset,
      List<DailyForecast> nextWeekWeatherForecast) {
    List<DailyForecastEntity> forecasts = new ArrayList<>();
    if (nextWeekWeatherForecast != null) {
      for (DailyForecast dailyForecast : nextWeekWeatherForecast) {
        forecasts.add(new DailyForecastEntity(bookingReference, offset, dailyForecast.getDate(),
            dailyForecast.getMinTemperature(), dailyForecast.getMaxTemperature(),
            dailyForecast.getWeatherText(), dailyForecast.getWeatherIcon()));
      }
      // Sorting runs after all entities are built and only within this segment's list. For
      // example, days received third, first, second are stored first, second, third.
      tripSorter.sortByDate(forecasts);
    }
    return forecasts;
  }

  /**
   * Maps one origin or destination point, keeping the scheduled, estimated and actual times next
   * to the time-zone name; a null point fails with NullPointerException.
   */
  private FlightStatus toFlightPointEntity(OdInfo odInfo) {
    return new FlightStatus(odInfo.getAirportCode(),
        odInfo.getAirportName(), odInfo.getAirportTerminal(), odInfo.getCityName(),
        odInfo.getEstimatedTime(), odInfo.getScheduledTime(), odInfo.getActualTime(),
        odInfo.getTimeZoneName());
  }

  /**
   * Returns null when the segment has no contextual messages. A present block is keyed to the
   * segment, while its nested row info is converted separately and may be null on its own.
   */
  @SuppressWarnings("PMD.MethodNamingConventions")
  private ContextualMessage toContextualMessagesEntity(String bookingReference,
                                                                   int offset,
      ContextualMessages contextualMessages) {
    return contextualMessages != null ? new ContextualMessage(bookingReference, offset,
        contextualMessages.getCallToActionMsg1(), contextualMessages.getCallToActionMsg2(),
        contextualMessages.getFlightNumber(),
        contextualMessages.getGate(), contextualMessages.getTerminal(),
        contextualMessages.getDoor(), toRowInfoEntity(contextualMessages.getRowInfo())) : null;
  }

  /**
   * Keeps row info as a bare key and value pair with no segment keys, so it exists only inside its
   * contextual message; null maps to null.
   */
  private RowInfoEntity toRowInfoEntity(RowInfo rowInfo) {
    return rowInfo != null ? new RowInfoEntity(rowInfo.getKey(), rowInfo.getValue()) : null;
  }
}
