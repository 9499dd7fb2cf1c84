/*
 * Binds one suggested country row: it shows the name with the row value and the dial code text. On
 * tap it reports the country to the list callback. The adapter creates it for view type 2, with
 * the heading already set, and calls bindView on each rebind. The click payload matches the
 * ordinary row, so the activity handles both alike.
 */
package com.quavalor.picker.country.countrycode;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.picker.OnListItemClickedCallback;
import com.quavalor.picker.country.SuggestionCountryPickerItemViewModel;
import com.quavalor.picker.databinding.ViewSuggestionPickerListItemBinding;

public class SuggestionCountryCodePickerItemViewHolder extends RecyclerView.ViewHolder {

    private final ViewSuggestionPickerListItemBinding binding;
    private OnListItemClickedCallback<String, String[]> onListItemClickedCallback;

    public SuggestionCountryCodePickerItemViewHolder(ViewSuggestionPickerListItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindView(SuggestionCountryPickerItemViewModel viewModel, OnListItemClickedCallback<String, String[]> onListItemClickedCallback) {
        // With main text Chile and value CL the title reads "Chile (CL)".
        String countryDropdownTitle = viewModel.getMainText() + " (" + viewModel.getValue() + ")";
        binding.pickerListItemMaintext.setText(countryDropdownTitle);
        // Made visible on every bind regardless of the layout's default visibility.
        binding.pickerListItemCode.setVisibility(View.VISIBLE);
        binding.pickerListItemCode.setText(viewModel.getSubtitleText2());
        // The click lambda reads this field, so the callback from the latest bind is the one
        // called.
        this.onListItemClickedCallback = onListItemClickedCallback;
        // The listener sits on the suggestion container and replaces the previous one, so a
        // recycled holder reports only its current model.
        binding.pickerSuggestionItemContainer.setOnClickListener(view -> {
            // The reported name uses subtitle text 2 in the parentheses, not the value shown in
            // the title.
            String countryName = viewModel.getMainText() + " (" + viewModel.getSubtitleText2() + ")";
            // Index 0 is read as the country code and index 1 as the dial code by the activity, so
            // the order must stay.
            String[] countryData = {viewModel.getValue(), viewModel.getCountryDialCode()};

            this.onListItemClickedCallback.onListItemClicked(countryName, countryData);
        });
    }
}
