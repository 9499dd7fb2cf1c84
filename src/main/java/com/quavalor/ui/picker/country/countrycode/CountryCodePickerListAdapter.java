/*
 * Turns the picker's list of view models into three kinds of row: ordinary countries, section
 * headers and suggested countries. getItemViewType reads the type stored on each view model, and
 * RecyclerView passes that number to onCreateViewHolder to inflate the matching layout.
 * onBindViewHolder then casts the holder and the view model back to the classes for that type
 * before binding. The view model list and click callback are inherited from BasePickerListAdapter;
 * both country holders pass the callback on so taps reach the activity.
 */
package com.quavalor.ui.picker.country.countrycode;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.R;
import com.quavalor.baseui.picker.BasePickerListAdapter;
import com.quavalor.baseui.picker.PickerHeaderViewHolder;
import com.quavalor.baseui.picker.PickerHeaderViewModel;
import com.quavalor.ui.picker.country.CountryPickerItemViewModel;
import com.quavalor.ui.picker.country.SuggestionCountryPickerItemViewModel;

import javax.inject.Inject;

public class CountryCodePickerListAdapter extends BasePickerListAdapter {
    /**
     * No-argument constructor marked for injection, so Dagger can build the adapter without a
     * module method.
     */
    @Inject
    public CountryCodePickerListAdapter() {
    }

    // View types: 0 = country item, 1 = header, 2 = suggested country item
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                // Inflated with attachToRoot false because RecyclerView adds the row to its parent
                // itself.
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_picker_list_item, parent, false);

                return new CountryCodePickerItemViewHolder(itemView);
            case 1:
                View headerItemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_picker_list_header, parent, false);

                return new PickerHeaderViewHolder(headerItemView);
            case 2:
                View suggestionItemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_suggestion_picker_list_item, parent, false);
                // The suggestion title is set once at creation rather than in bind, because it is
                // the same string resource for every suggested row and survives recycling.
                TextView suggestionTitle = suggestionItemView.findViewById(R.id.picker_suggestion_title);
                suggestionTitle.setText(parent.getContext().getString(R.string.passenger_details_country_code_suggested_country));
                return new SuggestionCountryCodePickerItemViewHolder(suggestionItemView);
            default:
                // Any other type stops list creation with an exception rather than returning a
                // holder of the wrong class.
                throw new IllegalStateException("Unknown type " + viewType
                        + " for CountryPickerListItemViewModel");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view model at a position must be of the class matching its type; for example, a
        // header model that reported type 0 would fail the cast with a ClassCastException. Other
        // types never reach here because onCreateViewHolder has already rejected them.
        switch (getItemViewType(position)) {
            case 0:
                CountryCodePickerItemViewHolder itemFlightViewHolder = (CountryCodePickerItemViewHolder) holder;
                CountryPickerItemViewModel itemFlightViewModel = (CountryPickerItemViewModel) viewModels.get(position);

                itemFlightViewHolder.bindView(itemFlightViewModel, onListItemClickedCallback);
                break;
            case 1:
                PickerHeaderViewHolder headerViewHolder = (PickerHeaderViewHolder) holder;
                PickerHeaderViewModel headerViewModel = (PickerHeaderViewModel) viewModels.get(position);

                headerViewHolder.bindView(headerViewModel);
                break;
            case 2:
                SuggestionCountryCodePickerItemViewHolder itemSuggestionViewHolder = (SuggestionCountryCodePickerItemViewHolder) holder;
                SuggestionCountryPickerItemViewModel suggestionViewModel = (SuggestionCountryPickerItemViewModel) viewModels.get(position);

                itemSuggestionViewHolder.bindView(suggestionViewModel, onListItemClickedCallback);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here becomes the viewType given to onCreateViewHolder, so it must be
        // 0, 1 or 2.
        return viewModels.get(position).getType();
    }
}
