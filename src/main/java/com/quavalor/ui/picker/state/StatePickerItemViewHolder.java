/*
 * Holds one state row. bindView shows the state name and keeps the view model and the click
 * callback, and a tap on the row container sends the view model's main text and value to that
 * callback.
 */
package com.quavalor.ui.picker.state;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.baseui.picker.OnListItemClickedCallback;

public class StatePickerItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.picker_list_item_maintext)
    TextView stateName;
    private OnListItemClickedCallback<String, String> onListItemClickedCallback;
    private StatePickerItemViewModel viewModel;

    public StatePickerItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Relies on bindView having run first; before that both fields are null, and a tap would throw
     * a NullPointerException.
     */
    @OnClick(R.id.picker_item_container)
    public void onItemClicked() {
        onListItemClickedCallback.onListItemClicked(viewModel.getMainText(), viewModel.getValue());
    }

    public void bindView(StatePickerItemViewModel viewModel, OnListItemClickedCallback onListItemClickedCallback) {
        stateName.setText(viewModel.getMainText());
        this.onListItemClickedCallback = onListItemClickedCallback;
        this.viewModel = viewModel;
    }
}
