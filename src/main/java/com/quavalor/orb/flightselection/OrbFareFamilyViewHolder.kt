/*
 * Renders one fare-family card: it prefixes the miles with "+" on return flights and switches
 * background and text colours by selection. Taps on the card go to the callback with the family's
 * code, name and position. bindView stores the model and position, and the listener reads them
 * when the tap happens.
 */
package com.quavalor.orb.flightselection

import androidx.recyclerview.widget.RecyclerView
import com.quavalor.R
import com.quavalor.databinding.ViewOrbFareFamilyCardV2Binding
import com.quavalor.orb.OrbFareFamilyViewModel

class OrbFareFamilyViewHolder(
    private val binding: ViewOrbFareFamilyCardV2Binding,
    private val callback: OnFareFamilyClickedCallback,
    private val returnFlight: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var familyListViewModel: OrbFareFamilyViewModel
    /**
     * Holds the adapter position passed to bindView, not an index of the selected family.
     */
    private var selectedPosition: Int = 0

    fun bindView(orbFareFamilyViewModel: OrbFareFamilyViewModel, selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        familyListViewModel = orbFareFamilyViewModel

        binding.familyCard.setFareFamilyName(orbFareFamilyViewModel.fareFamilyName)
        // For example, miles 20000 shows as "+20000" when returnFlight is true.
        binding.familyCard.setMiles(
            if (returnFlight) {
                "+${orbFareFamilyViewModel.miles}"
            } else {
                orbFareFamilyViewModel.miles
            }
        )

        // Selected cards use the model's own background with white text. Unselected cards use the
        // bordered drawable with black text and dark grey for the from text.
        if (orbFareFamilyViewModel.isSelected) {
            binding.familyCard.setFareFamilyState(orbFareFamilyViewModel.fareFamilyBackground)
            binding.familyCard.setFamilyCardTextColor(android.R.color.white)
        } else {
            binding.familyCard.setFareFamilyState(R.drawable.card_rounded_corner_with_border)
            binding.familyCard.setFamilyCardTextColor(android.R.color.black)
            binding.familyCard.setFamilyFromTextColor(R.color.dark_grey)

        }

        // The listener is set again on every bind and reads the stored fields, so a recycled
        // holder reports its latest binding.
        binding.familyCard.widgetFamilyCardOrbBinding.fareFamilyState.setOnClickListener {
            callback.onFareFamilyClicked(
                familyListViewModel.fareFamilyCode, familyListViewModel.fareFamilyName, selectedPosition
            )
        }
    }

    interface OnFareFamilyClickedCallback {
        /**
         * scrollPosition receives the position that was passed to bindView.
         */
        fun onFareFamilyClicked(fareFamilyCode: String, fareFamilyName: String, scrollPosition: Int)
    }
}
