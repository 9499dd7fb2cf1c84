package com.quavalor.krisflyerdashboard;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.krisflyerdashboard reads in place of R. */
public final class DashboardFont {
    public static final int linkFont = R.font.proxima_nova_bold;
    public static final int serviceNameFont = R.font.proxima_nova_semibold;
}
