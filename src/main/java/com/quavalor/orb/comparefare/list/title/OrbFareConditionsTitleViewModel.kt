/*
 * Data-free list model whose only member reports view type 1.
 */
package com.quavalor.orb.comparefare.list.title

import com.quavalor.orb.comparefare.list.OrbFareConditionsViewModel

class OrbFareConditionsTitleViewModel : OrbFareConditionsViewModel {

    override val type: Int
        get() = 1
}
