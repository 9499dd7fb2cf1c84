/*
 * Builds the ordered list of legend rows shown beneath a seat map. getLegendListViewModels turns
 * each seat price into a LegendViewModel, using private helpers that map the price's SeatZone to a
 * label resource, price text, background color and display flags. It then appends the fixed rows
 * for unavailable, bassinet, windowless and non-reclining seats. When no price list is given, the
 * injected OalSeatMapHelper decides between a single zero-price standard-seat row and no legend at
 * all. The class keeps no state beyond that helper, so calls do not affect each other.
 */
package com.quavalor.seatmapv2.seatmapview.legend

import com.quavalor.seatmapv2.seatmapview.R
import com.quavalor.seatmapv2.seatmapview.common.Dictionary
import com.quavalor.seatmapv2.seatmapview.common.Passenger
import com.quavalor.seatmapv2.seatmapview.legend.list.SeatMapLegendViewModel
import com.quavalor.seatmapv2.seatmapview.legend.list.legendview.LegendBassinetSeatViewModel
import com.quavalor.seatmapv2.seatmapview.legend.list.legendview.LegendNonRecliningSeatViewModel
import com.quavalor.seatmapv2.seatmapview.legend.list.legendview.LegendNotAvailableViewModel
import com.quavalor.seatmapv2.seatmapview.legend.list.legendview.LegendViewModel
import com.quavalor.seatmapv2.seatmapview.legend.list.legendview.LegendWindowlessSeatViewModel
import com.quavalor.seatmapv2.seatmapview.list.OalSeatMapHelper
import com.quavalor.seatmapv2.seatmapview.support.SeatZone
import com.quavalor.seatmapv2.seatmapview.support.cabinclass.CabinClassCode
import java.math.BigDecimal
import javax.inject.Inject

private const val DEFAULT_NUMBER_OF_SIGNIFICANT_DIGITS = 3
/**
 * isRoundValue compares the unscaled digits of an amount's fractional part with this value, so
 * zero means the amount has no fraction.
 */
private const val ROUND_VALUE_REMAINDER = 0

@Suppress("TooManyFunctions")
class SeatMapLegendViewModelFactory @Inject constructor(private val oalSeatMapHelper: OalSeatMapHelper) {

    /**
     * Row order is price rows in input order, then not-available, then bassinet, windowless and
     * non-reclining. The three seat-feature rows appear only when enableSeatSelectionLegend is
     * true, and windowless and non-reclining also need their own flags.
     */
    fun getLegendListViewModels(
        cabinClassCode: CabinClassCode,
        seatPriceList: List<Passenger.SeatPrice>?,
        currency: Dictionary.Currency,
        operatingAirlineCode: String,
        cabinDescription: String?,
        isCheckInFlow: Boolean = false,
        enableSeatSelectionLegend: Boolean,
        hasWindowlessSeat: Boolean,
        hasNonReclineSeat: Boolean
    ): List<SeatMapLegendViewModel> {
        val legendViewModels = mutableListOf<SeatMapLegendViewModel>()

        // A null list and an empty list differ here. Null takes this branch, while an empty list
        // skips it and still yields the not-available row plus any feature rows.
        if (seatPriceList == null) {
            if (oalSeatMapHelper.isOalSeatMap(operatingAirlineCode)) {
                legendViewModels.add(createZeroPriceStandardSeatLegend(cabinClassCode, currency, cabinDescription))
            } else {
                // This early return skips the not-available and feature rows too, so the adapter
                // gets nothing to show.
                return emptyList()
            }
        } else {
            // Each SeatPrice becomes one row. Duplicate zones are kept as separate rows, because
            // nothing here groups or filters them.
            val seatPriceLegendListViewModels = seatPriceList.mapTo(mutableListOf()) { seatPrice ->
                LegendViewModel(
                    zoneName = getZoneName(seatPrice, cabinDescription),
                    currencyAmount = getCurrencyAndAmount(seatPrice, currency.precision),
                    backgroundColor = getBackgroundColor(seatPrice, cabinClassCode, cabinDescription),
                    showStar = isPremiumEconomy(seatPrice),
                    showYellowCaret = isForwardZone(seatPrice),
                    isSoloSeat = isSoloSeat(seatPrice),
                    cabinClassCode = cabinClassCode,
                    isCheckInFlow = isCheckInFlow
                )
            }
            legendViewModels.addAll(seatPriceLegendListViewModels)
        }
        // Added unconditionally, so every non-empty result contains exactly one not-available row.
        legendViewModels.add(LegendNotAvailableViewModel())
        if (enableSeatSelectionLegend) {
            legendViewModels.add(LegendBassinetSeatViewModel())
            if (hasWindowlessSeat)
                legendViewModels.add(LegendWindowlessSeatViewModel())
            if (hasNonReclineSeat)
                legendViewModels.add(LegendNonRecliningSeatViewModel())
        }

        return legendViewModels
    }

    /**
     * Stands in for a price list when oalSeatMapHelper.isOalSeatMap accepts the airline code. It
     * uses the standard zone's label and color, and a zero amount that isRoundValue treats as
     * whole, so the text is the currency code followed by "0".
     */
    private fun createZeroPriceStandardSeatLegend(
        cabinClassCode: CabinClassCode,
        currency: Dictionary.Currency,
        cabinDescription: String?
    ): SeatMapLegendViewModel {
        return LegendViewModel(
            zoneName = getZoneNameForStandardSeat(cabinDescription),
            currencyAmount = getCurrencyAndAmount(currency.code, currency.precision, BigDecimal.ZERO),
            backgroundColor = getBackgroundColor(SeatZone.S, cabinClassCode, cabinDescription),
            cabinClassCode = cabinClassCode
        )
    }

    /**
     * This when has no else branch, so every new SeatZone value needs a label here before it
     * compiles. NONE (a seat the response gave no zone) is named as a standard seat.
     */
    private fun getZoneName(seatPrice: Passenger.SeatPrice, cabinDescription: String?): Int {
        return when (seatPrice.type) {
            SeatZone.S, SeatZone.NONE -> getZoneNameForStandardSeat(cabinDescription)
            SeatZone.P -> R.string.seat_selection_legend_extra_legroom
            SeatZone.L -> R.string.seat_selection_legend_solo_seat
            SeatZone.X -> R.string.seat_selection_legend_premium_economy_extra_legroom
            SeatZone.F -> R.string.seat_selection_legend_forward_zone
            SeatZone.E -> R.string.seat_selection_legend_premium_economy_standard_seat
        }
    }

    /**
     * A cabin described exactly as "Suites" labels its standard seats as suites rather than
     * standard seats.
     */
    private fun getZoneNameForStandardSeat(cabinDescription: String?) =
        when (isSuites(cabinDescription)) {
            true -> R.string.seat_selection_class_suite
            false -> R.string.seat_selection_legend_standard_seat
        }

    /**
     * Drives showStar, which is set only for the two premium economy zones, X and E.
     */
    private fun isPremiumEconomy(seatPrice: Passenger.SeatPrice): Boolean {
        return when (seatPrice.type) {
            SeatZone.X, SeatZone.E -> true
            else -> false
        }
    }

    private fun isForwardZone(seatPrice: Passenger.SeatPrice): Boolean {
        return when (seatPrice.type) {
            SeatZone.F -> true
            else -> false
        }
    }

    private fun isSoloSeat(seatPrice: Passenger.SeatPrice): Boolean {
        return when (seatPrice.type) {
            SeatZone.L -> true
            else -> false
        }
    }

    /**
     * Uses the seat price's own currency string, not the code from the Dictionary.Currency passed
     * to getLegendListViewModels. Only that currency's precision is used.
     */
    private fun getCurrencyAndAmount(seatPrice: Passenger.SeatPrice, precision: Int) =
        getCurrencyAndAmount(seatPrice.currency, precision, seatPrice.amount)

    /**
     * Whole amounts print without decimals, and other amounts are rescaled to the currency
     * precision. For example, 12.00 gives "USD 12", and 12.5 with precision 2 gives "USD 12.50".
     * intValueExact throws ArithmeticException for whole amounts outside the Int range.
     */
    private fun getCurrencyAndAmount(currency: String, precision: Int, amount: BigDecimal): String {
        return if (!isRoundValue(amount)) {
            "$currency ${amount.setScale(precision, DEFAULT_NUMBER_OF_SIGNIFICANT_DIGITS)}"
        } else {
            "$currency ${amount.intValueExact()}"
        }
    }

    /**
     * Takes the fractional part and strips trailing zeros before reading its unscaled digits. For
     * 12.00 the remainder 0.00 strips to 0, which has unscaled value 0, so the amount is round.
     * For 12.50 the remainder 0.50 strips to 0.5, which has unscaled value 5, so it is not.
     */
    private fun isRoundValue(amount: BigDecimal): Boolean {
        return amount.remainder(BigDecimal.ONE).stripTrailingZeros().unscaledValue().toInt() == ROUND_VALUE_REMAINDER
    }

    private fun getBackgroundColor(
        seatPrice: Passenger.SeatPrice,
        cabinClassCode: CabinClassCode,
        cabinDescription: String?
    ) =
        getBackgroundColor(seatPrice.type, cabinClassCode, cabinDescription)

    /**
     * Only the standard zones (S and NONE) depend on cabin class. Premium economy and business
     * have their own colors, first class is split by the Suites check, and every other class falls
     * back to the economy color. The remaining zones each map to a fixed color regardless of
     * cabin.
     */
    private fun getBackgroundColor(
        type: SeatZone,
        cabinClassCode: CabinClassCode,
        cabinDescription: String?
    ): Int {
        return when (type) {
            SeatZone.S, SeatZone.NONE -> {
                when (cabinClassCode) {
                    CabinClassCode.PREMIUM_ECONOMY -> R.color.premium_economy_standard
                    CabinClassCode.BUSINESS -> R.color.business_standard
                    CabinClassCode.FIRST -> {
                        getBgColorForFirstClass(cabinDescription)
                    }
                    else -> R.color.economy_standard
                }
            }
            SeatZone.P -> R.color.seat_prefer
            SeatZone.L -> R.color.premium_economy_standard
            SeatZone.X -> R.color.seat_prefer
            SeatZone.E -> R.color.premium_economy_standard
            SeatZone.F -> R.color.economy_standard
        }
    }

    private fun getBgColorForFirstClass(cabinDescription: String?): Int {
        return when (isSuites(cabinDescription)) {
            true -> R.color.suites_2
            false -> R.color.first_2
        }
    }

    /**
     * The match is exact and case-sensitive, and a null description never counts as Suites.
     */
    private fun isSuites(cabinDescription: String?) =
        cabinDescription != null && cabinDescription == "Suites"
}
