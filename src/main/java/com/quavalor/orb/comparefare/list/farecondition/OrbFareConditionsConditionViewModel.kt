/*
 * Carries a drawable id, a string resource id for the title and a plain value string, and reports
 * view type 2.
 */
package com.quavalor.orb.comparefare.list.farecondition

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.quavalor.orb.comparefare.list.OrbFareConditionsViewModel

class OrbFareConditionsConditionViewModel(@param:DrawableRes val icon: Int, @param:StringRes val title: Int, val value: String) : OrbFareConditionsViewModel {

    override val type: Int
        get() = 2
}
