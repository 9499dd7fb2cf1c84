/*
 * Builds the fare family choices for one trip segment. The carrier's fare family comes from the
 * booking session, and its selling classes are narrowed by the promo and next-segment flags. Only
 * classes that some flight in the segment offers are kept, each becoming a view model with a name,
 * background and formatted miles. A default selection is then set, and entries with the same name
 * are merged into one entry whose codes are joined with "|".
 */
package com.quavalor.orb

import com.quavalor.flights.support.OrbFareFamilyCodeConverter
import com.quavalor.flightsearch.flightselection.list.farefamily.FareFamilyBackgroundConverter
import com.quavalor.flightsearchresults.orb.TripSegment
import com.quavalor.foundation.home.KrisFlyerMilesFormatter
import com.quavalor.msl.flights.search.orb.v3.OrbFlightSearchCarrierType
import com.quavalor.booking.orb.OrbBookingSession
import javax.inject.Inject

class OrbFareFamilyViewModelsFactory @Inject constructor(
    private val backgroundConverter: FareFamilyBackgroundConverter,
    private val milesFormatter: KrisFlyerMilesFormatter,
    private val fareFamilyCodeConverter: OrbFareFamilyCodeConverter,
    private val promoValidator: FareFamilyPromoValidator,
    private val orbBookingSessionProvider: OrbBookingSession
) {

    /**
     * True when any leg of any flight offers a cabin class whose selling class equals the code.
     * For promo families only legs with promoAvailable count, so a code offered only on non-promo
     * legs is dropped.
     */
    private fun isFareFamilyAvailable(isPromoAvailable: Boolean, fareFamilyCode: String, tripSegment: TripSegment) =
        tripSegment.flights.any { flight -> flight.legs.let { if (isPromoAvailable) it.filter { leg -> leg.promoAvailable } else it }.any { leg -> leg.cabinClassAvailability.any { it.sellingClass == fareFamilyCode } } }

    fun generateViewModels(
        selectedFareFamilyDesc: String,
        tripSegment: TripSegment,
        isPromoAvailable: Boolean = false,
        isNextSegment: Boolean = false,
        carrierType: OrbFlightSearchCarrierType = OrbFlightSearchCarrierType.SM
    ): List<OrbFareFamilyViewModel> {
        val viewModels = arrayListOf<OrbFareFamilyViewModel>()
        // Carrier types other than SM, SA and OP fall back to the SM fare family.
        val fareFamily = when (carrierType) {
            OrbFlightSearchCarrierType.SM -> orbBookingSessionProvider.getSmFareFamily()
            OrbFlightSearchCarrierType.SA -> orbBookingSessionProvider.getSaFareFamily()
            OrbFlightSearchCarrierType.OP -> orbBookingSessionProvider.getOpFareFamily()
            else -> orbBookingSessionProvider.getSmFareFamily()
        }
        // Promo takes precedence over next-segment: with both flags set, only promo families
        // remain, and with neither set, every selling class is kept.
        val allFareFamilies = when {
            isPromoAvailable -> fareFamily.sellingClass.filter { promoValidator.isPromoFareFamily(it.desc) }
            isNextSegment -> fareFamily.sellingClass.filter { !promoValidator.isPromoFareFamily(it.desc) }
            else -> fareFamily.sellingClass
        }

        allFareFamilies
            .filter {
                // Whether the promo-leg rule applies comes from each family's own desc, not from
                // the isPromoAvailable argument.
                isFareFamilyAvailable(promoValidator.isPromoFareFamily(it.desc), it.code, tripSegment)
            }
            .forEach {
                val fareFamilyNameRes = fareFamilyCodeConverter.getFareFamilyStringResByDesc(it.desc)
                val viewModel = OrbFareFamilyViewModel(
                    it.code,
                    fareFamilyNameRes,
                    backgroundConverter.getDrawable(fareFamily.cabinClass),
                    selectedFareFamilyDesc == fareFamilyNameRes,
                    milesFormatter.formatKfMiles(it.oneWayMiles.toLong())
                )
                viewModels.add(viewModel)
            }

        // Selects the first entry when the given desc matched none. The merge below keeps only
        // each group's first flag, so a merged entry is selected only through its first member.
        if (viewModels.isNotEmpty() && viewModels.none { it.isSelected }) {
            viewModels[0].isSelected = true
        }

        // Merge view models sharing a fare family name, joining their codes with "|"
        return viewModels.groupBy { it.fareFamilyName }.map { (fareFamilyName, sameGroup) ->
            OrbFareFamilyViewModel(
                sameGroup.joinToString(separator = "|") { it.fareFamilyCode },
                fareFamilyName,
                sameGroup.first().fareFamilyBackground,
                sameGroup.first().isSelected,
                sameGroup.first().miles
            )
        }
    }
}
