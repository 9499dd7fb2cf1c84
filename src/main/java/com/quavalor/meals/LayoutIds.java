package com.quavalor.meals;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.meals reads in place of R. */
public final class LayoutIds {
    public static final int dishListExclusiveIcon = R.layout.dish_exclusive_icon;
    public static final int dishTabItem = R.layout.dish_tab_item;
    public static final int mealsTabItem = R.layout.meals_tab_item;
    public static final int skipMealsWidget = R.layout.skip_meals_widget;
}
