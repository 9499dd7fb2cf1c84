/*
 * Row data for one fare condition: icon and label as resource ids, and the value as display text;
 * its type is always conditionType.
 */
package com.quavalor.booking.orb.comparefare.list.farecondition

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quavalor.booking.orb.comparefare.list.FareConditionsViewModel
import com.quavalor.booking.orb.comparefare.list.ViewTypes

class ConditionViewModel(@DrawableRes val icon: Int, @StringRes val title: Int, val value: String) : FareConditionsViewModel {
    override val type: Int
        get() = ViewTypes.VIEW_TYPES.conditionType
}
