/*
 * Pairs an airline code with a membership number, and equality compares both.
 */
package com.quavalor.ui.widgets.frequentflyer

data class FrequentFlyerFormData(
    val airlineCode: String,
    val membershipNumber: String
)
