package com.quavalor.mytrips;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.mytrips reads in place of R. */
public final class ColorResources {
    public static final int background = R.color.background;
    public static final int linkText = R.color.link_text;
    public static final int primary = R.color.primary;
}
