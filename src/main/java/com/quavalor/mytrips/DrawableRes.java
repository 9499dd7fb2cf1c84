package com.quavalor.mytrips;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.mytrips reads in place of R. */
public final class DrawableRes {
    public static final int collapsedIcon = R.drawable.collapsed_icon;
    public static final int expandedIcon = R.drawable.expanded_icon;
}
