package com.quavalor.krisflyer.ui;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.krisflyer.ui reads in place of R. */
public final class DrawableRes2 {
    public static final int ic_phone_mode = R.drawable.ic_phone_mode;
    public static final int resend_end_icon = R.drawable.resend_end_icon;
}
