/*
 * Turns a fare-conditions response into one ordered row list per fare family, ready for
 * FareConditionsListAdapter. For each family it emits a name row, then a title row, then one row
 * per condition, then a footer row. The two injected converters resolve the family code and each
 * condition type to resource ids.
 */
package com.quavalor.booking.orb.comparefare.list

import com.quavalor.booking.orb.comparefare.helper.FareConditionResources
import com.quavalor.booking.orb.comparefare.helper.OrbFareConditionsResponse
import com.quavalor.booking.orb.comparefare.list.footer.FooterViewModel
import com.quavalor.booking.orb.comparefare.list.title.TitleViewModel
import com.quavalor.booking.orb.comparefare.list.farecondition.ConditionViewModel
import com.quavalor.booking.orb.comparefare.list.farefamilyname.FareFamilyNameViewModel
import com.quavalor.flights.support.OrbFareFamilyCodeConverter
import javax.inject.Inject

class FareConditionsMapper @Inject constructor(
        private val fareFamilyCodeConverter: OrbFareFamilyCodeConverter,
        private val fareConditionTypeConverter: FareConditionResources
) {

    fun toViewModels(response: OrbFareConditionsResponse): List<FareFamilyConditions> {
        val familyViewModels: ArrayList<FareFamilyConditions> = ArrayList()
        response.orbFareConditions.forEach { fareConditions ->
            val conditionsAndGroups: ArrayList<FareConditionsViewModel> = ArrayList()
            // Order matters because the adapter shows rows in list order; a family with 3
            // conditions yields 6 rows: name, title, 3 conditions and footer.
            conditionsAndGroups.add(FareFamilyNameViewModel(fareFamilyCodeConverter.getFareFamilyStringRes(fareConditions.fareFamilyCode)))
            conditionsAndGroups.add(TitleViewModel())
            fareConditions.orbConditions.forEach { condition ->
                conditionsAndGroups.add(ConditionViewModel(
                        fareConditionTypeConverter.getIconRes(condition.type),
                        fareConditionTypeConverter.getLabelRes(condition.type),
                        condition.value
                ))
            }
            conditionsAndGroups.add(FooterViewModel())
            // The family code stays next to its rows, so callers can match each row list to its
            // family.
            familyViewModels.add(FareFamilyConditions(fareConditions.fareFamilyCode, conditionsAndGroups))
        }
        return familyViewModels
    }
}
