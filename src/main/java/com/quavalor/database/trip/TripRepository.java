/*
 * Combines TripDao calls into whole-booking operations: resyncing the trip list, storing and
 * rebuilding a booking's details across per-segment tables, and storing boarding passes per
 * segment. Passenger and boarding-pass rows pass through TripDataEncryptor on the way in and out,
 * so the tables hold the encrypted forms. Writes delete first and insert second, so stale child
 * rows disappear. No transaction is opened here, so each DAO call takes effect on its own.
 */
package com.quavalor.database.trip;

import com.quavalor.database.trip.entity.BoardingPassEntity;
import com.quavalor.database.trip.entity.CalendarSyncEntry;
import com.quavalor.database.trip.entity.FlightSegmentEntity;
import com.quavalor.database.trip.entity.MyTripsUpdatedTime;
import com.quavalor.database.trip.entity.PassengerCheckInEntity;
import com.quavalor.database.trip.entity.PassengerEntity;
import com.quavalor.database.trip.entity.TripDetails;
import com.quavalor.database.trip.entity.TripSummary;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.inject.Inject;

public class TripRepository {

    private final TripDao tripDao;
    private final TripDataEncryptor passengerEncryptor;

    @Inject
    public TripRepository(TripDao tripDao, TripDataEncryptor passengerEncryptor) {
        this.tripDao = tripDao;
        this.passengerEncryptor = passengerEncryptor;
    }

    /**
     * Example: stored trips A and C, new list A and B. The trip list becomes A and B;
     * removeTripsNotIn then finds C in tripdetails and deletes its detail rows and boarding
     * passes, while A's details stay.
     */
    public void updateTrips(List<TripSummary> tripsSummary) {
        tripDao.deleteAllTrips();
        tripDao.insertTrips(tripsSummary);
        removeTripsNotIn(tripsSummary);
    }

    public void deleteAllTrips() {
        tripDao.deleteAllTrips();
    }

    public List<TripSummary> getAllTrips() {
        return tripDao.getAllTrips();
    }

    /**
     * Removes the trip_list row first, then every per-booking table including boarding passes;
     * calendar sync rows stay until removeTripDetailsCalendarSync is called.
     */
    public void deleteTrip(String bookingRef) {
        tripDao.deleteTrip(bookingRef);
        deleteBookingData(bookingRef);
    }

    public void insertOrUpdateTripDetails(TripDetails details) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        // Clearing first matters because REPLACE only overwrites matching keys. If the stored
        // booking had three segments and the new one has two, the third segment and its passengers
        // would otherwise remain. Boarding passes are kept.
        deleteBookingDetails(details.getBookingReference());
        tripDao.insertTripDetails(details);
        tripDao.insertManageBooking(details.getManageBooking());
        tripDao.insertSegments(details.getSegments());
        for (FlightSegmentEntity segment : details.getSegments()) {
            // If encryption throws here, the loop ends, but the rows for earlier segments are
            // already written.
            List<PassengerEntity> encryptedPassengers = passengerEncryptor.encryptPassengers(segment.getPassengers());
            tripDao.insertPassengers(encryptedPassengers);
            tripDao.insertPassengerCheckIns(segment.getAlerts());
            // Each optional part is inserted only when present, so a missing part leaves no row
            // for that segment.
            if (segment.getBoardingInfo() != null) {
                tripDao.insertExchangeRate(segment.getBoardingInfo());
            }
            if (segment.getWeatherInfo() != null) {
                tripDao.insertCurrentWeather(segment.getWeatherInfo());
            }
            if (segment.getNextWeekWeatherForecast() != null) {
                tripDao.insertDailyForecasts(segment.getNextWeekWeatherForecast());
            }
            if (segment.getFlightInfo() != null) {
                tripDao.insertContextualMessage(segment.getFlightInfo());
            }
        }
    }

    /**
     * Returns null when no detail row exists. Otherwise it rebuilds the graph with three
     * booking-level queries plus six per segment, each keyed by segment id. Boarding passes are
     * not attached; read them through getBoardingPasses.
     */
    public TripDetails getTripDetails(String bookingReference) {
        TripDetails tripDetails = tripDao.getTripDetails(bookingReference);
        if (tripDetails != null) {
            tripDetails.setManageBooking(tripDao.getManageBooking(bookingReference));
            List<FlightSegmentEntity> segments = tripDao.getSegments(bookingReference);
            for (FlightSegmentEntity seg : segments) {
                List<PassengerEntity> passengers = tripDao.getPassengers(bookingReference, seg.getSegmentId());
                seg.setPassengers(passengerEncryptor.decryptPassengers(passengers));
                List<PassengerCheckInEntity> checkIns = tripDao.getPassengerCheckIns(bookingReference, seg.getSegmentId());
                seg.setAlerts(checkIns);
                seg.setBoardingInfo(tripDao.getExchangeRate(bookingReference, seg.getSegmentId()));
                seg.setWeatherInfo(tripDao.getCurrentWeather(bookingReference, seg.getSegmentId()));
                seg.setNextWeekWeatherForecast(tripDao.getDailyForecasts(bookingReference, seg.getSegmentId()));
                seg.setFlightInfo(tripDao.getContextualMessages(bookingReference, seg.getSegmentId()));
            }
            tripDetails.setSegments(segments);
        }

        return tripDetails;
    }

    public String getTripDetailsLastUpdatedTime(String bookingReference) {
        return tripDao.getTripDetailsLastUpdatedTime(bookingReference);
    }

    public boolean getTripDetailsRefreshFlag(String bookingReference) {
        return tripDao.getTripDetailsRefreshFlag(bookingReference);
    }

    /**
     * Clears every booking-detail table but leaves trip_list, the last-updated time and the
     * calendar sync rows.
     */
    public void deleteAllTripDetails() {
        tripDao.deleteAllTripDetails();
        tripDao.deleteAllManageBookings();
        tripDao.deleteAllSegments();
        tripDao.deleteAllPassengers();
        tripDao.deleteAllPassengerCheckIns();
        tripDao.deleteAllExchangeRates();
        tripDao.deleteAllCurrentWeather();
        tripDao.deleteAllDailyForecasts();
        tripDao.deleteAllContextualMessages();
        tripDao.deleteAllBoardingPasses();
    }

    public void insertOrUpdateBoardingPass(String bookingReference, List<BoardingPassEntity> passes, int segmentIndex)
            throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        // Because the segment's passes are deleted first, an empty list simply clears that
        // segment; each pass is encrypted on its own before insert.
        tripDao.deleteBoardingPassesForSegment(bookingReference, segmentIndex);
        for (BoardingPassEntity pass : passes) {
            tripDao.insertBoardingPass(passengerEncryptor.encryptBoardingPass(pass));
        }
    }

    public List<BoardingPassEntity> getBoardingPasses(String bookingReference, int segmentIndex) {
        List<BoardingPassEntity> passes = tripDao.getBoardingPasses(bookingReference, segmentIndex);
        // Rows are stored only in encrypted form by insertOrUpdateBoardingPass, so they are
        // decrypted here after reading.
        return passengerEncryptor.decryptBoardingPasses(passes);
    }

    public List<PassengerCheckInEntity> getCheckInPassengerList(String bookingReference, int segmentId) {
        return tripDao.getPassengerCheckIns(bookingReference, segmentId);
    }

    public void insertOrUpdateLastUpdatedTime(String lastUpdateTime) {
        // Deleting before inserting leaves my_trips_updated_time holding just the row written
        // next, built with false as its second constructor argument.
        tripDao.deleteMyTripsUpdatedTime();
        tripDao.insertMyTripsUpdatedTime(new MyTripsUpdatedTime(lastUpdateTime, false));
    }

    public void deleteMyTripsLastUpdateTime() {
        tripDao.deleteMyTripsLastUpdateTime();
    }

    /**
     * Returns null when no time has been stored.
     */
    public MyTripsUpdatedTime getMyTripsLastUpdatedTime() {
        MyTripsUpdatedTime time = tripDao.getMyTripsLastUpdatedTime();
        if (time != null) {
            return time;
        }
        return null;
    }

    /**
     * Applies to every row of the table; after insertOrUpdateLastUpdatedTime, that is a single
     * row.
     */
    public void updateForceRefreshFlag(boolean isForceRefreshFlag) {
        tripDao.updateForceRefreshFlag(isForceRefreshFlag);
    }

    public void updateRefreshFlag(boolean isRefreshFlag, String bookingReference) {
        tripDao.updateRefreshFlag(isRefreshFlag, bookingReference);
    }

    /**
     * Requires the segment's origin and destination to be non-null, since the lookup key combines
     * booking reference, both airport codes and segment id.
     */
    public long getTripDetailsCalendarSyncEventId(FlightSegmentEntity flightSegment) {
        return tripDao.getCalendarSyncEventId(flightSegment.getBookingReference(), flightSegment.getOrigin().getAirportCode(), flightSegment.getDestination().getAirportCode(), flightSegment.getSegmentId());
    }

    public List<CalendarSyncEntry> getTripDetailsCalendarSyncList(String bookingReference) {
        return tripDao.getTripDetailsCalendarSyncList(bookingReference);
    }

    public void insertTripDetailsCalendarSync(CalendarSyncEntry entry) {
        tripDao.insertTripDetailsCalendarSync(entry);
    }

    public void removeTripDetailsCalendarSync(String bookingReference) {
        tripDao.deleteCalendarSync(bookingReference);
    }

    public FlightSegmentEntity getSegment(String bookingReference, int segmentId) {
        return tripDao.getSegment(bookingReference, segmentId);
    }

    /**
     * Compares the new references against those in tripdetails rather than trip_list, because
     * updateTrips has already rewritten trip_list by the time this runs.
     */
    private void removeTripsNotIn(List<TripSummary> newTrips) {
        List<String> newTripRefs = new ArrayList<String>();
        for (TripSummary trip : newTrips) {
            newTripRefs.add(trip.getBookingReference());
        }
        List<String> tripRefs = tripDao.getBookingReferences();
        for (String bookingRef : tripRefs) {
            if (!newTripRefs.contains(bookingRef)) {
                deleteBookingData(bookingRef);
            }
        }
    }

    /**
     * Full per-booking purge: the detail tables plus boarding passes.
     */
    private void deleteBookingData(String bookingRef) {
        deleteBookingDetails(bookingRef);
        tripDao.deleteBoardingPasses(bookingRef);
    }

    /**
     * Leaves the booking's trip_list row, boarding passes and calendar sync intact, which lets
     * insertOrUpdateTripDetails rewrite details without losing passes.
     */
    private void deleteBookingDetails(String bookingRef) {
        tripDao.deleteTripDetails(bookingRef);
        tripDao.deleteManageBooking(bookingRef);
        tripDao.deleteSegments(bookingRef);
        tripDao.deletePassengers(bookingRef);
        tripDao.deletePassenger(bookingRef);
        tripDao.deleteContextualMessages(bookingRef);
        tripDao.deleteExchangeRates(bookingRef);
        tripDao.deleteCurrentWeather(bookingRef);
        tripDao.deleteDailyForecasts(bookingRef);
    }
}
