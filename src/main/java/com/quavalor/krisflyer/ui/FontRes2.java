package com.quavalor.krisflyer.ui;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.krisflyer.ui reads in place of R. */
public final class FontRes2 {
    public static final int countdown_font = R.font.proxima_nova_regular;
    public static final int resend_font = R.font.proxima_nova_bold;
    public static final int source_sans_pro_regular = R.font.source_sans_pro_regular;
    public static final int source_sans_pro_semi_bold = R.font.source_sans_pro_semi_bold;
}
