/*
 * Holds one country row. It shows the country name and, on a click anywhere in the row container,
 * reports the name together with the {alpha-2, alpha-3} code pair to the callback given at bind
 * time.
 */
package com.quavalor.picker.country;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.picker.OnListItemClickedCallback;
import com.quavalor.picker.databinding.ViewPickerListItemBinding;

public class CountryPickerItemViewHolder extends RecyclerView.ViewHolder {

    private final ViewPickerListItemBinding binding;

    private OnListItemClickedCallback<String, String[]> onListItemClickedCallback;

    public CountryPickerItemViewHolder(final ViewPickerListItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindView(final CountryPickerItemViewModel viewModel, final OnListItemClickedCallback<String, String[]> onListItemClickedCallback) {
        binding.pickerListItemMaintext.setText(viewModel.getMainText());

        // The callback is kept in a field and read when the click fires. The listener below
        // captures this bind's view model and is replaced each time the recycled holder is bound
        // again.
        this.onListItemClickedCallback = onListItemClickedCallback;
        binding.pickerItemContainer.setOnClickListener(view -> {
            // getValue holds the alpha-2 code and getSubtitleText1 the alpha-3 code, as set by
            // CountryPickerItemViewModel's constructor; the activity reads them by index in this
            // order.
            String[] codes = {viewModel.getValue(), viewModel.getSubtitleText1()};
            this.onListItemClickedCallback.onListItemClicked(viewModel.getMainText(), codes);
        });
    }
}
