/*
 * Declares the two sides of the fare comparison screen: the view shows fare family lists,
 * condition rows and a scroll position, while the presenter receives the view, the raw conditions
 * response and the code of a fare family to select.
 */
package com.quavalor.booking.orb.comparefare

import com.quavalor.booking.orb.OrbFareFamilyViewModel
import com.quavalor.booking.orb.comparefare.helper.OrbFareConditionsResponse
import com.quavalor.booking.orb.comparefare.list.FareConditionsViewModel
import java.math.BigDecimal

class CompareFareContract {

    interface View {

        fun showFareConditions(fareConditions: List<FareConditionsViewModel>?)

        fun scrollToFareFamily(position: Int)

        fun showFareFamilies(fareFamilies: MutableList<OrbFareFamilyViewModel>?)
    }

    interface Presenter {

        fun setFareConditions(fareConditionsResponse: OrbFareConditionsResponse?)

        fun loadFareConditions(selectedFareFamilyCode: String?, tripIndex: Int, miles: BigDecimal?)

        fun selectFareFamily(fareFamilyCode: String?)

        fun attachView(view: View?)
    }
}
