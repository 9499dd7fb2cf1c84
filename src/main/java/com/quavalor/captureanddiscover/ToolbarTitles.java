package com.quavalor.captureanddiscover;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.captureanddiscover reads in place of R. */
public final class ToolbarTitles {
    public static final int reviewsTitle = R.string.reviews_title;
}
