package com.quavalor.krisflyerdashboard;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.krisflyerdashboard reads in place of R. */
public final class ColorRes2 {
    public static final int miles_indicator_gradient_end = R.color.miles_indicator_gradient_end;
    public static final int miles_indicator_gradient_start = R.color.miles_indicator_gradient_start;
    public static final int miles_indicator_progress = R.color.miles_indicator_progress;
    public static final int selectedColor = R.color.selected_color;
    public static final int unselectedColor = R.color.unselected_color;
}
