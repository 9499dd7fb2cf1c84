/*
 * Renders the miles grand total row into two ButterKnife-bound TextViews.
 */
package com.quavalor.booking.costbreakdown.list.milesgrandtotal;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class MilesGrandTotalViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.costbreakdown_total_grand_amount)
    TextView amount;

    @BindView(R.id.costbreakdown_total_grand_miles_and_currency)
    TextView milesAndCurrency;

    public MilesGrandTotalViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindItem(MilesGrandTotalItem milesGrandTotalItem) {
        Context context = itemView.getContext();
        // Miles and currency fill the string resource's two arguments in that order, so miles
        // "25000" and currency "EUR" arrive as its first and second values; the amount goes
        // unformatted into the other view.
        milesAndCurrency.setText(context.getString(
                R.string.payment_pay_with_miles_more_details_miles_value, milesGrandTotalItem.getMiles(), milesGrandTotalItem.getCurrency()));
        amount.setText(milesGrandTotalItem.getAmount());
    }
}
