package com.quavalor.meals;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.meals reads in place of R. */
public final class MealsViewIds {
    public static final int passengerTabName = R.id.tab_text;
    public static final int tabTitle = R.id.tab_text;
}
