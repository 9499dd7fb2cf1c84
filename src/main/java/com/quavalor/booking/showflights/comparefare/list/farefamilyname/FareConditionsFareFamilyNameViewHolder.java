/*
 * Shows the fare family's display name in a single text view. The view is found once at
 * construction and set from the item's string resource id on each bind.
 */
package com.quavalor.booking.showflights.comparefare.list.farefamilyname;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class FareConditionsFareFamilyNameViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.compare_fare_conditions_fare_family_name)
    TextView fareFamilyName;

    public FareConditionsFareFamilyNameViewHolder(View itemView) {
        super(itemView);
        // This must run before bind, which uses the field it assigns.
        ButterKnife.bind(this, itemView);
    }

    public void bind(FareFamilyNameItem fareFamilyNameItem) {
        fareFamilyName.setText(fareFamilyNameItem.getFareFamilyNameRes());
    }
}
