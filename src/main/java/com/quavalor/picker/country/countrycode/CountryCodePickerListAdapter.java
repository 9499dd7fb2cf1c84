/*
 * RecyclerView adapter for the country code picker that maps each row model to one of three
 * holders: a header, an ordinary country row or a suggested country row. getItemViewType asks the
 * model for its type. onCreateViewHolder builds the matching holder and onBindViewHolder casts to
 * that holder and model and binds it. The row list and click callback come from the base adapter.
 */
package com.quavalor.picker.country.countrycode;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.picker.BasePickerListAdapter;
import com.quavalor.picker.PickerHeaderViewHolder;
import com.quavalor.picker.PickerHeaderViewModel;
import com.quavalor.picker.R;
import com.quavalor.picker.country.CountryPickerItemViewModel;
import com.quavalor.picker.country.SuggestionCountryPickerItemViewModel;
import com.quavalor.picker.databinding.ViewPickerListHeaderBinding;
import com.quavalor.picker.databinding.ViewPickerListItemBinding;
import com.quavalor.picker.databinding.ViewSuggestionPickerListItemBinding;

import javax.inject.Inject;

public class CountryCodePickerListAdapter extends BasePickerListAdapter {

    /**
     * Empty injectable constructor; rows arrive later through setItems from the activity.
     */
    @Inject
    public CountryCodePickerListAdapter() {
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // view types: 0 = item, 1 = header, 2 = suggestion
        switch (getItemViewType(position)) {
            case 1:
                // The cast holds because RecyclerView passes a holder created by
                // onCreateViewHolder for this same view type.
                PickerHeaderViewHolder pickerListHeaderViewHolder = (PickerHeaderViewHolder) holder;
                pickerListHeaderViewHolder.bindView((PickerHeaderViewModel) viewModels.get(position));
                break;
            case 0:
                CountryCodePickerItemViewHolder pickerItemViewHolder = (CountryCodePickerItemViewHolder) holder;
                // Both row kinds receive the shared click callback, so taps from either reach the
                // activity's onListItemClicked.
                pickerItemViewHolder.bindView((CountryPickerItemViewModel) viewModels.get(position), onListItemClickedCallback);
                break;
            case 2:
                SuggestionCountryCodePickerItemViewHolder suggestionItemViewHolder = (SuggestionCountryCodePickerItemViewHolder) holder;
                suggestionItemViewHolder.bindView((SuggestionCountryPickerItemViewModel) viewModels.get(position), onListItemClickedCallback);
                // An unknown type is silently skipped here, whereas onCreateViewHolder would
                // already have thrown for it.
                break;
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        switch (viewType) {
            case 1:
                ViewPickerListHeaderBinding viewPickerListHeaderBinding = ViewPickerListHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new PickerHeaderViewHolder(viewPickerListHeaderBinding);
                break;
            case 0:
                ViewPickerListItemBinding pickerListItemBinding = ViewPickerListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new CountryCodePickerItemViewHolder(pickerListItemBinding);
                break;
            case 2:
                ViewSuggestionPickerListItemBinding suggestionPickerListItemBinding = ViewSuggestionPickerListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // The suggestion heading is set once when the holder is created, not on bind, so
                // every suggestion row shows the same text.
                String suggestionTitle = parent.getContext().getString(R.string.passenger_details_country_code_suggested_country);
                suggestionPickerListItemBinding.pickerSuggestionTitle.setText(suggestionTitle);
                viewHolder = new SuggestionCountryCodePickerItemViewHolder(suggestionPickerListItemBinding);
                break;
            // A new model type needs a case here and in onBindViewHolder, or creating its row
            // throws.
            default:
                throw new IllegalStateException("Unknown type " + viewType + " for CountryPickerListItemViewModel");
        }

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from each model's getType, for example 2 for
        // SuggestionCountryPickerItemViewModel.
        return viewModels.get(position).getType();
    }
}
