package com.quavalor.meals;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.meals reads in place of R. */
public final class AnimationResources {
    public static final int skipMealEntry = R.anim.skip_meal_entry;
}
