package com.quavalor.booking;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.booking reads in place of R. */
public final class BookingLayoutIds {
    public static final int CollapsibleMessage = R.layout.collapsible_message;
    public static final int a = R.layout.air_travel_requirements;
    public static final int activityCibWebView = R.layout.activity_cib_web_view;
    public static final int activity_all_pax_list = R.layout.activity_all_pax_list;
    public static final int activity_ticketing_failure_v2 = R.layout.activity_ticketing_failure_v2;
    public static final int collapsibleMessageWidget = R.layout.collapsible_message;
    public static final int flexibleDateFragment = R.layout.flexible_date;
    public static final int flexibleDateLayout = R.layout.flexible_date_layout;
    public static final int review_booking_2 = R.layout.review_booking_2;
}
