package com.quavalor.booking;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.booking reads in place of R. */
public final class DimenResources {
    public static final int dividerHeight = R.dimen.divider_height;
}
