/*
 * Shows a facility's name in a single TextView bound on construction; bindView copies the model's
 * name on each bind, so a reused holder shows no earlier text.
 */
package com.quavalor.seatmap.list.facilities.facility;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.seatmap.R;

public class FacilityViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.seatmap_list_facility_view)
    TextView facilityView;

    public FacilityViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(FacilityViewModel facilityViewModel) {
        facilityView.setText(facilityViewModel.getName());
    }
}
