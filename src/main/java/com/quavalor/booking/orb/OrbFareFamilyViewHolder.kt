/*
 * Binds one fare-family card, showing its name and miles. A selected card gets a highlighted style
 * and an unselected one a plain card, and a tap is reported through a callback with the card's
 * code and adapter position. ButterKnife binds the views in init, so the lateinit view fields are
 * ready once the holder is built. bindViewModel stores the model and position that the click
 * handler later reads.
 */
package com.quavalor.booking.orb

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.quavalor.R
import com.quavalor.ui.widgets.PriceTextView

class OrbFareFamilyViewHolder(view: View, private val callback: FareFamilyCallback) :
    RecyclerView.ViewHolder(view) {

    @BindView(R.id.farefamily_from)
    lateinit var from: TextView
    @BindView(R.id.farefamily_miles)
    lateinit var miles: PriceTextView
    @BindView(R.id.farefamily_name)
    lateinit var name: TextView
    @BindView(R.id.farefamily_state)
    lateinit var background: RelativeLayout

    private var viewModel: OrbFareFamilyViewModel? = null
    /**
     * Holds the adapter position given at bind time; the click reports it as the selected
     * position.
     */
    private var selectedPosition: Int = 0

    init {
        ButterKnife.bind(this, view)
    }

    fun bindViewModel(orbFareFamilyViewModel: OrbFareFamilyViewModel, selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        viewModel = orbFareFamilyViewModel
        val context = itemView.context
        name.text = orbFareFamilyViewModel.fareFamilyName
        miles.setPrice(orbFareFamilyViewModel.miles)

        if (orbFareFamilyViewModel.isSelected) {
            // A selected card uses the model's own background drawable, with white text on all
            // three labels.
            background.background = ContextCompat.getDrawable(context, orbFareFamilyViewModel.fareFamilyBackground)
            name.setTextColor(ContextCompat.getColor(context, android.R.color.white))
            miles.setTextColor(ContextCompat.getColor(context, android.R.color.white))
            from.setTextColor(ContextCompat.getColor(context, android.R.color.white))
        } else {
            // Both branches set the background and all three text colours, because holders are
            // recycled and any property left unset would keep the previous card's style.
            background.background = ContextCompat.getDrawable(context, R.drawable.card_rounded_corner)
            name.setTextColor(ContextCompat.getColor(context, R.color.black))
            miles.setTextColor(ContextCompat.getColor(context, R.color.black))
            from.setTextColor(ContextCompat.getColor(context, R.color.dark_grey))
        }
    }

    @OnClick(R.id.farefamily_card)
    fun onFareFamilyCardClicked() {
        // viewModel starts null, so a click before bindViewModel throws here.
        val fareFamilyCode = viewModel!!.fareFamilyCode
        callback.onFareFamilySelected(fareFamilyCode, selectedPosition)

    }

    /**
     * One instance reaches every holder through the adapter's setCallback.
     */
    interface FareFamilyCallback {
        fun onFareFamilySelected(fareFamilyCode: String, selectedPosition: Int)
    }
}
