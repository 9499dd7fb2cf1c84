/*
 * Turns an award conditions response into one OrbFareConditionsCard per award condition. Each
 * card's rows follow a fixed order: fare family name, title, one row per condition, disclaimer,
 * footer. An award condition with 3 conditions therefore yields 7 rows. The injected converters
 * map condition types to icon and label resources and family names to a string resource.
 */
package com.quavalor.orb.comparefare.list

import com.quavalor.flights.support.OrbFareFamilyCodeConverter
import com.quavalor.msl.orb.awardconditions.AwardConditionsResponse
import com.quavalor.orb.comparefare.list.disclaimer.OrbFareConditionsDisclaimerViewModel
import com.quavalor.orb.comparefare.list.farecondition.OrbFareConditionsConditionViewModel
import com.quavalor.orb.comparefare.list.farefamilyname.OrbFareConditionsFareFamilyNameViewModel
import com.quavalor.orb.comparefare.list.footer.OrbFareConditionsFooterViewModel
import com.quavalor.orb.comparefare.list.title.OrbFareConditionsTitleViewModel
import com.quavalor.booking.orb.comparefare.helper.FareConditionResources
import javax.inject.Inject

class OrbFareConditionsViewModelTransformer @Inject constructor(private val fareFamilyCodeConverter: OrbFareFamilyCodeConverter,
                                                                private val fareConditionTypeConverter: FareConditionResources) {
    private fun convert(awardCondition: AwardConditionsResponse.AwardCondition): OrbFareConditionsCard {
        val viewModels = mutableListOf<OrbFareConditionsViewModel>()
        // The row gets a string resource looked up from the family description, while the card
        // built below keeps the raw name.
        viewModels.add(OrbFareConditionsFareFamilyNameViewModel(fareFamilyCodeConverter.getFareFamilyStringResByDescription(awardCondition.fareFamilyName)))
        viewModels.add(OrbFareConditionsTitleViewModel())
        viewModels.addAll(awardCondition.conditions.map { convert(it) })
        viewModels.add(OrbFareConditionsDisclaimerViewModel())
        viewModels.add(OrbFareConditionsFooterViewModel())

        return OrbFareConditionsCard(awardCondition.fareFamilyName, viewModels)
    }

    private fun convert(condition: AwardConditionsResponse.Condition) = OrbFareConditionsConditionViewModel(fareConditionTypeConverter.getIconRes(condition.type),
            fareConditionTypeConverter.getLabelRes(condition.type),
            transformNoValue(condition.value))

    /**
     * Only the exact string No is replaced. The comparison is case-sensitive, so no or NO pass
     * through unchanged, as does every other value.
     */
    private fun transformNoValue(value: String) = if (value == "No") {
        "Not Allowed"
    } else {
        value
    }

    fun transform(response: AwardConditionsResponse) = response.awardConditions.map { convert(it) }
}
