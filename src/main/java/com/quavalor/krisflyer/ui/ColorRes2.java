package com.quavalor.krisflyer.ui;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.krisflyer.ui reads in place of R. */
public final class ColorRes2 {
    public static final int countdown_text_color = R.color.countdown_text_color;
    public static final int grey_disabled = R.color.grey_disabled;
    public static final int resend_text_color = R.color.resend_text_color;
    public static final int sky = R.color.sky;
}
