/*
 * Builds a vertical list of baggage allowance rows, each with a title, an allowance text and
 * optional nested additional allowances. It can also append a hyperlink row whose click reports
 * the airline code and an allowance type to the passenger details listener. setBaggageAllowances
 * rebuilds the list from scratch, while setBaggageAllowanceNotAvailable only appends a
 * not-available row to whatever is already shown.
 */
package com.quavalor.mytrips.details.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quavalor.baseui.R
import com.quavalor.baseui.helper.TextViewHelper
import com.quavalor.mytrips.details.BaggageAllowance
import passengerdetails.PassengerDetailsCallbacks
import bindings.BaggageAllowanceDetailBinding
import bindings.BaggageAllowanceItemBinding
import bindings.BaggageAllowanceNotAvailableBinding
import com.quavalor.mytrips.StringResources
class BaggageAllowanceWidget(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    constructor(context: Context) : this(context, null)

    init {
        orientation = VERTICAL
        removeAllViews()
    }

    fun setBaggageAllowances(
        baggageAllowanceList: List<BaggageAllowance>,
        showHyperLink: Boolean,
        operatingAirlineCode: String,
        passengerDetailsListener: PassengerDetailsCallbacks.Listener?
    ) {
        removeAllViews()
        // Holds the type of the last allowance iterated, so the hyperlink carries only that one:
        // for types A then B it gets B, and for an empty list it gets the empty string.
        var allowanceType = ""
        baggageAllowanceList.forEach {
            allowanceType = it.allowanceType
            addView(createAllowanceView(it).root)
        }
        // The link row is added after all allowance rows, so within this call it sits at the
        // bottom.
        if (showHyperLink) {
            addView(createHyperlinkView(passengerDetailsListener, operatingAirlineCode, allowanceType))
        }
    }

    private fun createAllowanceView(
        baggageAllowance: BaggageAllowance
    ) = BaggageAllowanceDetailBinding.inflate(LayoutInflater.from(context)).apply {
            title.text = baggageAllowance.title
            allowance.text = baggageAllowance.allowance
        // The stub is inflated only when there are extra allowances, and the cast requires the
        // stub's layout to be an AdditionalBaggageAllowanceWidget.
        if (baggageAllowance.additionalAllowances.isNotEmpty()) {
            val inflatedStub = additionalStub.inflate()
            (inflatedStub as AdditionalBaggageAllowanceWidget).setAdditionalBaggageAllowances(baggageAllowance.additionalAllowances)
        }
    }

    private fun createHyperlinkView(
        passengerDetailsListener: PassengerDetailsCallbacks.Listener?,
        operatingAirlineCode: String,
        allowanceType: String
    ) =
        BaggageAllowanceItemBinding.inflate(LayoutInflater.from(context)).root.also {
            // Clicks on the link are handled by a BaggageAllowanceClickListener built from this
            // call's listener, airline code and final allowance type.
            TextViewHelper.configureTextViewHyperlinkUnderlined(
                it.context,
                it,
                StringResources.baggageAllowanceInfo,
                StringResources.baggageAllowanceInfoLink,
                BaggageAllowanceClickListener(
                    passengerDetailsListener,
                    operatingAirlineCode,
                    allowanceType
                ),
                R.color.sia_blue
            )
        }

    fun setBaggageAllowanceNotAvailable() {
        // Existing rows are not cleared, so calling this after setBaggageAllowances adds the
        // notice below them.
        BaggageAllowanceNotAvailableBinding.inflate(LayoutInflater.from(context)).also {
            addView(it.root)
        }
    }
}
