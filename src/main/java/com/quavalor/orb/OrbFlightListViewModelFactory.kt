/*
 * Builds the flight list for one chosen fare family within a trip segment. getViewModelList picks
 * the carrier's fare family from the booking session, then looks in each flight for a selling
 * class matching the chosen code, which may be a "|"-merged code. A view model is built only for
 * flights with a match. The matched single class, not the merged code, is what flows into the
 * helper calls for legs, miles and availability. On promo searches the name is the first promo
 * desc; otherwise it comes from the converter.
 */
package com.quavalor.orb

import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightViewModel
import com.quavalor.flights.support.OrbFareFamilyCodeConverter
import com.quavalor.flightsearchresults.orb.FareFamily
import com.quavalor.flightsearchresults.orb.Flight
import com.quavalor.flightsearchresults.orb.FlightLeg
import com.quavalor.flightsearchresults.orb.TripSegment
import com.quavalor.msl.flights.search.orb.v3.OrbFlightSearchCarrierType
import com.quavalor.booking.orb.OrbBookingSession
import javax.inject.Inject

class OrbFlightListViewModelFactory @Inject constructor(
    private val sessionProvider: OrbBookingSession,
    private val validator: FareFamilyPromoValidator,
    private val factoryHelper: OrbFlightListViewModelFactoryHelper,
    private val fareFamilyCodeConverter: OrbFareFamilyCodeConverter
) {

    /**
     * Matches a single code exactly. For codes merged with "|", such as "Y|B", it matches any
     * selling class equal to one of the "|"-separated parts. Returns the first match across
     * legs in order. Promo searches look only at legs with promoAvailable.
     */
    private fun getSellingClass(flightLegs: List<FlightLeg>, isPromoAvailable: Boolean, fareFamilyCode: String): String? {
        // A null result means the flight does not offer this family, and it is left out of the
        // list.
        return flightLegs.let { if (isPromoAvailable) it.filter { leg -> leg.promoAvailable } else it }
            .flatMap { it.cabinClassAvailability }
            .firstOrNull { it.sellingClass == fareFamilyCode || (fareFamilyCode.contains("|") && fareFamilyCode.split("|").contains(it.sellingClass)) }
            ?.sellingClass
    }

    private fun getFareFamilyName(isPromoAvailable: Boolean, sellingClass: List<FareFamily.SellingClass>, selectedFareFamilyName: String): String {
        // Without promo, the name is the desc the converter finds among the selling classes for the
        // selected name, or an empty string when no selling class has that name.
        if (!isPromoAvailable) return fareFamilyCodeConverter.getDescBySelectedFareFamily(sellingClass.map { it.desc }, selectedFareFamilyName)
        // first throws NoSuchElementException when no selling class has a promo desc.
        return sellingClass.first { validator.isPromoFareFamily(it.desc) }.desc
    }

    /**
     * fareFamilyCode here is the single class matched for this flight, so flights in one list can
     * carry different codes when the chosen code was merged.
     */
    private fun getOrbFlightViewModel(tripType: String, flight: Flight, fareFamilyCode: String, orbFareFamily: FareFamily, isPromoAvailable: Boolean, selectedFareFamilyName: String) =
        OrbFlightViewModel(
            flight.flightId,
            orbFareFamily.convert(fareFamilyCode, isPromoAvailable, selectedFareFamilyName),
            factoryHelper.getStopInfo(flight),
            factoryHelper.getDuration(flight.tripDuration),
            factoryHelper.createDateTime(flight.departureDateTime),
            factoryHelper.createDateTime(flight.arrivalDateTime),
            factoryHelper.getLegInfo(flight, fareFamilyCode, orbFareFamily.cabinClass),
            factoryHelper.getMilesInfo(tripType, fareFamilyCode, orbFareFamily, isPromoAvailable),
            fareFamilyCode,
            null,
            factoryHelper.isNotAvailable(flight, fareFamilyCode),
            factoryHelper.isWaitListAvailable(flight, fareFamilyCode)
        )

    /**
     * Declared inside the factory, this extension can be called only where the factory is in
     * scope, since it reads the factory's converter and validator.
     */
    fun FareFamily.convert(fareFamilyCode: String, isPromoAvailable: Boolean, selectedFareFamilyName: String) =
        OrbFlightViewModel.FareFamily(
            fareFamilyCode,
            getFareFamilyName(isPromoAvailable, sellingClass, selectedFareFamilyName),
            cabinClass
        )

    fun getViewModelList(
        fareFamilyCode: String,
        tripSegment: TripSegment,
        isPromoAvailable: Boolean = false,
        carrierType: OrbFlightSearchCarrierType = OrbFlightSearchCarrierType.SM,
        selectedFareFamilyName: String
    ): List<OrbFlightViewModel> {
        val viewModels = arrayListOf<OrbFlightViewModel>()
        // As in OrbFareFamilyViewModelsFactory, unknown carrier types use the SM fare family.
        val orbFareFamily = when (carrierType) {
            OrbFlightSearchCarrierType.SM -> sessionProvider.getSmFareFamily()
            OrbFlightSearchCarrierType.SA -> sessionProvider.getSaFareFamily()
            OrbFlightSearchCarrierType.OP -> sessionProvider.getOpFareFamily()
            else -> sessionProvider.getSmFareFamily()
        }

        // The output keeps the segment's flight order.
        tripSegment.flights.forEach { flight ->
            val sellingClass = getSellingClass(flight.legs, isPromoAvailable, fareFamilyCode)
            // The trip type is read from the session once per matching flight.
            sellingClass?.let { viewModels.add(getOrbFlightViewModel(sessionProvider.getTripType(), flight, it, orbFareFamily, isPromoAvailable, selectedFareFamilyName)) }
        }

        // Returns a read-only copy of the built list.
        return viewModels.toList()
    }
}
