/*
 * Binds one condition row by putting an icon drawable, a title string resource and a literal value
 * string from the condition model into three views.
 */
package com.quavalor.orb.comparefare.list.farecondition

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.databinding.ViewCompareFareConditionsConditionOrbBinding

class OrbFareConditionsConditionViewHolder(private val binding: ViewCompareFareConditionsConditionOrbBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(viewModel: OrbFareConditionsConditionViewModel) {
        binding.compareFareConditionsConditionIcon.setImageResource(viewModel.icon)
        // title is an Int resource id, so the resource-id overload of setText resolves it to text.
        binding.compareFareConditionsConditionTitle.setText(viewModel.title)
        binding.compareFareConditionsConditionValue.setText(viewModel.value)
    }
}
