/*
 * Data-free row placed after each fare family name; its type is always titleType.
 */
package com.quavalor.booking.orb.comparefare.list.title

import com.quavalor.booking.orb.comparefare.list.FareConditionsViewModel
import com.quavalor.booking.orb.comparefare.list.ViewTypes

class TitleViewModel : FareConditionsViewModel {
    override val type: Int
        get() = ViewTypes.VIEW_TYPES.titleType 
}
