package com.quavalor.destinationcontent;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.destinationcontent reads in place of R. */
public final class PlaceholderResources {
    public static final int placeholder = R.drawable.placeholder;
}
