/*
 * Distinct integer row-type ids shared by the row view models and the adapter.
 */
package com.quavalor.booking.orb.comparefare.list

@Retention(AnnotationRetention.SOURCE)
annotation class ViewTypes {

    companion object VIEW_TYPES {
        val fareFamilyNameType = 0
        val titleType = 1
        val conditionType = 2
        val footerType = 3
    }
}
