/*
 * Data-free list model whose only member reports view type 3.
 */
package com.quavalor.orb.comparefare.list.disclaimer

import com.quavalor.orb.comparefare.list.OrbFareConditionsViewModel

class OrbFareConditionsDisclaimerViewModel : OrbFareConditionsViewModel {

    override val type: Int
        get() = 3
}
