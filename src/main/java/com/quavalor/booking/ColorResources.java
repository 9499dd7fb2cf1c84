package com.quavalor.booking;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.booking reads in place of R. */
public final class ColorResources {
    public static final int UNDERLINE = R.color.link_text;
    public static final int dividerColor = R.color.divider_color;
    public static final int k = R.color.link_text;
    public static final int seatNotConfirmedText = R.color.seat_not_confirmed_text;
    public static final int seatNotSelectedText = R.color.seat_not_selected_text;
}
