/*
 * Shows an exit marker on one side of a cell: the model's location picks whether the left or the
 * right text view is visible, and the other is removed from layout.
 */
package com.quavalor.seatmap.list.facilities.exit;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.seatmap.R;

public class ExitViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.seatmap_list_facility_exit_left)
    TextView exitLeftView;

    @BindView(R.id.seatmap_list_facility_exit_right)
    TextView exitRightView;

    public ExitViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(ExitViewModel exitViewModel) {
        // Only the exact string "L" selects the left side; every other value, including lower
        // case, shows the right side, and the location must not be null since equals is called on
        // it.
        if (exitViewModel.getLocation().equals("L")) {
            exitLeftView.setVisibility(View.VISIBLE);
            // GONE rather than INVISIBLE means the hidden side takes no space; both branches set
            // both views because a reused holder may still carry the previous item's visibility.
            exitRightView.setVisibility(View.GONE);
        } else {
            exitLeftView.setVisibility(View.GONE);
            exitRightView.setVisibility(View.VISIBLE);
        }
    }
}
