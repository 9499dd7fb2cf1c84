/*
 * Picks the lavatory icon from the model's type code: the accessible code gets the accessible
 * toilet drawable, and any other value gets the plain one.
 */
package com.quavalor.seatmap.list.facilities.lavatory;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.seatmap.R;
import com.quavalor.seatmap.list.facilities.FacilityType;

public class LavatoryViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.seatmap_list_lavatory_view)
    ImageView lavatoryView;

    public LavatoryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(LavatoryViewModel lavatoryViewModel) {
        // The type must not be null, since equals is called on it; setting the image in both
        // branches replaces any icon left by an earlier bind.
        if (lavatoryViewModel.getLavatoryType().equals(FacilityType.ACCESSIBLE_LAVATORY)) {
            lavatoryView.setImageResource(R.drawable.ic_toilet_disabled);
        } else {
            lavatoryView.setImageResource(R.drawable.ic_toilet);
        }
    }
}
