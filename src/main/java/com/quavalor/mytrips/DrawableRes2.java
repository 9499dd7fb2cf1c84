package com.quavalor.mytrips;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.mytrips reads in place of R. */
public final class DrawableRes2 {
    public static final int collapseIcon = R.drawable.collapse_icon;
    public static final int expandIcon = R.drawable.expand_icon;
    public static final int homeAsUpIcon = R.drawable.home_as_up_icon;
}
