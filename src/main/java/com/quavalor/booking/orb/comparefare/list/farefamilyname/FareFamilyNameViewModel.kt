/*
 * Wraps a fare family name string resource id as a list item that reports ViewTypes.VIEW_TYPES as
 * its view type.
 */
package com.quavalor.booking.orb.comparefare.list.farefamilyname

import androidx.annotation.StringRes

import com.quavalor.booking.orb.comparefare.list.FareConditionsViewModel
import com.quavalor.booking.orb.comparefare.list.ViewTypes

class FareFamilyNameViewModel(@StringRes val fareFamilyNameResId: Int) : FareConditionsViewModel {

  override fun getType(): Int = ViewTypes.VIEW_TYPES.viewType
}
