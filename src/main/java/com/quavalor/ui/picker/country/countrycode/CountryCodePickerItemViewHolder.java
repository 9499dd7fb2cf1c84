/*
 * Binds one ordinary country row of the picker list and reports taps on it. bindView fills the two
 * text views and keeps the view model and callback. A later click on the row container reads them
 * back and hands a label and a two-element array to the callback.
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
import com.quavalor.ui.picker.country.CountryPickerItemViewModel;

public class CountryCodePickerItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.picker_list_item_maintext)
    TextView countryName;
    @BindView(R.id.picker_list_item_code)
    TextView countryCode;
    private OnListItemClickedCallback<String, String[]> onListItemClickedCallback;
    private CountryPickerItemViewModel viewModel;

    public CountryCodePickerItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Relies on bindView having run first, since viewModel and the callback are only set there.
     * With main text A, value B and second subtitle C, the row reads "A (B)", while the callback
     * receives "A (C)" and {B, dial code}.
     */
    @OnClick(R.id.picker_item_container)
    public void onItemClicked() {
        String[] dataArray = new String[] {viewModel.getValue(), viewModel.getCountryDialCode()};

        onListItemClickedCallback.onListItemClicked(viewModel.getMainText()
                + " (" + viewModel.getSubtitleText2() + ")", dataArray);
    }

    public void bindView(CountryPickerItemViewModel viewModel, OnListItemClickedCallback listItemClickedCallback) {
        String countryNameCode = viewModel.getMainText() + " (" + viewModel.getValue() + ")";
        countryName.setText(countryNameCode);
        countryCode.setVisibility(View.VISIBLE);
        countryCode.setText(viewModel.getSubtitleText2());

        this.onListItemClickedCallback = listItemClickedCallback;
        this.viewModel = viewModel;
    }
}
