package com.quavalor.booking;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.booking reads in place of R. */
public final class CollapsibleMessageDrawables {
    public static final int collapsedIcon = R.drawable.collapsed_icon;
    public static final int collapsedStateIcon = R.drawable.collapsed_state_icon;
    public static final int expandedIcon = R.drawable.expanded_icon;
    public static final int expandedStateIcon = R.drawable.expanded_state_icon;
    public static final int ic_down = R.drawable.ic_down;
    public static final int ic_up_24dp = R.drawable.ic_up_24dp;
    public static final int lastSegmentBackground = R.drawable.last_segment_background;
    public static final int loadingAnimation = R.drawable.loading_animation;
}
