/*
 * Shows a row label in a text view centred both ways.
 */
package com.quavalor.seatmap.list.indicator;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.seatmap.R;

public class RowIndicatorViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.seatmap_row_id)
    TextView columnRowIndicator;

    public RowIndicatorViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(RowIndicatorViewModel rowIndicatorViewModel) {
        // getRowId returns the String given to the model, so setText shows it as text; gravity is
        // reapplied on each bind.
        columnRowIndicator.setText(rowIndicatorViewModel.getRowId());
        columnRowIndicator.setGravity(Gravity.CENTER);
    }
}
