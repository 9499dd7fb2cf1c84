/*
 * Shows the grand total row, choosing between a plain total and a converted total with a note of
 * the original amount.
 */
package com.quavalor.booking.costbreakdown.list.grandtotal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.ui.widgets.PriceTextView;

public class GrandTotalViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.costbreakdown_converted_total_amount_from_currency)
    TextView convertedTotalAmountFromCurrency;

    @BindView(R.id.costbreakdown_grand_total_currency)
    TextView currency;

    @BindView(R.id.costbreakdown_grand_total_amount)
    PriceTextView totalAmount;

    public GrandTotalViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindItem(GrandTotalItem grandTotalItem) {
        // Visibility is set in both branches because a recycled holder may come from a row of the
        // other kind; without the reset in the else branch, a stale, visible "converted from" line
        // would stay on screen.
        if (grandTotalItem.getMultiCurrencyDetail() != null) {
            convertedTotalAmountFromCurrency.setVisibility(View.VISIBLE);
            currency.setText(grandTotalItem.getMultiCurrencyDetail().getCurrencyCode());
            totalAmount.setPrice(grandTotalItem.getMultiCurrencyDetail().getCurrencyAmount());
            // The original currency and total fill the format string's two arguments in that
            // order, so currency "EUR" and total "120.00" arrive as its first and second values.
            String convertedFromString = itemView.getResources().getString(R.string.payment_details_mcp_converted_from,
                    grandTotalItem.getCurrency(), grandTotalItem.getTotalAmount());
            convertedTotalAmountFromCurrency.setText(convertedFromString);
        } else {
            convertedTotalAmountFromCurrency.setVisibility(View.GONE);
            currency.setText(grandTotalItem.getCurrency());
            totalAmount.setPrice(grandTotalItem.getTotalAmount());
        }
    }
}
