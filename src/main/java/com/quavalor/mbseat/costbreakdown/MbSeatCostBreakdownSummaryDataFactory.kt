/*
 * Builds the cost breakdown from the seat selection in the session cache. For each segment it
 * keeps the passengers that pass either seat check, groups their per-segment seat lines by
 * passenger id, and adds their amounts into per-passenger subtotals, which are then summed into a
 * grand total. Amounts are formatted through CurrencyFormatter with the segment precision, and
 * dates through DateFormatter.
 */
package com.quavalor.mbseat.costbreakdown

import android.content.Context
import com.quavalor.basesupport.DateFormatter
import com.quavalor.baseui.CurrencyFormatter
import com.quavalor.mbseat.costbreakdown.list.MbSeatCostBreakdownSummaryData
import com.quavalor.mbseat.seatselection.MbSeatSessionCache
import com.quavalor.mbseat.seatselection.SeatSelectedData
import com.quavalor.support.preferences.SettingsPreferencesStore
import org.threeten.bp.LocalDateTime
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject

class MbSeatCostBreakdownSummaryDataFactory @Inject constructor(
        private val context: Context,
        private val mbSeatSessionCache: MbSeatSessionCache,
        private val settingsPreferencesStore: SettingsPreferencesStore,
        private val currencyFormatter: CurrencyFormatter,
        private val seatDetailTypeFormatter: SeatDetailTypeFormatter,
        private val dateFormatter: DateFormatter
) {

    companion object {
        const val TRAVEL_DATE_FORMAT = "dd MMM yyyy (EEE)"
    }

    /**
     * Expects a setting such as "en_GB". With no underscore, get(1) throws
     * IndexOutOfBoundsException, and any parts after the second are ignored.
     */
    private val locale: Locale
        get() = settingsPreferencesStore.getLocale().split("_").run { Locale(get(0), get(1)) }

    /**
     * Day and month names always use Locale.UK, not the settings locale.
     */
    private fun getTravelDate(departureDate: LocalDateTime): String = dateFormatter.formatDateTime(departureDate, TRAVEL_DATE_FORMAT, Locale.UK)

    /**
     * A null amount counts as zero, so a selected seat with no price that is not yet "Confirmed"
     * is kept.
     */
    private fun isFreeSeatSelectedAndUnconfirmed(passenger: SeatSelectedData.Passenger): Boolean = (passenger.amount?.signum() ?: 0) == 0 && passenger.isSeatSelected && passenger.seatStatus != "Confirmed"

    /**
     * Any non-zero amount qualifies, negative amounts included, as long as the seat is selected
     * and its status is not "Not Selected".
     */
    private fun isPaidSeatSelectedAndConfirmed(passenger: SeatSelectedData.Passenger): Boolean = (passenger.amount?.signum() ?: 0) != 0 && passenger.isSeatSelected && passenger.seatStatus != "Not Selected"

    private fun populateGrandTotal(passengerSubtotalMap: HashMap<String, BigDecimal>, mbSeatCostBreakdownSummaryData: MbSeatCostBreakdownSummaryData, precision: Int) {
        mbSeatCostBreakdownSummaryData.apply {
            // An empty map gives zero, and subtotals of 12.50 and 30.00 give 42.50.
            val totalAmount = passengerSubtotalMap.values.fold(BigDecimal.ZERO) { total, amount ->
                total + amount
            }
            grandTotal.amount = currencyFormatter.format(totalAmount, precision)
        }
    }

    private fun populatePassengersSubtotal(passengerSubtotalMap: HashMap<String, BigDecimal>, passenger: SeatSelectedData.Passenger) {
        // Null amounts count as zero, so amounts of 10, null and 5 for one id give 15.
        if (!passengerSubtotalMap.containsKey(passenger.passengerId)) {
            passengerSubtotalMap[passenger.passengerId] = passenger.amount ?: BigDecimal.ZERO
        } else {
            passengerSubtotalMap[passenger.passengerId] = passengerSubtotalMap[passenger.passengerId]!! + (passenger.amount
                    ?: BigDecimal.ZERO)
        }
    }

    private fun populateSegment(segment: SeatSelectedData.Segment, passenger: SeatSelectedData.Passenger, precision: Int): MbSeatCostBreakdownSummaryData.Segment {
        return MbSeatCostBreakdownSummaryData.Segment(
                originCityName = segment.originCityName,
                destinationCityName = segment.destinationCityName,
                date = getTravelDate(LocalDateTime.parse(segment.departureDateTime)),
                seatDetail = MbSeatCostBreakdownSummaryData.SeatDetail(
                        seatType = context.getString(seatDetailTypeFormatter.getSeatType(passenger.seatZone)),
                        amount = currencyFormatter.format(passenger.amount
                                ?: BigDecimal.ZERO, precision)
                )
        )
    }

    fun getCostBreakdownSummaryData(): MbSeatCostBreakdownSummaryData {
        val mbSeatCostBreakdownSummaryData = MbSeatCostBreakdownSummaryData(
                passengers = mutableListOf(),
                grandTotal = MbSeatCostBreakdownSummaryData.GrandTotal(amount = "", currencyCode = "", locale = locale)
        )

        // A missing cached selection throws NullPointerException, and so does a segment below that
        // has no seatDetail or passengers.
        val data = mbSeatSessionCache.seatSelectedData!!
        val passengersMap = hashMapOf<String, MbSeatCostBreakdownSummaryData.Passenger>()
        val passengersSubtotal = hashMapOf<String, BigDecimal>()
        // This ends as the last segment's precision, or 0 when there are no segments, and that
        // value formats the grand total.
        var precision: Int = 0

        data.segments.forEach { segment ->
            precision = segment.precision
            segment.seatDetail?.passengers!!.forEach {
                if (isFreeSeatSelectedAndUnconfirmed(it) || isPaidSeatSelectedAndConfirmed(it)) {

                    // The grand total is replaced for each kept passenger, so the last segment
                    // with a kept passenger sets the currency code. If no passenger is kept, the
                    // code stays empty.
                    mbSeatCostBreakdownSummaryData.grandTotal = MbSeatCostBreakdownSummaryData.GrandTotal(currencyCode = segment.currencyCode, amount = "", locale = locale)

                    if (!passengersMap.containsKey(it.passengerId)) {
                        passengersMap[it.passengerId] = MbSeatCostBreakdownSummaryData.Passenger(
                                name = it.passengerName,
                                segments = mutableListOf(populateSegment(segment, it, precision)),
                                subtotal = ""
                        )
                    } else {
                        passengersMap[it.passengerId]!!.segments.add(populateSegment(segment, it, precision))
                    }

                    populatePassengersSubtotal(passengersSubtotal, it)
                }
            }

            // All subtotals so far are reformatted after each segment, so every subtotal ends up
            // formatted with the last segment's precision.
            passengersSubtotal.forEach {
                passengersMap[it.key]?.subtotal = currencyFormatter.format(it.value, precision)
            }
        }

        // Passenger order follows HashMap iteration, not the order in the cached data.
        mbSeatCostBreakdownSummaryData.passengers.addAll(passengersMap.values)
        populateGrandTotal(passengersSubtotal, mbSeatCostBreakdownSummaryData, precision)
        return mbSeatCostBreakdownSummaryData
    }
}
