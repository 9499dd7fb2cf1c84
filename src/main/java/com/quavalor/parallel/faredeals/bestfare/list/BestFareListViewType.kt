/*
 * Declares the three integer view types of fare list rows; IntDef lets lint flag Ints outside
 * these values.
 */
package com.quavalor.parallel.faredeals.bestfare.list

import androidx.annotation.IntDef

@IntDef(
    BestFareListViewType.DISCLAIMER,
    BestFareListViewType.FARE_WIRE,
    BestFareListViewType.FOOTER
)
@Retention(AnnotationRetention.SOURCE)
annotation class BestFareListViewType {

    companion object {
        const val DISCLAIMER = 1
        const val FARE_WIRE = 2
        const val FOOTER = 3
    }

}
