/*
 * Builds upper-cased, comma-separated passenger summaries such as "1 ADULT, 1 INFANT" and
 * seat-count labels from Android string resources, choosing singular or plural text by count. Both
 * methods read resources through the injected Context, so the text follows the app's current
 * resources and locale.
 */
package com.quavalor.mbseat.seatselection

import android.content.Context
import androidx.annotation.IntRange
import com.quavalor.mbseat.R
import java.util.Locale
import javax.inject.Inject

class PassengerSelectionCountFormatter @Inject constructor(private val context: Context) {

    /**
     * This function returns formatted string for view to display e.g "1 ADULT, 1 INFANT"
     * @param: adult, child & infant number should be annotated
     */
    fun getFormattedPassengerSelection(
            @IntRange(from = 1, to = 9) adult: Int,
            @IntRange(from = 0, to = 9) child: Int,
            @IntRange(from = 0, to = 9) infant: Int
    ): String {
        // Groups are appended in the fixed order adults, children, infants, and a zero count adds
        // nothing.
        val amountSb = StringBuilder()

        if (adult > 0) {
            if (adult == 1) {
                // The resource pattern is upper-cased with the default locale before String.format
                // fills in the count, so adult 2 takes the plural resource's upper-cased text with
                // 2 inserted.
                amountSb.append(String.format(context.resources.getString(R.string.fare_bar_passenger_label_adult).uppercase(Locale.getDefault()), adult))
            } else {
                amountSb.append(String.format(context.resources.getString(R.string.fare_bar_passenger_label_adults).uppercase(Locale.getDefault()), adult))
            }
        }

        if (child > 0) {
            // The ", " separator relies on the adult text already being present, which the
            // annotated minimum of one adult provides.
            amountSb.append(", ")
            if (child == 1) {
                amountSb.append(String.format(context.resources.getString(R.string.fare_bar_passenger_label_child).uppercase(Locale.getDefault()), child))
            } else {
                amountSb.append(String.format(context.resources.getString(R.string.fare_bar_passenger_label_children).uppercase(Locale.getDefault()), child))
            }
        }

        if (infant > 0) {
            amountSb.append(", ")
            // For example, adult 1, child 0, infant 1 skips the child block entirely and yields
            // the adult text, ", " and the singular infant text.
            if (infant == 1) {
                amountSb.append(String.format(context.resources.getString(R.string.fare_bar_passenger_label_infant).uppercase(Locale.getDefault()), infant))
            } else {
                amountSb.append(String.format(context.resources.getString(R.string.fare_bar_passenger_label_infants).uppercase(Locale.getDefault()), infant))
            }
        }

        return amountSb.toString()
    }

    /**
     * Returns an empty string for zero or negative counts; otherwise the count, a space and the
     * seat or seats label, e.g. 3 gives "3 " plus the plural label, not upper-cased.
     */
    fun getFormattedSeatCount(seatsCount: Int): String = StringBuilder().apply {
        if (seatsCount > 0) {
            append("$seatsCount ")
            if (seatsCount == 1) {
                append(context.resources.getString(R.string.fare_bar_seat_label_seat))
            } else {
                append(context.resources.getString(R.string.fare_bar_seat_label_seats))
            }
        }
    }.toString()
}
