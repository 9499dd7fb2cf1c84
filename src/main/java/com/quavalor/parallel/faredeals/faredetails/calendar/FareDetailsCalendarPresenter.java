/*
 * Drives the two-step fare calendar: the departure page, then the return page, then a stay-length
 * check before passenger selection. setDates fills the departure bounds from the calendar factory
 * and resets both selected dates to the earliest departure. The view reports picks through
 * setDepartureDate and setReturnDate, and the done and back handlers move between the pages. The
 * two timestamps are the only state carried between steps, and setView must come before any other
 * call because every path dereferences the view.
 */
package com.quavalor.parallel.faredeals.faredetails.calendar;

import com.quavalor.faredeals.OutboundPeriods;
import com.quavalor.parallel.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class FareDetailsCalendarPresenter implements FareDetailsCalendarContract.Presenter {

    private final FareDetailsCalendarFactory fareDetailsCalendarFactory;
    private final FareDealsLocalDateFormatter fareDealsDateFormatter;
    private final CompositeDisposable compositeDisposable;

    /**
     * -1 marks no date selected; setDates replaces both values with the earliest departure.
     */
    private long departureTimeInMills = -1; // timestamp of selected departure
    private long returnTimeInMills = -1;    // timestamp of selected return
    private FareDetailsCalendarContract.View view;

    @Inject
    public FareDetailsCalendarPresenter(FareDetailsCalendarFactory fareDetailsCalendarFactory,
                                        FareDealsLocalDateFormatter fareDealsDateFormatter,
                                        CompositeDisposable compositeDisposable) {
        this.fareDetailsCalendarFactory = fareDetailsCalendarFactory;
        this.fareDealsDateFormatter = fareDealsDateFormatter;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void setView(FareDetailsCalendarContract.View view) {
        this.view = view;
    }

    @Override
    public void setDepartureDate(int year, int month, int day) {
        departureTimeInMills = fareDealsDateFormatter.getDateInMillis(year, month, day);
    }

    @Override
    public void setReturnDate(int year, int month, int day) {
        returnTimeInMills = fareDealsDateFormatter.getDateInMillis(year, month, day);
    }

    @Override
    public void setDates(List<OutboundPeriods> listOutboundPeriods, String restrictFromDateConfigs, String maxToDateDaysWeeksConfigs, String restrictBookingFromDatesConfigs) {
        // Observable.just emits as soon as it is subscribed, so the minimum date and the reset of
        // both selections happen before setDepartureCalendarVisible runs. The return date starts
        // equal to the departure, so by default it is never earlier.
        Disposable fromDateDisposable = fareDetailsCalendarFactory.getFromDate(listOutboundPeriods, restrictFromDateConfigs)
                .subscribe(date -> {
                            view.setDepartureCalendarMinDate(date);
                            departureTimeInMills = date;
                            returnTimeInMills = departureTimeInMills;
                        }
                );

        // When the refresh-time config is null or empty the factory emits an error, which is only
        // printed, so the departure maximum stays unset.
        Disposable toDateDisposable = fareDetailsCalendarFactory.getToDate(maxToDateDaysWeeksConfigs, restrictBookingFromDatesConfigs).subscribe(date -> view.setDepartureCalendarMaxDate(date), Throwable::printStackTrace);
        compositeDisposable.addAll(fromDateDisposable, toDateDisposable);
        view.setDepartureCalendarVisible();
    }

    @Override
    public void onViewPaused() {
        // clear disposes the subscriptions but keeps the container usable, so a later setDates can
        // add new ones.
        compositeDisposable.clear();
    }

    @Override
    public void handleDoneButton(boolean isFirstStep, String restrictBookingFromDatesConfigs, String minimumStayLengthDays, String maximumStayLengthDays) {
        if (isFirstStep) {
            onDepartureDateSelected(departureTimeInMills, restrictBookingFromDatesConfigs);
        } else {
            // A return before the departure is moved to the departure day, so the stay check sees
            // a zero-length stay rather than a negative one.
            if (returnTimeInMills < departureTimeInMills) {
                returnTimeInMills = departureTimeInMills;
                onReturnDateSelected(departureTimeInMills, returnTimeInMills, minimumStayLengthDays, maximumStayLengthDays);
            } else {
                onReturnDateSelected(departureTimeInMills, returnTimeInMills, minimumStayLengthDays, maximumStayLengthDays);
            }
        }
    }

    @Override
    public void handleBackButton(boolean isFirstStep) {
        // On the first step, back leaves the screen; on the return step it shows the departure
        // page again with its title.
        if (isFirstStep) {
            view.finishActivity();
        } else {
            view.setPageStatus(true);
            view.setDepartureCalendarVisible();
            view.setTitle(R.string.fare_deals_select_departure_date_page_title_android);
        }
    }

    private void onDepartureDateSelected(long departureTimeInMillis, String restrictBookingFromDatesConfigs) {
        // The return calendar cannot start before the chosen departure. Its maximum is only set
        // when the refresh-time config is present; otherwise it keeps whatever bound it already
        // had.
        view.setReturnCalendarMinDate(departureTimeInMillis);

        if (null != restrictBookingFromDatesConfigs && !restrictBookingFromDatesConfigs.isEmpty()) {
            view.setReturnCalendarMaxDate(fareDetailsCalendarFactory.getMaxDateForReturnCalendar(restrictBookingFromDatesConfigs));
        }

        view.setPageStatus(false);
        view.setReturnCalendarVisible();
        view.setTitle(R.string.fare_deals_select_return_date_page_title_android);
    }

    private void onReturnDateSelected(long departureTimeInMillis, long returnTimeInMillis, String minimumStayLengthDays, String maximumStayLengthDays) {
        LocalDate departureDateFormatted = fareDealsDateFormatter.format(departureTimeInMillis);
        LocalDate returnDateFormatted = fareDealsDateFormatter.format(returnTimeInMillis);

        // Both limits must be non-empty for either to be checked; if either is missing, the trip
        // goes straight on. The minimum is tested first. For example, if departure plus
        // minimumStayLengthDays falls two days after departure and the return is one day after,
        // the minimum-stay confirmation is shown whatever the maximum is.
        if (minimumStayLengthDays != null && minimumStayLengthDays.length() > 0
                && maximumStayLengthDays != null && maximumStayLengthDays.length() > 0) {
            long minimumStayDate = fareDetailsCalendarFactory.addDaysToDateInLong(departureTimeInMillis, minimumStayLengthDays);
            long maximumStayDate = fareDetailsCalendarFactory.addDaysToDateInLong(departureTimeInMillis, maximumStayLengthDays);

            if (returnTimeInMillis < minimumStayDate) {
                view.showMinimumStayConfirmation(departureDateFormatted, returnDateFormatted);
            } else if (returnTimeInMillis > maximumStayDate) {
                view.showMaximumStayConfirmation(departureDateFormatted, returnDateFormatted);
            } else {
                view.proceedToPassengerSelection(departureDateFormatted, returnDateFormatted);
            }
        } else {
            view.proceedToPassengerSelection(departureDateFormatted, returnDateFormatted);
        }
    }
}
