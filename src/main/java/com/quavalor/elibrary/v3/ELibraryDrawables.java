package com.quavalor.elibrary.v3;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.elibrary.v3 reads in place of R. */
public final class ELibraryDrawables {
    public static final int BACK_ICON = R.drawable.back_icon;
    public static final int BOOKMARK_ACTIVE_ICON = R.drawable.bookmark_active_icon;
    public static final int BOOKMARK_INACTIVE_ICON = R.drawable.bookmark_inactive_icon;
}
