/*
 * Keeps the category string values as constants on a source-retained annotation, which is dropped
 * at compile time, so only the constant strings remain in use.
 */
package com.quavalor.msl.captureanddiscover.stb

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class StbCategoryType {
    companion object {
        const val FOOD_AND_BEVERAGES = "food_beverages"
        const val MALLS_AND_SHOPS = "shops"
        const val EVENTS = "event"
        const val ACCOMMODATION = "accommodation"
        const val BARS_AND_CLUBS = "bars_clubs"
        const val ATTRACTIONS = "attractions"
        const val TOURS = "tour"
    }
}
