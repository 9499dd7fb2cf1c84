package com.quavalor.booking;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.booking reads in place of R. */
public final class BookingResourceIds {
    public static final int E6 = R.string.select_flights_orb_expired_token_reauthentication_popup_message;
    public static final int F6 = R.string.select_flights_orb_expired_token_reauthentication_popup_title;
    public static final int N = R.string.cancel;
    public static final int N1 = R.string.login;
    public static final int P4 = R.string.yes;
    public static final int a = R.string.no;
    public static final int p7 = R.string.air_travel_requirements_cancel_message;
    public static final int q7 = R.string.air_travel_requirements_cancel_title;
    public static final int r7 = R.string.air_travel_requirements_web_view_message;
    public static final int s7 = R.string.air_travel_requirements_web_view_title;
    public static final int t7 = R.string.token_expiry_message;
    public static final int u7 = R.string.token_expiry_title;
    public static final int x7 = R.string.air_travel_requirements_title;
}
