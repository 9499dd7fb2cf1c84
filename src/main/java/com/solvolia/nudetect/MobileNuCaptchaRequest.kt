package com.solvolia.nudetect

/**
 * A captcha challenge handed in by [NuDetectSDK.readPayload]: where its media are served and the
 * token and request id that belong to it.
 */
data class MobileNuCaptchaRequest(
    val challengeBaseUrl: String? = null,
    val token: String? = null,
    val requestId: String? = null,
    val language: String? = null
)
