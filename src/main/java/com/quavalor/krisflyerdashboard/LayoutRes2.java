package com.quavalor.krisflyerdashboard;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.krisflyerdashboard reads in place of R. */
public final class LayoutRes2 {
    public static final int activity_miles_validity = R.layout.activity_miles_validity;
    public static final int tabItem = R.layout.membership_tab_item;
}
