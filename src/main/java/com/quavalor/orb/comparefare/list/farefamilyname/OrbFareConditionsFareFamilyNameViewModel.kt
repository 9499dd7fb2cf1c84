/*
 * Holds one string resource id for the fare family name and reports view type 0.
 */
package com.quavalor.orb.comparefare.list.farefamilyname

import androidx.annotation.StringRes

import com.quavalor.orb.comparefare.list.OrbFareConditionsViewModel

class OrbFareConditionsFareFamilyNameViewModel(@param:StringRes val fareFamilyName: Int) : OrbFareConditionsViewModel {

    override val type: Int
        get() = 0
}
