/*
 * Exposes further string ids of the sign-in, OTP and password-reset flows, each field named
 * exactly like the R.string entry it copies at class initialization, so a resource name found in a
 * layout or strings file is also the field name here.
 */
package com.quavalor.krisflyer.ui;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.krisflyer.ui reads in place of R. */
public final class StringRes2 {
    /**
     * Names ending in _v2 are resources of their own, separate from any unsuffixed ones;
     * message_text_v2 and message_text_v2_sms are two separate ids as well.
     */
    public static final int did_not_receive_otp_v2 = R.string.did_not_receive_otp_v2;
    public static final int enter_recovery_code_text = R.string.enter_recovery_code_text;
    public static final int forgot_password_otp_leave_message = R.string.forgot_password_otp_leave_message;
    public static final int forgot_password_otp_leave_negative_button = R.string.forgot_password_otp_leave_negative_button;
    public static final int forgot_password_otp_leave_positive_button = R.string.forgot_password_otp_leave_positive_button;
    public static final int forgot_password_otp_leave_title = R.string.forgot_password_otp_leave_title;
    public static final int kf = R.string.kf;
    public static final int kf_prefix = R.string.kf_prefix;
    /**
     * kf_tnc_page_url is a string resource id like the rest, so the text it resolves to is read
     * through the Resources string lookup, not held here.
     */
    public static final int kf_tnc_page_url = R.string.kf_tnc_page_url;
    public static final int km_title = R.string.km_title;
    public static final int message_text_v2 = R.string.message_text_v2;
    public static final int message_text_v2_sms = R.string.message_text_v2_sms;
    public static final int new_password_link_sent = R.string.new_password_link_sent;
    public static final int one_time_password_block_duration_under_30_minutes = R.string.one_time_password_block_duration_under_30_minutes;
    public static final int otp_prefix_message = R.string.otp_prefix_message;
    public static final int otp_prefix_title = R.string.otp_prefix_title;
    public static final int rectify_otp_details = R.string.rectify_otp_details;
    public static final int resend_otp_countdown = R.string.resend_otp_countdown;
    public static final int resend_recovery_verification_code = R.string.resend_recovery_verification_code;
    public static final int reset_password_enter_otp_text = R.string.reset_password_enter_otp_text;
    public static final int reset_password_enter_recovery_code = R.string.reset_password_enter_recovery_code;
    public static final int reset_password_enter_recovery_code_text = R.string.reset_password_enter_recovery_code_text;
    public static final int reset_password_get_otp_text_terms_link_text = R.string.reset_password_get_otp_text_terms_link_text;
    public static final int reset_password_toolbar_title = R.string.reset_password_toolbar_title;
    /**
     * send_otp_to_email and send_otp_to_sms each have a _countdown partner here, and these four
     * ids differ from the resendEmail and resendSms ids of StringRes, so text changed in one set
     * does not reach the other.
     */
    public static final int send_otp_to_email = R.string.send_otp_to_email;
    public static final int send_otp_to_email_countdown = R.string.send_otp_to_email_countdown;
    public static final int send_otp_to_sms = R.string.send_otp_to_sms;
    public static final int send_otp_to_sms_countdown = R.string.send_otp_to_sms_countdown;
    public static final int submit_error_message = R.string.submit_error_message;
    public static final int submit_error_title = R.string.submit_error_title;
}
