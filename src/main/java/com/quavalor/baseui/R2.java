/*
 * Gives the baseui package twelve view ids, each under the same name as its R.id field, so the two
 * classes always hold equal values. Code in this package names these ids as R2.id.
 */
package com.quavalor.baseui;

import com.quavalor.R;

/** View ids of com.quavalor.baseui for ButterKnife annotations: the same values as R. */
public final class R2 {
    /**
     * To add an id, add a field here that reads the R.id field of the same name. A name that R.id
     * lacks stops the build.
     */
    public static final class id {
        public static final int icontext_image = R.id.icontext_image;
        public static final int icontext_text = R.id.icontext_text;
        public static final int offline_bar = R.id.offline_bar;
        public static final int redeem_flights_loggedin_container = R.id.redeem_flights_loggedin_container;
        public static final int redeem_flights_loggedin_switch = R.id.redeem_flights_loggedin_switch;
        public static final int redeem_flights_loggedout_container = R.id.redeem_flights_loggedout_container;
        public static final int redeem_flights_root = R.id.redeem_flights_root;
        public static final int sq_material_input_edit_text = R.id.sq_material_input_edit_text;
        public static final int static_text = R.id.static_text;
        public static final int static_text_subtitle = R.id.static_text_subtitle;
        public static final int switch_compat = R.id.switch_compat;
        public static final int text_container = R.id.text_container;
    }
}
