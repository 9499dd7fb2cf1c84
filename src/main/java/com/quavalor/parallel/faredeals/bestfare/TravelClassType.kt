/*
 * String constants for four travel classes, under an annotation whose SOURCE retention keeps it in
 * source only.
 */
package com.quavalor.parallel.faredeals.bestfare

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class TravelClassType {
    companion object {
        const val PREMIUM_ECONOMY = "PREMIUM_ECONOMY"
        const val ECONOMY = "ECONOMY"
        const val BUSINESS = "BUSINESS"
        const val FIRST = "FIRST"
    }
}
