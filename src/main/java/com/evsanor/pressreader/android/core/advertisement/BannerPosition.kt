/*
 * Maps each banner position to its configuration key, and fromString does the reverse lookup.
 */
package com.evsanor.pressreader.android.core.advertisement

enum class BannerPosition(val position: String) {
    TOP("top"),
    TOPFIXED("topfixed"),
    INLINE("inline"),
    BOTTOM("bottom"),
    INTERSTITIAL("interstitial");

    companion object {
        /**
         * An unrecognized key throws NoSuchElementException rather than returning null.
         */
        fun fromString(position: String): BannerPosition {
            return BannerPosition.values().first { it.position == position }
        }
    }
}
