/*
 * Feeds the picker list. Each item's getType picks the row kind: 0 for a plain country, 1 for a
 * header and 2 for a suggested country. onCreateViewHolder and onBindViewHolder both switch on
 * that same number. The items, the click callback and the suggestion title live in the base
 * adapter; this class only maps types to layouts and holders.
 */
package com.quavalor.ui.picker.country;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.R;
import com.quavalor.baseui.picker.BasePickerListAdapter;
import com.quavalor.baseui.picker.PickerHeaderViewHolder;
import com.quavalor.baseui.picker.PickerHeaderViewModel;

import javax.inject.Inject;

public class CountryPickerListAdapter extends BasePickerListAdapter {

    @Inject
    public CountryPickerListAdapter() {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any type other than 0, 1 or 2 throws here, so a new item type needs a case in both
        // switches.
        switch (viewType) {

            case 0: {
                View rootView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_picker_list_item, parent, false);

                return new CountryPickerItemViewHolder(rootView);

            }

            case 1: {
                View rootView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_picker_list_header, parent, false);

                return new PickerHeaderViewHolder(rootView);
            }

            case 2: {
                View rootView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_suggestion_picker_list_item, parent, false);

                // The suggestion title is written only when a holder is created, not when it is
                // bound, so a title set later reaches only holders created after that.
                TextView headerTextView = rootView.findViewById(R.id.picker_suggestion_title);
                headerTextView.setText(getSuggestionTitle());
                return new SuggestionCountryPickerItemViewHolder(rootView);

            }
            default:
                throw new IllegalStateException("Unknown type " + viewType + " for CountryPickerListItemViewModel");

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts rely on the type-to-class pairing: an item reporting 0 must be a
        // CountryPickerItemViewModel, 1 a PickerHeaderViewModel and 2 a
        // SuggestionCountryPickerItemViewModel, or a ClassCastException follows.
        switch (getItemViewType(position)) {

            case 0: {
                ((CountryPickerItemViewHolder) holder)
                        .bindView((CountryPickerItemViewModel) viewModels.get(position), onListItemClickedCallback);
                break;
            }
            case 1: {
                ((PickerHeaderViewHolder) holder)
                        .bindView((PickerHeaderViewModel) viewModels.get(position));
                break;
            }
            case 2: {
                ((SuggestionCountryPickerItemViewHolder) holder)
                        .bindView((SuggestionCountryPickerItemViewModel) viewModels.get(position), onListItemClickedCallback);
                break;
            }

        }
    }

    /**
     * Reading the type from the item at the position keeps creation and binding in step with the
     * list contents.
     */
    @Override
    public int getItemViewType(int position) {
        return viewModels.get(position).getType();
    }
}
