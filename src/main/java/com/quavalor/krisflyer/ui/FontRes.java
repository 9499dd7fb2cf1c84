package com.quavalor.krisflyer.ui;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.krisflyer.ui reads in place of R. */
public final class FontRes {
    public static final int resendActiveFont = R.font.proxima_nova_bold;
    public static final int resendCountdownFont = R.font.proxima_nova_regular;
}
