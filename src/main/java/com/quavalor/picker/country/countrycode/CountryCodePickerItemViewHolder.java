/*
 * Binds one ordinary country row: it shows the name with the row value and the dial code text. On
 * tap it reports the country to the list callback. The adapter creates it for view type 0 and
 * calls bindView on each (re)bind, so all state set here belongs to the last bound model.
 */
package com.quavalor.picker.country.countrycode;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.picker.OnListItemClickedCallback;
import com.quavalor.picker.country.CountryPickerItemViewModel;
import com.quavalor.picker.databinding.ViewPickerListItemBinding;

public class CountryCodePickerItemViewHolder extends RecyclerView.ViewHolder {

    private final ViewPickerListItemBinding binding;
    private OnListItemClickedCallback<String, String[]> onListItemClickedCallback;

    public CountryCodePickerItemViewHolder(ViewPickerListItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindView(CountryPickerItemViewModel viewModel, OnListItemClickedCallback<String, String[]> onListItemClickedCallback) {
        // With main text Chile and value CL the row title reads "Chile (CL)".
        String countryDropdownTitle = viewModel.getMainText() + " (" + viewModel.getValue() + ")";
        binding.pickerListItemMaintext.setText(countryDropdownTitle);
        // Forced visible on every bind, since the shared row layout may hide this view.
        binding.pickerListItemCode.setVisibility(View.VISIBLE);
        binding.pickerListItemCode.setText(viewModel.getSubtitleText2());
        // Stored in a field so the click lambda always calls the callback from the latest bind.
        this.onListItemClickedCallback = onListItemClickedCallback;
        // Setting a new listener on each bind replaces the one from the row this holder showed
        // before being recycled; the lambda captures this bind's model.
        binding.pickerItemContainer.setOnClickListener(view -> {
            // The name reported on tap puts subtitle text 2 in the parentheses, not the value, so
            // it can differ from the displayed title.
            String countryName = viewModel.getMainText() + " (" + viewModel.getSubtitleText2() + ")";
            // Order matters: the activity reads index 0 as the country code and index 1 as the
            // dial code.
            String[] countryData = {viewModel.getValue(), viewModel.getCountryDialCode()};

            this.onListItemClickedCallback.onListItemClicked(countryName, countryData);
        });
    }
}
