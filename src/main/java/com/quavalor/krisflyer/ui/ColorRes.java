package com.quavalor.krisflyer.ui;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.krisflyer.ui reads in place of R. */
public final class ColorRes {
    public static final int resendActiveText = R.color.resend_active_text;
    public static final int resendCountdownText = R.color.resend_countdown_text;
}
