package com.quavalor.mbseat.seatselection.widget

import com.quavalor.baseui.CurrencyFormatter
import com.quavalor.mbseat.seatselection.MbSeatSessionCache
import com.quavalor.mbseat.seatselection.PassengerSelectionCountFormatter
import com.quavalor.mbseat.seatselection.SeatSelectedData
import com.quavalor.support.preferences.SettingsPreferencesStore
import java.math.BigDecimal
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

/**
 * Every property here recomputes from mbSeatSessionCache.seatSelectedData on each read, so a null
 * cache or null segments yields zero sums and counts rather than an error.
 */
class TotalFareInputFactory @Inject constructor(private val mbSeatSessionCache: MbSeatSessionCache,
                                                private val passengerSelectionCountFormatter: PassengerSelectionCountFormatter,
                                                private val settingsPreferencesStore: SettingsPreferencesStore,
                                                private val currencyFormatter: CurrencyFormatter) {

    val totalFareInput: TotalFareInput
        get() {
            val apiFare = totalFareAmount
            var currencyCode = ""
            val seatFare: String
            var precision = 0
            val seatSelectedData = mbSeatSessionCache.seatSelectedData
            // Currency code and precision are taken from the last segment only; with no segments
            // they stay an empty code and precision 0.
            seatSelectedData?.segments?.forEach {
                currencyCode = it.currencyCode
                precision = it.precision
            }

            // The amount shown is the paid amount from totalFareAmount, formatted with the last
            // segment's precision.
            seatFare = currencyFormatter.format(apiFare, precision)

            val passengerCount = passengerCount

            // seatsCount counts paid entries per segment, so one passenger with seats on two
            // segments adds 2 here.
            val formattedSeatCount = passengerSelectionCountFormatter.getFormattedSeatCount(seatsCount)

            return TotalFareInput(formattedSeatCount, currencyCode, seatFare, locale, passengerCount)
        }

    /**
     * Uses originalAmount rather than amount and skips nulls; originals of 0 and 5 give true,
     * while all-null or all-zero gives false.
     */
    fun isTotalFareOriginalAmountMoreThanZero(): Boolean {
        var totalOriginalFare = BigDecimal.ZERO

        val seatSelectedData = mbSeatSessionCache.seatSelectedData

        seatSelectedData?.segments?.forEach {
            it.seatDetail?.passengers?.forEach {
                it.originalAmount?.let {
                    totalOriginalFare = totalOriginalFare.add(it)
                }
            }
        }

        return totalOriginalFare > BigDecimal.ZERO
    }

    /**
     * Null amounts are skipped, so amounts 10.00, null and 2.50 across segments sum to 12.50.
     */
    val totalFareAmount: BigDecimal
        get() {
            var sum = BigDecimal.ZERO

            val seatSelectedData = mbSeatSessionCache.seatSelectedData
            seatSelectedData?.segments?.forEach {
                it.seatDetail?.passengers?.forEach {
                    it.amount?.let {
                        sum = sum.add(it)
                    }
                }
            }

            return sum
        }

    private val locale: Locale
        get() {
            // Expects a stored value shaped like "en_US"; a value without an underscore makes
            // strings[1] throw IndexOutOfBoundsException.
            val strings = settingsPreferencesStore.locale.split("_")
            return Locale(strings[0], strings[1])
        }

    val seatsCount: Int
        get() {
            var seatCount = 0

            val seatSelectedData = mbSeatSessionCache.seatSelectedData
            seatSelectedData?.segments?.forEach {
                it.seatDetail?.passengers?.forEach {
                    // Any non-null amount counts as a seat, including a zero amount.
                    if (it.amount != null) {
                        seatCount++
                    }
                }
            }

            return seatCount
        }

    val passengerCount: PassengerCount
        get() {
            // Keyed by passengerId, so a passenger paid on several segments is counted once, with
            // the type and infant from their first paid entry.
            val loggedInPaxId = HashMap<String, String>()
            val otherPaxMap = HashMap<String, String>()


            val seatSelectedData = mbSeatSessionCache.seatSelectedData
            seatSelectedData?.segments?.forEach {
                it.seatDetail?.passengers?.forEach {

                    val hadPaidSeat = it.amount != null

                    if (hadPaidSeat && !loggedInPaxId.containsKey(it.passengerId)) {
                        loggedInPaxId.put(it.passengerId, it.passengerType)

                        // An infant is recorded only when its carrying passenger is first added,
                        // and keying by the infant's passengerId collapses repeats.
                        it.infant?.let {
                            otherPaxMap[it.passengerId] = it.passengerType
                        }
                    }
                }
            }

            var adultCount = 0
            var childCount = 0

            loggedInPaxId.values.forEach {
                // Types other than "ADULT" or "CHILD" are not counted; an ADULT paid on two
                // segments plus one CHILD gives 1 adult and 1 child.
                when (it) {
                    "ADULT" -> adultCount++
                    "CHILD" -> childCount++
                }
            }

            var infantCount = 0

            // This loop leaves infantCount equal to the number of distinct infant ids collected.
            otherPaxMap.values.forEach {
                infantCount++
            }

            return PassengerCount(adultCount, childCount, infantCount)

        }
}
