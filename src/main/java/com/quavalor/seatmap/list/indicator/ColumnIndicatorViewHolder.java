/*
 * Shows a column label in a text view, placed at the bottom and centred horizontally.
 */
package com.quavalor.seatmap.list.indicator;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.seatmap.R;

public class ColumnIndicatorViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.seatmap_column_id)
    TextView columnRowIndicator;

    public ColumnIndicatorViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(ColumnIndicatorViewModel columnIndicatorViewModel) {
        // The label is a String, so setText shows it as text rather than treating it as a resource
        // id; gravity is set again on every bind along with the text.
        columnRowIndicator.setText(columnIndicatorViewModel.getColumnId());
        columnRowIndicator.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
}
