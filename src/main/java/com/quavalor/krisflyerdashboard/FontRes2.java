package com.quavalor.krisflyerdashboard;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.krisflyerdashboard reads in place of R. */
public final class FontRes2 {
    public static final int selectedFont = R.font.proxima_nova_bold;
    public static final int unselectedFont = R.font.proxima_nova_regular;
}
