package com.quavalor.krisflyerdashboard;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.krisflyerdashboard reads in place of R. */
public final class DashboardColor {
    public static final int hyperlink = R.color.hyperlink;
    public static final int serviceContact = R.color.service_contact;
    public static final int serviceName = R.color.service_name;
}
