/*
 * Shows one flight's details in a vertical-style row by inflating its layout into itself and
 * filling the bound views from a FlightDetailsInput. Each constructor inflates the binding and
 * sets full width, wrap-content height and a layout weight of 1. setFlightDetails is the one
 * public entry: it copies the plain text fields, turns the departure and arrival status strings
 * into labels, then hands off to updateDelayLabels and updateTerminals. Status strings are matched
 * against the private constants at the end of the file.
 */
package com.quavalor.mytrips.details.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import lc.TripDetailsFlightDetailsBinding
import com.quavalor.mytrips.StringResources
import yc.FlightDetailsInput

class TripDetailsFlightDetailsWidget : LinearLayout {

    /**
     * Assigned in every constructor before any other call, so setFlightDetails and the helpers can
     * use it without a null check.
     */
    private lateinit var binding: TripDetailsFlightDetailsBinding

    constructor(context: Context) : super(context) {
        binding = TripDetailsFlightDetailsBinding.inflate(LayoutInflater.from(getContext()), this, true)
        // Weight 1.0f lets this widget share leftover space in a parent LinearLayout; these params
        // replace any the parent would otherwise give.
        layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f
        )
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding = TripDetailsFlightDetailsBinding.inflate(LayoutInflater.from(getContext()), this, true)
        layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f
        )
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int): super(context, attributeSet, defStyleAttr) {
        binding = TripDetailsFlightDetailsBinding.inflate(LayoutInflater.from(getContext()), this, true)
        layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f
        )
    }

    /**
     * Matching is exact and case-sensitive, so any other text, including null or "actual", falls
     * back to the scheduled label; for example "Delayed" shows as scheduled.
     */
    @StringRes
    private fun getTimeStatusRes(timeStatus: String?): Int {
        return if (TIME_STATUS_ACTUAL == timeStatus) {
            StringResources.timeStatusActual
        } else if (TIME_STATUS_ESTIMATED == timeStatus) {
            StringResources.timeStatusEstimated
        } else {
            StringResources.timeStatusScheduled
        }
    }

    /**
     * A label is shown for every status that is not exactly "Scheduled", so "Actual", "Estimated"
     * and null all show the estimated-time text. For example, departureStatus "Actual" with an
     * estimated time fills and shows departureDelayText.
     */
    private fun updateDelayLabels(flightDetailsInput: FlightDetailsInput) {
        if (flightDetailsInput.departureStatus != TIME_STATUS_SCHEDULED) {
            val departureDelay = context.resources.getString(StringResources.estimatedTimeFormat, flightDetailsInput.departureEstimatedTime)
            binding.departureDelayText.text = departureDelay
            binding.departureDelayText.visibility = View.VISIBLE
        } else {
            binding.departureDelayText.visibility = View.GONE
        }
        if (flightDetailsInput.arrivalStatus != TIME_STATUS_SCHEDULED) {
            val arrivalDelay = context.resources.getString(StringResources.estimatedTimeFormat, flightDetailsInput.arrivalEstimatedTime)
            binding.arrivalDelayText.text = arrivalDelay
            binding.arrivalDelayText.visibility = View.VISIBLE
        } else {
            binding.arrivalDelayText.visibility = View.GONE
        }
    }

    /**
     * TextUtils.isEmpty counts both null and "" as empty. The terminal row is shown when at least
     * one side has a terminal, and each side's text is filled and shown only for its own non-empty
     * terminal. This method only ever sets VISIBLE and never hides these views.
     */
    private fun updateTerminals(flightDetailsInput: FlightDetailsInput) {
        val departureTerminal = flightDetailsInput.departureTerminal
        val arrivalTerminal = flightDetailsInput.arrivalTerminal
        if (!TextUtils.isEmpty(departureTerminal) || !TextUtils.isEmpty(arrivalTerminal)) {
            binding.terminalLayout.visibility = View.VISIBLE

            if (!TextUtils.isEmpty(departureTerminal)) {
                val departureTerminalText = context.resources.getString(StringResources.terminalFormat, departureTerminal)
                binding.departureTerminalText.visibility = View.VISIBLE
                binding.departureTerminalText.text = departureTerminalText
            }
            if (!TextUtils.isEmpty(arrivalTerminal)) {
                val arrivalTerminalText = context.resources.getString(StringResources.terminalFormat, arrivalTerminal)
                binding.arrivalTerminalText.visibility = View.VISIBLE
                binding.arrivalTerminalText.text = arrivalTerminalText
            }
        }
    }

    fun setFlightDetails(flightDetailsInput: FlightDetailsInput) {
        binding.flightNumberText.text = flightDetailsInput.flightNumber
        binding.airlineNameText.text = flightDetailsInput.airlineName
        binding.departureDateText.text = flightDetailsInput.departureDate
        binding.arrivalDateText.text = flightDetailsInput.arrivalDate
        binding.originText.text = flightDetailsInput.origin
        binding.destinationText.text = flightDetailsInput.destination
        binding.aircraftTypeText.text = flightDetailsInput.aircraftType
        binding.gateText.text = flightDetailsInput.gate
        binding.seatText.text = flightDetailsInput.seat
        binding.checkInCounterText.text = flightDetailsInput.checkInCounter
        // The label comes from getTimeStatusRes, so an unknown or null status reads as scheduled
        // here.
        binding.departureTimeStatusText.text = context.getString(getTimeStatusRes(flightDetailsInput.departureStatus))
        binding.arrivalTimeStatusText.text = context.getString(getTimeStatusRes(flightDetailsInput.arrivalStatus))
        // Runs after the plain fields are set; the delay and terminal views are driven only by the
        // input's status and terminal values.
        updateDelayLabels(flightDetailsInput)
        updateTerminals(flightDetailsInput)
    }

}

/**
 * Compared by exact string equality against the status values in FlightDetailsInput.
 */
private const val TIME_STATUS_SCHEDULED = "Scheduled"
private const val TIME_STATUS_ACTUAL = "Actual"
private const val TIME_STATUS_ESTIMATED = "Estimated"
