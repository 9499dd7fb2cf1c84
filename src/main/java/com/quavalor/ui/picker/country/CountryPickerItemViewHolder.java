/*
 * Holds one plain country row. bindView shows the row's main text and keeps the item and the click
 * callback. A tap on the row container hands that text plus a two-element code array to the
 * callback.
 */
package com.quavalor.ui.picker.country;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.baseui.picker.OnListItemClickedCallback;

public class CountryPickerItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.picker_list_item_maintext)
    TextView countryName;

    private OnListItemClickedCallback<String,String[]> onListItemClickedCallback;
    private CountryPickerItemViewModel viewModel;

    public CountryPickerItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.picker_item_container)
    public void onItemClicked() {
        // Element 0 comes from getValue and element 1 from getSubtitleText1; the activity stores
        // them in that order as COUNTRY_CODE and COUNTRY_CODE_3_ALPHA, so swapping them swaps the
        // result extras.
        String[] id = {viewModel.getValue(), viewModel.getSubtitleText1()};
        onListItemClickedCallback.onListItemClicked(viewModel.getMainText(), id);
    }

    /**
     * Called again each time the holder is reused, so the stored item and callback always belong
     * to the row last bound.
     */
    public void bindView(CountryPickerItemViewModel viewModel, OnListItemClickedCallback onListItemClickedCallback) {
        countryName.setText(viewModel.getMainText());
        this.onListItemClickedCallback = onListItemClickedCallback;
        this.viewModel = viewModel;
    }
}
