/*
 * Data-free list model whose only member reports view type 4.
 */
package com.quavalor.orb.comparefare.list.footer

import com.quavalor.orb.comparefare.list.OrbFareConditionsViewModel

class OrbFareConditionsFooterViewModel : OrbFareConditionsViewModel {

    override val type: Int
        get() = 4
}
