/*
 * Computes the bounds of the fare calendars as epoch-millisecond values. It combines today's date
 * and configured day strings from the two injected helpers with outbound fare periods and a
 * refresh-time string. The departure bounds come back as single-value Observables so a caller can
 * subscribe to them, while the return-calendar maximum and the stay-length arithmetic return plain
 * longs. Both maximum dates are pushed to the end of their last day.
 */
package com.quavalor.parallel.faredeals.faredetails.calendar;

import androidx.annotation.Nullable;

import com.quavalor.faredeals.OutboundPeriods;

import io.reactivex.Observable;

import java.util.List;

public class FareDetailsCalendarFactory {

    private final FareDetailsCalendarDateUtility fareDetailsCalendarDateUtility;
    private final FareDetailsCalendarDaysFormatter fareDetailsCalendarDaysFormatter;

    public FareDetailsCalendarFactory(FareDetailsCalendarDateUtility fareDetailsCalendarDateUtility, FareDetailsCalendarDaysFormatter fareDetailsCalendarDaysFormatter) {
        this.fareDetailsCalendarDateUtility = fareDetailsCalendarDateUtility;
        this.fareDetailsCalendarDaysFormatter = fareDetailsCalendarDaysFormatter;
    }

    /**
     * The earliest departure is the later of today shifted by dateRestrictDays and the from-date
     * of the first outbound period. With a null or empty list the period side stays 0, so the
     * shifted today wins; only the first period is consulted.
     */
    public Observable<Long> getFromDate(List<OutboundPeriods> outboundPeriodsList, String dateRestrictDays) {
        long todayDatePlusAWeekPlusADay = fareDetailsCalendarDaysFormatter.addDaysToDate(fareDetailsCalendarDateUtility.getTodayDate(), dateRestrictDays);
        long fareFirstAvailableDate = 0;

        if (outboundPeriodsList != null && outboundPeriodsList.size() > 0) {
            fareFirstAvailableDate = fareDetailsCalendarDateUtility.getDateInLong(getOutboundPeriod(outboundPeriodsList, 0).getFromDate());
        }

        return Observable.just(todayDatePlusAWeekPlusADay > fareFirstAvailableDate ? todayDatePlusAWeekPlusADay : fareFirstAvailableDate);
    }

    /**
     * A null or empty refresh time yields an error instead of a value, so subscribers receive no
     * maximum. Otherwise the result is the earlier of today plus the fixed span and the refresh
     * time moved back by dateRestrictDays.
     */
    public Observable<Long> getToDate(@Nullable String datesRefreshedTime, String dateRestrictDays) {
        if (null != datesRefreshedTime && !datesRefreshedTime.isEmpty()) {
            long todayDatePlusThreeFiftyFiveDays = fareDetailsCalendarDateUtility.getTodayDatePlusThreeFiftyFiveDays();
            long datesRefreshedTimeMinusOneDay = fareDetailsCalendarDaysFormatter.subtractDaysFromDate(datesRefreshedTime, dateRestrictDays);

            // 23h59m added so the whole last day is selectable
            return Observable.just((todayDatePlusThreeFiftyFiveDays < datesRefreshedTimeMinusOneDay ? todayDatePlusThreeFiftyFiveDays : datesRefreshedTimeMinusOneDay) + 86340000L);
        } else {
            return Observable.error(new Throwable());
        }
    }

    /**
     * Like getToDate, but the refresh time is parsed as is with no restrict-days shift, and there
     * is no null or empty check, so callers must check first. The same end-of-day offset is added
     * to the earlier of the two dates.
     */
    public long getMaxDateForReturnCalendar(String datesRefreshedTime) {
        long todayDatePlusThreeFiftyFiveDays = fareDetailsCalendarDateUtility.getTodayDatePlusThreeFiftyFiveDays();

        long datesRefreshedInLong = fareDetailsCalendarDateUtility.getDateInLong(datesRefreshedTime);

        return (todayDatePlusThreeFiftyFiveDays < datesRefreshedInLong ? todayDatePlusThreeFiftyFiveDays : datesRefreshedInLong) + 86340000L;
    }

    /**
     * An empty days string returns the date unchanged; otherwise the formatter only ever sees the
     * lower-cased string.
     */
    public long addDaysToDateInLong(long dateInLong, String days) {
        return days.length() != 0 ? fareDetailsCalendarDaysFormatter.addDaysToDateInLong(dateInLong, days.toLowerCase()) : dateInLong;
    }

    private OutboundPeriods getOutboundPeriod(List<OutboundPeriods> outboundPeriodsList, int i) {
        return outboundPeriodsList.get(i);
    }

}
