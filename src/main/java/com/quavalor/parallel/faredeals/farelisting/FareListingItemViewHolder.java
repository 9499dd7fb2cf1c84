/*
 * Holds the views of one fare row and fills them from a FareListingItemViewModel in bindView.
 * ButterKnife binds the fields in the constructor; bindView then sets the badge, price, advance
 * purchase, book-by date, cabin class, passenger icons and outbound periods, and wires the select
 * button to the callback the adapter set. The click handler calls that callback without a check,
 * so it must be set before the button is tapped.
 */
package com.quavalor.parallel.faredeals.farelisting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.parallel.R;

public class FareListingItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Kept for its Context when formatting strings and inflating widgets.
     */
    private final View view;

    @BindView(R.id.faredeals_fare_listing_fare)
    TextView fareView;
    @BindView(R.id.faredeals_fare_listing_advanced_purchase)
    TextView advancePurchaseLabel;
    @BindView(R.id.faredeals_fare_listing_advanced_book_by_value)
    TextView bookByView;
    @BindView(R.id.faredeals_fare_listing_advanced_purchase_value)
    TextView advancePurchaseView;
    @BindView(R.id.faredeals_fare_listing_minimum_pax_value)
    LinearLayout minPaxLayout;
    @BindView(R.id.faredeals_fare_listing_outbound_period_value)
    LinearLayout outboundPeriodLayout;
    @BindView(R.id.faredeals_fare_listing_app_exclusive)
    TextView appExclusiveView;
    @BindView(R.id.faredeals_fare_listing_economy_from)
    TextView economyFrom;
    @BindView(R.id.faredeals_fare_listing_select_button)
    AppCompatButton selectButton;

    private OnListItemClickedCallback onClickedCallback;

    public FareListingItemViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
        this.view = itemView;
    }

    public void bindView(FareListingItemViewModel fareListingViewModel) {

        // Hidden first so a recycled holder does not keep a badge from an earlier row.
        appExclusiveView.setVisibility(View.GONE);
        if (fareListingViewModel.isFeatured()) {
            appExclusiveView.setText(R.string.fare_deals_featured);
            appExclusiveView.setVisibility(View.VISIBLE);
        }

        // Checked after featured, so a deal that is both shows the app-exclusive text.
        if (fareListingViewModel.isAppExclusive()) {
            appExclusiveView.setText(R.string.fare_deals_app_exclusive);
            appExclusiveView.setVisibility(View.VISIBLE);
        }

        // Currency code and fare fill the fare_deals_price_format resource as its two arguments.
        fareView.setText(
                view.getContext().getString(R.string.fare_deals_price_format,
                        fareListingViewModel.getCurrencyCode(),
                        fareListingViewModel.getFare()));

        String advancePurchase = fareListingViewModel.getAdvancePurchaseDuration();
        // isEmpty is called directly, so getAdvancePurchaseDuration must not return null; an empty
        // value leaves both views unchanged.
        if (!advancePurchase.isEmpty()) {
            advancePurchaseLabel.setVisibility(View.VISIBLE);
            advancePurchaseView.setVisibility(View.VISIBLE);
            advancePurchaseView.setText(advancePurchase);
        }

        bookByView.setText(fareListingViewModel.getBookByDate());

        Context context = economyFrom.getContext();
        // getCabinClass returns a string resource id; its text is uppercased and inserted into
        // fare_deals_class_from.
        String cabinClass = context.getString(fareListingViewModel.getCabinClass()).toUpperCase();
        economyFrom.setText(context.getString(R.string.fare_deals_class_from, cabinClass));

        showPassengers(fareListingViewModel.getMinPaxCount());
        showOutboundPeriod(fareListingViewModel.getOutboundPeriodsStr());

        // The lambda captures this row's model, so the deal id and origin city sent are those of
        // the row as last bound.
        selectButton.setOnClickListener(clickedview -> {
            onClickedCallback.onListItemClicked(fareListingViewModel.getFareDealId(), fareListingViewModel.getOriginCityName());
        });

    }

    private void showPassengers(int minPassengers) {
        // Adds one icon per passenger: a minimum of 3 adds three icons, while 0 or a negative
        // count adds none.
        for (int i = 1; i <= minPassengers; i++) {
            ImageView passengerImageView = (ImageView) LayoutInflater.from(view.getContext())
                    .inflate(R.layout.widget_fare_deals_min_pax,
                            null, false);
            minPaxLayout.addView(passengerImageView);
        }
    }

    private void showOutboundPeriod(String outboundPeriods) {
        // Inflated with a null parent, so the widget root's layout attributes are ignored and
        // addView gives it the container's default layout params.
        TextView outboundView = (TextView) LayoutInflater.from(view.getContext())
                .inflate(R.layout.widget_fare_deals_fare_listing_outbound,
                        null, false);
        outboundView.setText(outboundPeriods);
        outboundPeriodLayout.addView(outboundView);
    }

    public void setOnClickedCallback(OnListItemClickedCallback onClickedCallback) {
        this.onClickedCallback = onClickedCallback;
    }

    /**
     * Implemented by FareListingActivity; receives the tapped row's deal id and origin city.
     */
    public interface OnListItemClickedCallback {
        void onListItemClicked(int fareDealId, String originCityName);
    }
}
