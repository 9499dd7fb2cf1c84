/*
 * Binds one state row of the picker. It shows the view model's main text and wires a tap on the
 * row container to report that text and the item's value to the supplied callback.
 */
package com.quavalor.picker.state;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.picker.OnListItemClickedCallback;
import com.quavalor.picker.databinding.ViewPickerListItemBinding;

public class StatePickerItemViewHolder extends RecyclerView.ViewHolder {

    private final ViewPickerListItemBinding binding;
    private OnListItemClickedCallback<String, String> onListItemClickedCallback;

    public StatePickerItemViewHolder(ViewPickerListItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindView(StatePickerItemViewModel viewModel, OnListItemClickedCallback<String, String> onListItemClickedCallback) {
        binding.pickerListItemMaintext.setText(viewModel.getMainText());
        this.onListItemClickedCallback = onListItemClickedCallback;
        // The listener is replaced on every bind, so a recycled holder reports its current item.
        // The lambda reads the callback field at click time.
        binding.pickerItemContainer.setOnClickListener(v -> this.onListItemClickedCallback.onListItemClicked(viewModel.getMainText(), viewModel.getValue()));
    }
}
