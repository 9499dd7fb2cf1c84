/*
 * Defines the two-way link for the calendar screen. The presenter receives the view through
 * setView and then drives it with date limits in epoch milliseconds, visibility, title and
 * navigation. The view reports taps, pauses and toolbar actions to the presenter. The
 * departureDateSelected flag travels both ways: set on the view through setPageStatus and passed
 * back to handleDoneButton and handleBackButton.
 */
package com.quavalor.parallel.faredeals.faredetails.calendar;

import androidx.annotation.StringRes;

import com.quavalor.faredeals.OutboundPeriods;

import java.util.List;

import org.threeten.bp.LocalDate;

public interface FareDetailsCalendarContract {

    interface View {
        void setTitle(@StringRes int title);
        void setPageStatus(boolean departureDateSelected);
        void finishActivity();
        void setDepartureCalendarMinDate(long minDate);
        void setDepartureCalendarMaxDate(long maxDate);
        void setDepartureCalendarVisible();
        void setReturnCalendarVisible();
        void setReturnCalendarMinDate(long minDate);
        void setReturnCalendarMaxDate(long maxDate);
        void showMinimumStayConfirmation(LocalDate departureDate, LocalDate returnDate);
        void showMaximumStayConfirmation(LocalDate departureDate, LocalDate returnDate);
        void proceedToPassengerSelection(LocalDate departureDate, LocalDate returnDate);
    }

    interface Presenter {
        void onViewPaused();
        void setView(FareDetailsCalendarContract.View view);
        void setDates(List<OutboundPeriods> outboundPeriods, String advancedPurchase, String travelCompletionDate, String minimumStay);
        /**
         * FareDetailsCalendarActivity passes month exactly as CalendarView reports it, zero-based.
         */
        void setDepartureDate(int year, int month, int day);
        void setReturnDate(int year, int month, int day);
        void handleDoneButton(boolean departureDateSelected, String travelCompletionDate, String minimumStay, String maximumStay);
        void handleBackButton(boolean departureDateSelected);
    }
}
