/*
 * Holds a chosen programme code and membership number as one value.
 */
package com.quavalor.baseui.widgets.frequentflyer

data class FrequentFlyerFormData(
        val airlineCode: String,
        val membershipNumber: String
)
