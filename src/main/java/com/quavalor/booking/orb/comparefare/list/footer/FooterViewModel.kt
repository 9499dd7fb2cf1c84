/*
 * Data-free row closing each fare family's list; its type is always footerType.
 */
package com.quavalor.booking.orb.comparefare.list.footer

import com.quavalor.booking.orb.comparefare.list.FareConditionsViewModel
import com.quavalor.booking.orb.comparefare.list.ViewTypes

class FooterViewModel : FareConditionsViewModel {
    override val type: Int
        get() = ViewTypes.VIEW_TYPES.footerType 
}
