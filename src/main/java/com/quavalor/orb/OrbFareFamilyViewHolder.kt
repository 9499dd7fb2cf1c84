/*
 * Draws one fare family card, styled as selected or unselected from its model, and reports taps on
 * it through OnFareFamilyClickedCallback with the code, name and bound position. Miles text gets a
 * leading plus sign on return flights. The model and position are kept in fields, so the click
 * listener reads the latest bind rather than values from an earlier one.
 */
package com.quavalor.orb

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.quavalor.R
import com.quavalor.databinding.ViewOrbFareFamilyCardBinding

class OrbFareFamilyViewHolder(
    private val binding: ViewOrbFareFamilyCardBinding,
    private val callback: OnFareFamilyClickedCallback,
    private val returnFlight: Boolean
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Adapter position from the latest bind, reported to the callback as scrollPosition.
     */
    private var selectedPosition: Int = 0
    private lateinit var familyListViewModel: OrbFareFamilyViewModel

    fun bindView(orbFareFamilyViewModel: OrbFareFamilyViewModel, selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        familyListViewModel = orbFareFamilyViewModel
        // Example: with returnFlight true and miles "12,000" the card shows "+12,000"; otherwise
        // the text is used unchanged.
        val miles = if (returnFlight) "+${orbFareFamilyViewModel.miles}" else orbFareFamilyViewModel.miles
        binding.run {
            fareFamilyName.text = orbFareFamilyViewModel.fareFamilyName
            fareFamilyMiles.text = miles
            val context = itemView.context
            // Selected cards take the model's own background with white text on all three labels.
            // Unselected cards use the shared rounded card background, with a black name and miles
            // and a dark grey label.
            if (orbFareFamilyViewModel.isSelected) {
                fareFamilyState.background = AppCompatResources.getDrawable(
                        context,
                        orbFareFamilyViewModel.fareFamilyBackground
                )
                fareFamilyName.setTextColor(ContextCompat.getColor(context, android.R.color.white))
                fareFamilyMiles.setTextColor(ContextCompat.getColor(context, android.R.color.white))
                fareFamilyFrom.setTextColor(ContextCompat.getColor(context, android.R.color.white))
            } else {
                fareFamilyState.background = AppCompatResources.getDrawable(
                        context,
                        R.drawable.card_rounded_corner
                )
                fareFamilyName.setTextColor(ContextCompat.getColor(context, R.color.text_black))
                fareFamilyMiles.setTextColor(ContextCompat.getColor(context, R.color.text_black))
                fareFamilyFrom.setTextColor(ContextCompat.getColor(context, R.color.dark_grey))
            }

            fareFamilyState.setOnClickListener {
                callback.onFareFamilyClicked(familyListViewModel.fareFamilyCode, familyListViewModel.fareFamilyName, selectedPosition)
            }
        }
    }

    interface OnFareFamilyClickedCallback {
        fun onFareFamilyClicked(fareFamilyCode: String, fareFamilyName: String, scrollPosition: Int)
    }
}
