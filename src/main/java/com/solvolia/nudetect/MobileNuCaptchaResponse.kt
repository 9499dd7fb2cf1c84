package com.solvolia.nudetect

/**
 * The user's answer to a captcha challenge; it goes into the next payload.
 */
class MobileNuCaptchaResponse {
    var answer: String? = null
    var index: Int = 0
    var token: String? = null
    var type: MobileNuCaptchaType? = null
}
