/*
 * Row holder for a picker section header; bindView shows the header model's single character as
 * the row text.
 */
package com.quavalor.baseui.picker;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.baseui.R;

public class PickerHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.picker_list_item_header)
    TextView header;

    public PickerHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
        // Fills header from the row view, so it must run before bindView.
        ButterKnife.bind(this, itemView);
    }

    public void bindView(PickerHeaderViewModel pickerHeaderViewModel) {
        header.setText(String.valueOf(pickerHeaderViewModel.getHeaderCharacter()));
    }
}
