package com.evsanor.pressreader.android.banners

/**
 * Whether the reader may be shown a banner.
 */
open class BannerEligibilityResponse(val isEligible: Boolean = false)
