package com.quavalor.krisflyer.ui;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.krisflyer.ui reads in place of R. */
public final class DrawableRes {
    public static final int resendIcon = R.drawable.resend_icon;
}
