/*
 * Binds one filter option to a checkbox row, writes checkbox changes straight into its
 * KrisWorldSelection and then notifies the listener.
 */
package com.quavalor.krisworld.v2.filter

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.krisworld.v2.databinding.KrisworldFilterSelectionItemBinding

class KrisWorldSelectionItemViewHolder(private val binding: KrisworldFilterSelectionItemBinding, private val onFilerDataChangedListener: OnFilerDataChangedListener) : RecyclerView.ViewHolder(binding.root) {

    fun bindViews(krisWorldSelection: KrisWorldSelection) {
        with(binding) {
            // Clears the listener first, so that setting isChecked on a recycled row doesn't fire
            // the previous option's listener and change that option's selection.
            krisworldSelectionCheckbox.setOnCheckedChangeListener(null)
            krisworldSelectionCheckbox.isChecked = krisWorldSelection.isSelected
            krisworldSelectionLabel.text = krisWorldSelection.name

            krisworldSelectionCheckbox.setOnCheckedChangeListener { _, isChecked ->
                krisWorldSelection.isSelected = isChecked
                onFilerDataChangedListener.onChanged()
            }
        }
    }
}
