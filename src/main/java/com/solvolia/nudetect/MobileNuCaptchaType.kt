package com.solvolia.nudetect

/**
 * Kind of captcha challenge; the name goes into the challenge URL.
 */
enum class MobileNuCaptchaType {
    CaptchaTypeVideo,
    CaptchaTypeAudio
}
