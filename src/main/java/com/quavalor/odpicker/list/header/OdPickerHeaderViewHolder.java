/*
 * Shows a section heading row; bindView writes the given string into the single header view that
 * the constructor binds.
 */
package com.quavalor.odpicker.list.header;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.odpicker.R;

public class OdPickerHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.odpicker_list_item_header)
    TextView header;

    public OdPickerHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(final String header) {
        // String.valueOf turns a null header into the text "null" instead of passing null to
        // setText.
        this.header.setText(String.valueOf(header));
    }
}
