/*
 * Shows a section title in one header row. ButterKnife binds the header TextView when the holder
 * is created.
 */
package com.quavalor.airport.ui.picker.list.header;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.airport.ui.R;

public class AiportPickerHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.airportpicker_airport_list_item_header)
    TextView header;

    public AiportPickerHeaderViewHolder(final View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bindView(final String title) {
        // String.valueOf turns a null title into the text "null" instead of passing null to
        // setText.
        header.setText(String.valueOf(title));
    }
}
