package com.quavalor.checkin;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.checkin reads in place of R. */
public final class StringRes2 {
    public static final int exemption_id_explanation = R.string.exemption_id_explanation;
    public static final int exemption_id_label = R.string.exemption_id_label;
    public static final int ktn_explanation = R.string.ktn_explanation;
    public static final int ktn_label = R.string.ktn_label;
    public static final int trn_explanation = R.string.trn_explanation;
    public static final int trn_label = R.string.trn_label;
}
