package com.lorrovia.sdk.ubform.sdk.field

/**
 * How a screenshot's image source is given. UBScreenshot parcels it by ordinal.
 */
enum class UBScreenshotType {
    BASE64,
    URI
}
