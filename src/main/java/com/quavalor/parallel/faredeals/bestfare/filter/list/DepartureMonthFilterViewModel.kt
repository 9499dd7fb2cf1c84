/*
 * Holds a month label and a mutable selection flag that the filter view holder reads when binding.
 */
package com.quavalor.parallel.faredeals.bestfare.filter.list

data class DepartureMonthFilterViewModel(
        val month: String,
        var isSelected: Boolean
)
