/*
 * Converts epoch milliseconds to a Date by passing them through a default Calendar.
 */
package com.tornemex;

import java.util.Calendar;
import java.util.Date;

public class DateHelper {

    public static Date longToDate(long timeInMilliseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMilliseconds);
        return calendar.getTime();
    }

}
