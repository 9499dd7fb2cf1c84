/*
 * Holds one city row. bindView shows the city name and stores the model and click callback, and a
 * tap on the row container sends the model's main text and value to that callback.
 */
package com.quavalor.ui.picker.city;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.baseui.picker.OnListItemClickedCallback;

public class CityPickerItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Filled by the ButterKnife bind call in the constructor, which throws if the layout lacks
     * this id.
     */
    @BindView(R.id.picker_list_item_maintext) TextView cityName;

    private OnListItemClickedCallback<String, String> onListItemClickedCallback;
    private CityPickerItemViewModel viewModel;

    public CityPickerItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Works only after bindView, because the callback and model are null until then. A recycled
     * holder reports whichever model was bound last.
     */
    @OnClick(R.id.picker_item_container)
    public void onItemClicked() {
        onListItemClickedCallback.onListItemClicked(
                viewModel.getMainText(),
                viewModel.getValue());
    }

    public void bindView(CityPickerItemViewModel cityPickerItemViewModel, OnListItemClickedCallback onListItemClickedCallback) {
        cityName.setText(cityPickerItemViewModel.getMainText());
        this.onListItemClickedCallback = onListItemClickedCallback;
        viewModel = cityPickerItemViewModel;
    }
}
