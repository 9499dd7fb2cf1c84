package com.quavalor.meals;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.meals reads in place of R. */
public final class ColorResources {
    public static final int refreshBackgroundColor = R.color.refresh_background_color;
    public static final int refreshColor = R.color.refresh_color;
}
