package com.quavalor.krisflyerdashboard;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.krisflyerdashboard reads in place of R. */
public final class DashboardDimen {
    public static final int serviceContactMarginStart = R.dimen.service_contact_margin_start;
    public static final int serviceTextSize = R.dimen.service_text_size;
}
