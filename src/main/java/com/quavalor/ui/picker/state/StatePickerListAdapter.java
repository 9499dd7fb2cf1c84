/*
 * Creates and binds the two row kinds of the state picker list, choosing by each view model's
 * getType: 1 gives a header row and 0 gives a state row. The viewModels list and
 * onListItemClickedCallback come from BasePickerListAdapter.
 */
package com.quavalor.ui.picker.state;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.R;
import com.quavalor.baseui.picker.BasePickerListAdapter;
import com.quavalor.baseui.picker.PickerHeaderViewHolder;
import com.quavalor.baseui.picker.PickerHeaderViewModel;

import javax.inject.Inject;

public class StatePickerListAdapter extends BasePickerListAdapter {

    @Inject
    public StatePickerListAdapter() {
        super();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view;
        switch (viewType) {
            // header
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_picker_list_header, parent, false);
                return new PickerHeaderViewHolder(view);

            // list item
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_picker_list_item, parent, false);
                return new StatePickerItemViewHolder(view);

            // Any other type fails fast here, so a new PickerViewModel subclass needs its own case
            // in both switches.
            default:
                throw new IllegalStateException("Unknown type " + viewType + " for StatePickerListItemViewModel");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts assume type 1 models are PickerHeaderViewModel and type 0 models are
        // StatePickerItemViewModel; any other type falls through without binding.
        switch (getItemViewType(position)) {
            case 1:
                ((PickerHeaderViewHolder) holder).bindView((PickerHeaderViewModel) viewModels.get(position));
                break;

            case 0:
                ((StatePickerItemViewHolder) holder).bindView((StatePickerItemViewModel) viewModels.get(position),
                    onListItemClickedCallback);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return viewModels.get(position).getType();
    }
}
