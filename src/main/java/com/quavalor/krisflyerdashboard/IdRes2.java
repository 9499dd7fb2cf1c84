package com.quavalor.krisflyerdashboard;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.krisflyerdashboard reads in place of R. */
public final class IdRes2 {
    public static final int tabIcon = R.id.tab_icon;
    public static final int tabTitle = R.id.tab_title;
}
