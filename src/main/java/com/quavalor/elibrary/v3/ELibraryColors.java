package com.quavalor.elibrary.v3;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.elibrary.v3 reads in place of R. */
public final class ELibraryColors {
    public static final int disabledTextColor = R.color.disabled_text_color;
    public static final int enabledTextColor = R.color.enabled_text_color;
}
