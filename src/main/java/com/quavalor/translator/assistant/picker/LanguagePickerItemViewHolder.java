/*
 * Holds one language row. bindView shows the language name and keeps the view model and click
 * callback. A tap on the row container sends the name, plus a two-element array of value and name,
 * to that callback.
 */
package com.quavalor.translator.assistant.picker;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.baseui.picker.OnListItemClickedCallback;
import com.quavalor.translator.R2;

public class LanguagePickerItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.picker_list_item_maintext)
    TextView countryName;

    private OnListItemClickedCallback<String, String[]> onListItemClickedCallback;
    private LanguagePickerItemViewModel viewModel;

    LanguagePickerItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * bindView must run before any click, since both fields it sets are dereferenced here.
     */
    @OnClick(R2.id.picker_item_container)
    public void onItemClicked() {
        // Index 0 holds the view model's value and index 1 its main text. LanguagePickerActivity
        // reads index 0 as the language code.
        String[] data = {viewModel.getValue(), viewModel.getMainText()};
        onListItemClickedCallback.onListItemClicked(viewModel.getMainText(), data);
    }

    /**
     * The callback is stored raw and used as the String/String[] typed field. Any
     * OnListItemClickedCallback passed in must accept those argument types.
     */
    public void bindView(LanguagePickerItemViewModel viewModel,
                         OnListItemClickedCallback onListItemClickedCallback) {
        countryName.setText(viewModel.getMainText());
        this.onListItemClickedCallback = onListItemClickedCallback;
        this.viewModel = viewModel;

    }
}
