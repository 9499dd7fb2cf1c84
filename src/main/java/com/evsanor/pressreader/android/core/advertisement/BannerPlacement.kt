/*
 * Maps each banner placement to the lowercase key used in the ad configuration, and fromString
 * maps a key back.
 */
package com.evsanor.pressreader.android.core.advertisement

enum class BannerPlacement(val placement: String) {
    HOME("home"),
    EXPLORE("explore"),
    DOWNLOADED("downloaded"),
    ORDER("order"),
    PAGE_0("page0"),
    PAGE_N1("pagenplus1"),
    ARTICLE("article");

    companion object {
        /**
         * The match is exact and case-sensitive; an unknown key throws NoSuchElementException.
         */
        fun fromString(placement: String): BannerPlacement {
            return values().first { it.placement == placement }
        }
    }
}
