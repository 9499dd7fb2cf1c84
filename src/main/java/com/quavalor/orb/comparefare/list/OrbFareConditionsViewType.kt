/*
 * Defines the row-type codes shared by view models and adapter; the source-only annotation
 * enforces nothing at runtime.
 */
package com.quavalor.orb.comparefare.list

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class OrbFareConditionsViewType {
    companion object {
        const val FARE_FAMILY_NAME = 0
        const val TITLE = 1
        const val FARE_CONDITION = 2

        const val DISCLAIMER = 3
        const val FOOTER = 4
    }
}
