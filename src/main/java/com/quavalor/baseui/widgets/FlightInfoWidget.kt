/*
 * Shows a one-flight summary: a cabin class label on a cabin-specific background color, the
 * airline name, the flight number, the airport codes and an optional carrier logo. Each
 * constructor inflates the layout into this view and stores the binding, so setData can be called
 * as soon as the view exists. setData copies the fields of a FlightInfoWidgetInput into the views
 * and then picks the logo from the operating airline code.
 */
package com.quavalor.baseui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quavalor.baseui.R
import com.quavalor.baseui.databinding.WidgetMealsFlightInfoBinding

class FlightInfoWidget : ConstraintLayout {
    /**
     * Assigned in every constructor, which is why it can be a val without lateinit.
     */
    private val binding: WidgetMealsFlightInfoBinding

    constructor(context: Context) : super(context) {
        binding = WidgetMealsFlightInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding = WidgetMealsFlightInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        binding = WidgetMealsFlightInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Three fixed codes each make the logo visible with its own drawable. Any other value,
     * including an empty string, sets the logo to GONE so it takes no layout space.
     */
    private fun setCarrierLogo(operatingAirlineCode: String) {
        when (operatingAirlineCode) {
            "MI" -> {
                binding.carrierLogoIcon.visibility = View.VISIBLE
                binding.carrierLogoIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_carrier_logo_silkair
                    )
                )
            }

            "SQ" -> {
                binding.carrierLogoIcon.visibility = View.VISIBLE
                binding.carrierLogoIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_carrier_logo_sia
                    )
                )
            }

            "TR" -> {
                binding.carrierLogoIcon.visibility = View.VISIBLE
                binding.carrierLogoIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_carrier_logo_scoot
                    )
                )
            }
            else -> {
                binding.carrierLogoIcon.visibility = View.GONE
            }
        }
    }

    /**
     * cabinClassRes and cabinClassColorRes are used as resource ids. An id the app doesn't contain
     * makes getString or getColor throw Resources.NotFoundException before any text is set.
     */
    fun setData(flightInfoWidgetInput: FlightInfoWidgetInput) {
        binding.cabinClass.text = resources.getString(
            flightInfoWidgetInput.cabinClassRes
        )
        binding.flightInfoContainer.setBackgroundColor(
            ContextCompat.getColor(context, flightInfoWidgetInput.cabinClassColorRes)
        )
        binding.airline.text = flightInfoWidgetInput.airlineName
        binding.flight.text = flightInfoWidgetInput.flightNumber
        binding.odAirportCode.text = flightInfoWidgetInput.odAirportCode
        // Runs last, so the text fields are already filled even when the logo ends up hidden.
        setCarrierLogo(flightInfoWidgetInput.operatingAirlineCode)
    }
}
