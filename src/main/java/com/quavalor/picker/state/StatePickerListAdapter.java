/*
 * RecyclerView adapter for the state picker that shows state rows and letter headers from the
 * inherited viewModels list. Each row's view type comes from its view model's getType.
 * onCreateViewHolder builds the matching holder, and onBindViewHolder casts it back to fill it, so
 * both switches must stay in step.
 */
package com.quavalor.picker.state;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.picker.BasePickerListAdapter;
import com.quavalor.picker.PickerHeaderViewHolder;
import com.quavalor.picker.PickerHeaderViewModel;
import com.quavalor.picker.databinding.ViewPickerListHeaderBinding;
import com.quavalor.picker.databinding.ViewPickerListItemBinding;

import javax.inject.Inject;

public class StatePickerListAdapter extends BasePickerListAdapter {

    @Inject
    public StatePickerListAdapter() {
    }

    @Override
    public int getItemViewType(int position) {
        return viewModels.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // 0 is a state item, 1 is a header
        switch (getItemViewType(position)) {
            case 0:
                StatePickerItemViewHolder countryVH = (StatePickerItemViewHolder) holder;
                // State rows also receive the inherited click callback, which the holder calls
                // when the row is tapped.
                countryVH.bindView((StatePickerItemViewModel) viewModels.get(position), onListItemClickedCallback);
                break;
            case 1:
                PickerHeaderViewHolder headerVH = (PickerHeaderViewHolder) holder;
                headerVH.bindView((PickerHeaderViewModel) viewModels.get(position));
                break;
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                // Passing parent with attach set to false gives the row its layout parameters and
                // leaves attaching it to RecyclerView.
                ViewPickerListItemBinding viewBinding = ViewPickerListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new StatePickerItemViewHolder(viewBinding);
            case 1:
                ViewPickerListHeaderBinding headerBinding = ViewPickerListHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new PickerHeaderViewHolder(headerBinding);
            // Any view type other than 0 or 1 fails here, whereas onBindViewHolder skips it
            // without filling the holder.
            default:
                throw new IllegalStateException("Unknown type " + viewType + " for StatePickerListItemViewModel");
        }
    }
}
