package com.quavalor.checkin;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.checkin reads in place of R. */
public final class DrawableRes2 {
    public static final int error = R.drawable.error;
    public static final int ic_expand_all_less = R.drawable.ic_expand_all_less;
    public static final int ic_expand_all_more = R.drawable.ic_expand_all_more;
}
