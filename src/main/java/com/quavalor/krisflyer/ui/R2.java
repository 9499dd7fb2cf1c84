/*
 * Mirrors the login screen's view ids under the nested R2.id class, each field taking the value of
 * the same-named field of com.quavalor.R.id when the class initializes, so code that names a view
 * through R2 gets the id the inflated layout carries.
 */
package com.quavalor.krisflyer.ui;

import com.quavalor.R;

/** View ids of com.quavalor.krisflyer.ui for ButterKnife annotations: the same values as R. */
public final class R2 {
    /**
     * Only views listed here can be named through R2; a view added to a layout needs a field here
     * with the same name as its R.id entry.
     */
    public static final class id {
        public static final int fingerprint_tool_tip = R.id.fingerprint_tool_tip;
        public static final int kf_number_input_layout = R.id.kf_number_input_layout;
        public static final int login_appliance_number = R.id.login_appliance_number;
        public static final int login_btn = R.id.login_btn;
        public static final int login_join_now = R.id.login_join_now;
        public static final int login_pin_container = R.id.login_pin_container;
        public static final int login_pin_field = R.id.login_pin_field;
        public static final int od_alert = R.id.od_alert;
        public static final int od_alert_container = R.id.od_alert_container;
        public static final int persistent_login_layout = R.id.persistent_login_layout;
        public static final int pin_reveal_button = R.id.pin_reveal_button;
        public static final int reset_password = R.id.reset_password;
        public static final int reset_password_container = R.id.reset_password_container;
        public static final int stay_logged_in_or_fingerprint_checkbox = R.id.stay_logged_in_or_fingerprint_checkbox;
    }
}
