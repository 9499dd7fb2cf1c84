package com.quavalor.meals;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.meals reads in place of R. */
public final class DishDetailsIcons {
    public static final int homeUpIndicator = R.drawable.home_up_indicator;
}
