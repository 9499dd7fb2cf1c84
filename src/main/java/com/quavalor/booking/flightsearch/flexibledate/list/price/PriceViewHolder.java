/*
 * Renders one PriceItem as a tappable fare cell and reports taps through PriceSelectListener. The
 * listener comes in through the constructor and is shared by every bind, while bind repaints the
 * text, the low-fare badge and the selection colours and installs a fresh click handler for the
 * current item. Because holders are recycled, bind sets every property in both the selected and
 * unselected paths.
 */
package com.quavalor.booking.flightsearch.flexibledate.list.price;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.ui.widgets.PriceTextView;

public class PriceViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.flexibledate_price_container)
    LinearLayout priceContainer;
    @BindView(R.id.flexibledate_currency_code)
    TextView currencyCodeText;
    @BindView(R.id.flexibledate_price)
    PriceTextView priceText;
    @BindView(R.id.flexibledate_low_fare)
    TextView lowFareText;
    /**
     * Must be non-null: onPriceClicked calls it without a check, so a null listener fails on the
     * first tap.
     */
    private final PriceSelectListener listener;

    public PriceViewHolder(View itemView, PriceSelectListener listener) {
        super(itemView);
        this.listener = listener;
        ButterKnife.bind(this, itemView);
    }

    public void bind(PriceItem item) {
        currencyCodeText.setText(item.getCurrencyCode());
        priceText.setPrice(item.getPrice());
        // GONE rather than INVISIBLE, so the badge takes no space on normal fares.
        lowFareText.setVisibility(item.isLowFare() ? View.VISIBLE : View.GONE);
        // Selected cells use a sia_blue background with white text, unselected ones a white
        // background with body_black text; the low-fare label's colour is left as the layout sets
        // it.
        if (item.isSelected()) {
            priceContainer.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.sia_blue));
            currencyCodeText.setTextColor(ContextCompat.getColor(itemView.getContext(), android.R.color.white));
            priceText.setTextColor(ContextCompat.getColor(itemView.getContext(), android.R.color.white));
        } else {
            priceContainer.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), android.R.color.white));
            currencyCodeText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.body_black));
            priceText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.body_black));
        }
        // The lambda captures this item, so re-registering on every bind keeps a recycled holder
        // from reporting the dates of the row it showed before.
        priceContainer.setOnClickListener(view -> onPriceClicked(item, view));
    }

    /**
     * Forwards the item's departure and return dates to the listener; the selection flag is not
     * changed here, so the highlight only moves after items are updated and rebound.
     */
    private void onPriceClicked(PriceItem item, View view) {
        listener.onDatesSelected(item.getDepartureDate(), item.getReturnDate());
    }

    /**
     * Callback for a tapped fare; the two strings are exactly the PriceItem's stored dates.
     */
    public interface PriceSelectListener {
        void onDatesSelected(String departureDate, String returnDate);
    }
}
