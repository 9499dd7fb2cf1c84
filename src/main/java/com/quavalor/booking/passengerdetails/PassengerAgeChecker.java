/*
 * Classifies a passenger as adult, child or infant by comparing a date of birth string with the
 * departure dates of the booking's first and last flights, which are read from the booking session
 * on every call. Each check parses the string with the date formatter and returns false when that
 * yields null. It then shifts the birth date by whole years or days and compares the result with a
 * flight's calendar date, ignoring the time of day. The twelve-plus, child and infant checks parse
 * "yyyy-MM-dd", while both adult checks parse "dd / MM / yyyy".
 */
package com.quavalor.booking.passengerdetails;

import androidx.annotation.NonNull;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerModel;
import com.quavalor.booking.passengerdetails.passenger.child.ChildPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.infant.InfantPassengerModel;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class PassengerAgeChecker {

    private final BookingSessionProvider bookingSession;
    private final DateFormatter dateFormatter;

    @Inject
    public PassengerAgeChecker(BookingSessionProvider bookingSession, DateFormatter dateFormatter) {
        this.bookingSession = bookingSession;
        this.dateFormatter = dateFormatter;
    }

    /**
     * True when the twelfth birthday falls on or before the first flight's date. For a birth date
     * of 2010-05-01, a first flight on 2022-05-01 gives true and one on 2022-04-30 gives false.
     */
    boolean isTwelveOrOlder(String dateOfBirth) {
        LocalDate localDate = dateFormatter.formatLocalDate(dateOfBirth, "yyyy-MM-dd");

        if (localDate == null) {
            return false;
        }

        LocalDate firstSegmentDate = getFirstFlightDate();
        LocalDate childTen = localDate.plusYears(12);

        return childTen.isEqual(firstSegmentDate) || childTen.isBefore(firstSegmentDate);
    }

    /**
     * True when the first flight date lies from the second birthday, inclusive, up to the twelfth
     * birthday, exclusive. For a birth date of 2015-03-10, first flights on 2017-03-10 and
     * 2027-03-09 both count as child age, but one on 2027-03-10 does not.
     */
    boolean isChildAge(String dateOfBirth) {
        LocalDate localDate = dateFormatter.formatLocalDate(dateOfBirth, "yyyy-MM-dd");

        if (localDate == null) {
            return false;
        }

        LocalDate firstSegmentDate = getFirstFlightDate();
        LocalDate childTwo = localDate.plusYears(2);
        LocalDate childTwelve = localDate.plusYears(12);


        boolean isChildTwoOrOlder = childTwo.isEqual(firstSegmentDate) || childTwo.isBefore(firstSegmentDate);
        boolean isFirstSegmentYoungerThanChildTwelve = firstSegmentDate.isBefore(childTwelve);

        return isChildTwoOrOlder && isFirstSegmentYoungerThanChildTwelve;
    }

    /**
     * Uses two flight dates: the passenger must be at least eight days old at the first flight and
     * still under two at the last flight. For a birth date of 2023-01-01, a first flight on
     * 2023-01-09 passes, but a last flight on 2025-01-01 fails because it equals the second
     * birthday. LocalDate.plusYears turns a 29 February birth into 28 February in a non-leap year.
     */
    boolean isInfantAge(String dateOfBirth) {
        LocalDate localDate = dateFormatter.formatLocalDate(dateOfBirth, "yyyy-MM-dd");

        if (localDate == null) {
            return false;
        }

        LocalDate firstSegmentDate = getFirstFlightDate();
        LocalDate lastSegmentDate = getLastFlightDate();
        LocalDate infantEightDays = localDate.plusDays(8);
        LocalDate infantTwo = localDate.plusYears(2);


        boolean isInfantWithinEightDays = infantEightDays.isEqual(firstSegmentDate) || infantEightDays.isBefore(firstSegmentDate);
        boolean isInfantYoungerThanTwo = lastSegmentDate.isBefore(infantTwo);

        return isInfantWithinEightDays && isInfantYoungerThanTwo;
    }

    /**
     * True for any child or infant model. It is also true for an adult model whose eighteenth
     * birthday falls strictly after the first flight's date, so an adult turning eighteen on that
     * day gives false. An adult model with an unparsable date gives false, as does any other
     * subtype.
     */
    boolean isKnownPassengerType(BasePassengerModel passengerModel) {
        return isChildModel(passengerModel) || isAdultModelOfAge(passengerModel)
                || isInfantModel(passengerModel);
    }

    /**
     * Reads the first flight before parsing, so the session must hold a first flight even when the
     * date string cannot be parsed. Reaching eighteen exactly on the departure date counts as
     * adult.
     */
    public boolean isAdult(String dateOfBirth) {

        LocalDate firstSegmentDate = getFirstFlightDate();

        LocalDate localDate = dateFormatter.formatLocalDate(dateOfBirth, "dd / MM / yyyy");
        if (localDate != null) {
            LocalDate relevantAdultAge = localDate.plusYears(18);
            return relevantAdultAge.isBefore(firstSegmentDate) || relevantAdultAge.isEqual(firstSegmentDate);
        }

        return false;
    }

    private boolean isChildModel(BasePassengerModel passengerModel) {
        return passengerModel instanceof ChildPassengerModel;
    }

    private boolean isInfantModel(BasePassengerModel passengerModel) {
        return passengerModel instanceof InfantPassengerModel;
    }

    private boolean isAdultModelOfAge(BasePassengerModel passengerModel) {
        if (passengerModel instanceof AdultPassengerModel) {
            LocalDate dateOfBirth = parseDateOfBirth(((AdultPassengerModel) passengerModel).getDateOfBirth());
            LocalDate firstSegmentDate = getFirstFlightDate();
            if (dateOfBirth == null) {
                return false;
            }
            LocalDate adultOfAge = dateOfBirth.plusYears(18);
            return adultOfAge.isAfter(firstSegmentDate);
        }
        return false;
    }

    private LocalDate parseDateOfBirth(String dateOfBirth) {
        return dateFormatter.formatLocalDate(dateOfBirth, "dd / MM / yyyy");
    }

    /**
     * Keeps only the calendar date of the departure, so a departure late in the evening and one
     * early in the morning of the same day compare equal.
     */
    @NonNull
    private LocalDate getFirstFlightDate() {
        return bookingSession.getFirstFlight().getDepartureTime().toLocalDate();
    }

    @NonNull
    private LocalDate getLastFlightDate() {
        return bookingSession.getLastFlight().getDepartureTime().toLocalDate();
    }
}
