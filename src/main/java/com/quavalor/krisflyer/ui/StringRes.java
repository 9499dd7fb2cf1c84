/*
 * Gathers the string ids of the OTP verification and resend screens under camelCase names, each
 * copying the snake_case R.string id it mirrors when the class initializes; for example
 * otpErrorInfo takes otp_error_info.
 */
package com.quavalor.krisflyer.ui;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.krisflyer.ui reads in place of R. */
public final class StringRes {
    public static final int otpErrorInfo = R.string.otp_error_info;
    public static final int otpInfo = R.string.otp_info;
    public static final int otpPrefixPlaceholder = R.string.otp_prefix_placeholder;
    public static final int otpResetDescription = R.string.otp_reset_description;
    public static final int otpResetDialogMessage = R.string.otp_reset_dialog_message;
    public static final int otpResetDialogTitle = R.string.otp_reset_dialog_title;
    public static final int otpUnavailableMessage = R.string.otp_unavailable_message;
    public static final int otpUnavailableTitle = R.string.otp_unavailable_title;
    /**
     * Resend labels come in pairs per channel, a countdown form and a plain form, and each of the
     * four fields points at its own resource.
     */
    public static final int resendEmailCountdown = R.string.resend_email_countdown;
    public static final int resendEmailOtp = R.string.resend_email_otp;
    public static final int resendSmsCountdown = R.string.resend_sms_countdown;
    public static final int resendSmsOtp = R.string.resend_sms_otp;
    public static final int verifyEmailDescription = R.string.verify_email_description;
    public static final int verifyEmailTitle = R.string.verify_email_title;
    public static final int verifyPhoneDescription = R.string.verify_phone_description;
    public static final int verifyPhoneTitle = R.string.verify_phone_title;
}
