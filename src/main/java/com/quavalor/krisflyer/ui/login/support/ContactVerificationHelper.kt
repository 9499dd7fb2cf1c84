/*
 * Masks email addresses and phone numbers for display, and picks the OTP error popup title and
 * message string ids from which channels the cached profile holds. getOtpErrorPopup reads
 * ContactInfoProvider on each call, so its result follows the current cache.
 */
package com.quavalor.krisflyer.ui.login.support

import com.quavalor.krisflyer.createpassword.verifyOtp.ContactMode
import com.quavalor.krisflyer.ui.AppResourceIds.Strings as ID

import javax.inject.Inject

class ContactVerificationHelper @Inject constructor(private val contactInfoProvider: ContactInfoProvider) {
    fun maskEmail(emailAddress: String) : String {
        val regex = "(?<=.{3}).(?=[^@]*?@)".toRegex()
        val result = regex.replace(emailAddress, "\u2022")
        return result
    }

    fun maskPhoneNumber(phoneNumber: String?, dialingCode: String?): String {
        if (phoneNumber.isNullOrEmpty()) { return "" }
        var dialingCodeMasked = ""
        if (!dialingCode.isNullOrEmpty()) {
            // A zero-length lookahead always matches, so every digit is masked ("65" gives "••")
            // and non-digits such as "+" stay.
            val regexPhoneNumber = "\\d(?=\\d{0})".toRegex()
            dialingCodeMasked = regexPhoneNumber.replace(dialingCode, "\u2022").toString()
        }

        // Only digits followed by two more digits are masked, so the last two show: "91234567"
        // gives "••••••67".
        val regex = "\\d(?=\\d{2})".toRegex()
        val mobileNumber: String = regex.replace(phoneNumber, "\u2022")
        // The parentheses are added even with no dialing code, giving "()" before the number.
        val formattedMobileNumber: String = "(" + dialingCodeMasked + ")" + mobileNumber
        return formattedMobileNumber
    }

    fun getOtpErrorPopup(primaryContactMode: ContactMode): Pair<Int, Int>? {
        // first is the phone number and second the email; the dialing code is not used here.
        val (first, second) = contactInfoProvider.getContactInfo()
        var popupTitle: Int
        var popupMessage: Int
        // With both channels present, the SMS or email variant follows primaryContactMode.
        if (first.isNotEmpty() && second.isNotEmpty()) {
            popupTitle = if (primaryContactMode == ContactMode.SMS) ID.homepage_create_password_sms_email_error_popup_title else ID.homepage_create_password_email_sms_error_popup_title
            popupMessage = if (primaryContactMode == ContactMode.SMS) ID.homepage_create_password_sms_email_error_popup_message else ID.homepage_create_password_email_sms_error_popup_message
            return Pair(popupTitle, popupMessage)
        }
        else if (first.isNotEmpty()) {
            popupTitle = ID.homepage_create_password_sms_otp_failed_sms_error_popup_title
            popupMessage = ID.homepage_create_password_sms_otp_failed_sms_error_popup_message
            return Pair(popupTitle, popupMessage)
        } else if (second.isNotEmpty()) {
            popupTitle = ID.homepage_create_password_email_otp_failed_email_error_popup_title
            popupMessage = ID.homepage_create_password_email_otp_failed_email_error_popup_message
            return Pair(popupTitle, popupMessage)
        }
        // Neither a phone number nor an email gives no popup.
        return null
    }
}
