/*
 * Binds one suggested-country row and reports taps on it. It works like
 * CountryCodePickerItemViewHolder, but takes a SuggestionCountryPickerItemViewModel and uses the
 * suggestion row's container as its click target. The adapter calls bindView, which stores the
 * view model and callback that the click handler reads later.
 */
package com.quavalor.ui.picker.country.countrycode;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.baseui.picker.OnListItemClickedCallback;
import com.quavalor.ui.picker.country.SuggestionCountryPickerItemViewModel;

public class SuggestionCountryCodePickerItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.picker_list_item_maintext)
    TextView countryName;
    @BindView(R.id.picker_list_item_code)
    TextView countryCode;
    private OnListItemClickedCallback<String, String[]> onListItemClickedCallback;
    private SuggestionCountryPickerItemViewModel viewModel;

    public SuggestionCountryCodePickerItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Must follow bindView. With main text A, value B and second subtitle C, the callback gets the
     * label "A (C)" and the array {B, dial code}, which the activity returns as name, code and
     * dial code.
     */
    @OnClick(R.id.picker_suggestion_item_container)
    public void onItemClicked() {
        String[] dataArray = new String[] {viewModel.getValue(), viewModel.getCountryDialCode()};

        onListItemClickedCallback.onListItemClicked(viewModel.getMainText()
                + " (" + viewModel.getSubtitleText2() + ")", dataArray);
    }

    public void bindView(SuggestionCountryPickerItemViewModel viewModel, OnListItemClickedCallback listItemClickedCallback) {
        // The first text view shows "A (B)", the main text with the value; the second shows C.
        String countryNameCode = viewModel.getMainText() + " (" + viewModel.getValue() + ")";
        countryName.setText(countryNameCode);
        countryCode.setVisibility(View.VISIBLE);
        countryCode.setText(viewModel.getSubtitleText2());

        this.onListItemClickedCallback = listItemClickedCallback;
        this.viewModel = viewModel;
    }
}
