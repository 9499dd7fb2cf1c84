/*
 * Lists one row per flight leg, each with its marketing flight number, its plane type, and either
 * a carrier icon or a carrier name. setup injects the carrier checker and caches an inflater.
 * setPlaneInfo then rebuilds the rows from scratch on each call, using the checker to decide
 * whether the operating-airline details are shown.
 */
package com.quavalor.orb.flightcard

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.quavalor.SqApplication
import com.quavalor.booking.AirlineCarrierChecker
import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightViewModel

import com.quavalor.databinding.WidgetFlightNumbersOrbBinding
import com.quavalor.databinding.OrbFlightNumberBinding

import javax.inject.Inject

class OrbFlightNumbersWidget : LinearLayout {

    private lateinit var layoutInflater: LayoutInflater
    @Inject
    lateinit var oalHelper: AirlineCarrierChecker
    private lateinit var binding: WidgetFlightNumbersOrbBinding

    /**
     * Only the attribute-set constructors exist, so the view is built from layout XML or with
     * explicit attrs.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup(context)
    }

    private fun setup(context: Context) {
        ((context as Activity).application as SqApplication).appComponent.inject(this)
        layoutInflater = LayoutInflater.from(context)
        binding = WidgetFlightNumbersOrbBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setPlaneInfo(legInfo: List<OrbFlightViewModel.LegInfo>) = with(binding) {
        // Clearing first makes each call replace the rows: legs [A, B] followed by [C] leaves one
        // row.
        flightNumbersContainer.removeAllViews()
        legInfo.forEach { info ->
            val numberBinding = OrbFlightNumberBinding.inflate(layoutInflater).apply {
                root.tag = info.marketingFlightNumber
                flightNumber.text = info.marketingFlightNumber
                planeType.text = info.planeType
                when {
                    // -1 marks a leg without an icon drawable, and in that case the carrier name
                    // text is shown instead.
                    info.carrierIcon != -1 -> {
                        carrierIcon.setImageResource(info.carrierIcon)
                        carrierIcon.visibility = View.VISIBLE
                        carrierName.visibility = View.GONE
                    }
                    else -> {
                        carrierIcon.visibility = View.GONE
                        carrierName.visibility = View.VISIBLE
                        carrierName.text = info.carrier
                    }
                }
                // The operating-airline label and plane type are shown only for legs the checker
                // reports as another carrier.
                when (!oalHelper.isOtherCarrier(info.operatingAirlineCode)) {
                    true -> {
                        operatingAirlineLabel.visibility = View.GONE
                        this.planeType.visibility = View.GONE
                    }

                    else -> {
                        operatingAirlineLabel.visibility = View.VISIBLE
                        this.planeType.visibility = View.VISIBLE
                    }
                }
            }
            flightNumbersContainer.addView(numberBinding.root)
        }
        // Inside with(binding) this resolves to the widget's own orientation, which is set after
        // the rows are added.
        orientation = VERTICAL
    }
}
