package com.quavalor.checkin;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.checkin reads in place of R. */
public final class RawRes {
    public static final int loading = R.raw.loading;
}
