/*
 * Holds the suggested-country row. It shows the country name and, on a click anywhere in the
 * suggestion container, reports the name and a two-code array to the callback given at bind time.
 */
package com.quavalor.picker.country;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.picker.OnListItemClickedCallback;
import com.quavalor.picker.databinding.ViewSuggestionPickerListItemBinding;

public class SuggestionCountryPickerItemViewHolder extends RecyclerView.ViewHolder {

    private final ViewSuggestionPickerListItemBinding binding;

    private OnListItemClickedCallback<String, String[]> onListItemClickedCallback;

    public SuggestionCountryPickerItemViewHolder(final ViewSuggestionPickerListItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindView(final SuggestionCountryPickerItemViewModel model, final OnListItemClickedCallback<String, String[]> onListItemClickedCallback) {
        // Only the name is bound here; the suggestion heading was set by the adapter when it
        // inflated the view.
        binding.pickerListItemMaintext.setText(model.getMainText());

        this.onListItemClickedCallback = onListItemClickedCallback;
        binding.pickerSuggestionItemContainer.setOnClickListener(view -> {
            // Same order as country rows, getValue then getSubtitleText1, so the activity's index
            // 0 and 1 reading works for both row kinds.
            final String[] codes = {model.getValue(), model.getSubtitleText1()};
            this.onListItemClickedCallback.onListItemClicked(model.getMainText(), codes);
        });
    }
}
