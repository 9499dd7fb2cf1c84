/*
 * Holds one suggested-country row. It works like the plain row but binds to the suggestion
 * layout's container id. bindView shows the name and keeps the item and callback, and a tap sends
 * the name with the two-code array to that callback.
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

public class SuggestionCountryPickerItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.picker_list_item_maintext)
    TextView countryName;

    private OnListItemClickedCallback<String,String[]> onListItemClickedCallback;
    private SuggestionCountryPickerItemViewModel viewModel;

    public SuggestionCountryPickerItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.picker_suggestion_item_container)
    public void onItemClicked() {
        // Same order as the plain row: element 0 from getValue, element 1 from getSubtitleText1,
        // which the activity reads as COUNTRY_CODE and COUNTRY_CODE_3_ALPHA.
        String[] id = {viewModel.getValue(), viewModel.getSubtitleText1()};
        onListItemClickedCallback.onListItemClicked(viewModel.getMainText(), id);
    }

    /**
     * Rebinding on reuse replaces the stored item and callback, so a tap always reports the row
     * last bound.
     */
    public void bindView(SuggestionCountryPickerItemViewModel viewModel, OnListItemClickedCallback onListItemClickedCallback) {
        countryName.setText(viewModel.getMainText());
        this.onListItemClickedCallback = onListItemClickedCallback;
        this.viewModel = viewModel;
    }

}
