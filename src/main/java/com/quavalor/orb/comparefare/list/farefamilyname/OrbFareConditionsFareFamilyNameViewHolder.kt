package com.quavalor.orb.comparefare.list.farefamilyname

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.databinding.OrbFareConditionsFareFamilyNameBinding

/**
 * The fare family name row of the award compare screen: the name is a string resource id.
 */
class OrbFareConditionsFareFamilyNameViewHolder(private val binding: OrbFareConditionsFareFamilyNameBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(viewModel: OrbFareConditionsFareFamilyNameViewModel) {
        binding.fareFamilyName.setText(viewModel.fareFamilyName)
    }
}
