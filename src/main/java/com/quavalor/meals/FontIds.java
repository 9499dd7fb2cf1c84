package com.quavalor.meals;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.meals reads in place of R. */
public final class FontIds {
    public static final int selectedTab = R.font.proxima_nova_bold;
    public static final int unselectedTab = R.font.proxima_nova_regular;
}
