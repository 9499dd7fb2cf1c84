package com.quavalor.translator;

import com.quavalor.R;

/** View ids of com.quavalor.translator for ButterKnife annotations: the same values as R. */
public final class R2 {
    public static final class id {
        public static final int picker_item_container = R.id.picker_item_container;
        public static final int picker_list_item_maintext = R.id.picker_list_item_maintext;
    }
}
