/*
 * Holds the display data for one filter item, with resource ids for its name and colour.
 */
package com.quavalor.parallel.faredeals.bestfare.list.cabinclassfilter

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

class CabinClassViewModel (
        @StringRes val cabinClassName: Int,
        val travelClassType: String,
        @ColorRes val backgroundColor: Int,
        var isSelected: Boolean)
