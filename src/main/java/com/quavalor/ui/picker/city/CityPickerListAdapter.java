/*
 * Turns the inherited list of picker models into RecyclerView rows of two kinds. getItemViewType
 * reads each model's own type, and onCreateViewHolder inflates a city row for 0 or a header for 1.
 * onBindViewHolder then casts the holder and model for that type and binds them, giving city rows
 * the inherited click callback.
 */
package com.quavalor.ui.picker.city;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.R;
import com.quavalor.baseui.picker.BasePickerListAdapter;
import com.quavalor.baseui.picker.PickerHeaderViewHolder;
import com.quavalor.baseui.picker.PickerHeaderViewModel;

import javax.inject.Inject;

public class CityPickerListAdapter extends BasePickerListAdapter {

    @Inject
    public CityPickerListAdapter() {
    }

    /**
     * Any other type throws; for example, a model returning 2 fails here before any binding runs.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View itemView = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.view_picker_list_item, parent, false);
                return new CityPickerItemViewHolder(itemView);
            case 1:
                View headerView = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.view_picker_list_header, parent, false);
                return new PickerHeaderViewHolder(headerView);
            default:
                throw new IllegalStateException("Unknown type " + viewType + " for CityPickerListItemViewModel");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            // Type 0 models must be CityPickerItemViewModel and type 1 models
            // PickerHeaderViewModel, since the casts fail for any other class reporting those
            // types.
            case 0:
                CityPickerItemViewHolder cityPickerItemViewHolder = (CityPickerItemViewHolder) holder;
                cityPickerItemViewHolder.bindView((CityPickerItemViewModel) viewModels.get(position), onListItemClickedCallback);
                break;
            case 1:
                PickerHeaderViewHolder pickerHeaderViewHolder = (PickerHeaderViewHolder) holder;
                pickerHeaderViewHolder.bindView((PickerHeaderViewModel) viewModels.get(position));
                break;
        }
    }

    /**
     * The type comes from the model rather than from the position, so headers can sit anywhere in
     * the list.
     */
    @Override
    public int getItemViewType(int position) {
        return viewModels.get(position).getType();
    }

}
