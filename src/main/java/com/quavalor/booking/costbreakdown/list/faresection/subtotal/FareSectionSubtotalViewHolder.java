/*
 * Renders a fare section subtotal row from two ButterKnife-bound TextViews, a label and an amount.
 */
package com.quavalor.booking.costbreakdown.list.faresection.subtotal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class FareSectionSubtotalViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.costbreakdown_category_fare)
    TextView category;
    @BindView(R.id.costbreakdown_category_fare_amount)
    TextView fareAmount;

    public FareSectionSubtotalViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindItem(FareSectionSubtotalItem fareSectionSubtotalItem) {
        // The label always comes from the fixed subtotal string resource, not from the item, so
        // every subtotal row reads the same and only the amount varies.
        category.setText(R.string.cost_breakdown_subtotal);
        fareAmount.setText(fareSectionSubtotalItem.getAmount());
    }
}
