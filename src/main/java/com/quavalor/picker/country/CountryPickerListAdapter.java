/*
 * RecyclerView adapter for the country picker that draws three row kinds from the base adapter's
 * viewModels list: headers, countries and the suggested country. Each position's view type is its
 * model's getType, so onCreateViewHolder inflates the matching layout and onBindViewHolder casts
 * holder and model to the pair that goes with that type. Clicks on country rows go to the base
 * class's onListItemClickedCallback.
 */
package com.quavalor.picker.country;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.picker.BasePickerListAdapter;
import com.quavalor.picker.PickerHeaderViewHolder;
import com.quavalor.picker.PickerHeaderViewModel;
import com.quavalor.picker.PickerViewModelType;
import com.quavalor.picker.databinding.ViewPickerListHeaderBinding;
import com.quavalor.picker.databinding.ViewPickerListItemBinding;
import com.quavalor.picker.databinding.ViewSuggestionPickerListItemBinding;

import javax.inject.Inject;

public class CountryPickerListAdapter extends BasePickerListAdapter {

    @Inject
    public CountryPickerListAdapter() {
        // to enable injection
    }

    @Override
    public int getItemViewType(int position) {
        // The view type equals the PickerViewModelType, so model classes and holder classes must
        // agree. A model whose getType is none of the three constants fails in onCreateViewHolder.
        return viewModels.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        switch (viewType) {
            case PickerViewModelType.HEADER:
                final ViewPickerListHeaderBinding headerBinding = ViewPickerListHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new PickerHeaderViewHolder(headerBinding);
            case PickerViewModelType.ITEM:
                final ViewPickerListItemBinding itemBinding = ViewPickerListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new CountryPickerItemViewHolder(itemBinding);
            case PickerViewModelType.SUGGESTION_COUNTRY:
                final ViewSuggestionPickerListItemBinding suggestionPickerListItemBinding = ViewSuggestionPickerListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // The title is applied once here at inflation, not at bind, so setSuggestionTitle
                // must be called before the suggestion row is first created.
                suggestionPickerListItemBinding.pickerSuggestionTitle.setText(getSuggestionTitle());
                return new SuggestionCountryPickerItemViewHolder(suggestionPickerListItemBinding);
            default:
                // Any type outside HEADER, ITEM and SUGGESTION_COUNTRY stops here with an
                // exception.
                throw new IllegalStateException("Unknown type " + viewType + " for CountryPickerListItemViewModel");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        // The type is recomputed from the position. It comes from the same model that chose the
        // holder class, so the casts below match.
        switch (getItemViewType(position)) {
            case PickerViewModelType.HEADER:
                ((PickerHeaderViewHolder) viewHolder).bindView(((PickerHeaderViewModel) viewModels.get(position)));
                break;
            case PickerViewModelType.ITEM:
                ((CountryPickerItemViewHolder) viewHolder).bindView(((CountryPickerItemViewModel) viewModels.get(position)), onListItemClickedCallback);
                break;
            // There is no default branch here, because unknown types have already thrown at
            // creation.
            case PickerViewModelType.SUGGESTION_COUNTRY:
                ((SuggestionCountryPickerItemViewHolder) viewHolder).bindView(((SuggestionCountryPickerItemViewModel) viewModels.get(position)), onListItemClickedCallback);
                break;
        }
    }
}
