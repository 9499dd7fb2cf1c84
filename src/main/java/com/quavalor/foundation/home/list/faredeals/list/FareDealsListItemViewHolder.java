/*
 * Shows one fare deal card with city, cabin class, price with currency, an optional tag and a
 * remote image, and reports card taps through the callback given at construction. bindView may run
 * many times on one recycled holder, so it resets the tag and replaces the click listener on each
 * call.
 */
package com.quavalor.foundation.home.list.faredeals.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.booking.ClickThrottle;
import com.squareup.picasso.Picasso;

public class FareDealsListItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.home_fare_deals_city_name)
    TextView cityName;
    @BindView(R.id.home_fare_deals_cabin_class)
    TextView cabinClass;
    @BindView(R.id.home_fare_deals_price)
    TextView price;
    @BindView(R.id.home_fare_deals_tag)
    TextView appExclusive;
    @BindView(R.id.home_fare_deals_image)
    ImageView cityImage;
    @BindView(R.id.home_fare_deal_item_container)
    CardView cardView;

    private final FareDealsListAdapter.OnFareDealItemClickedCallback onFareDealItemClickedCallback;

    public FareDealsListItemViewHolder(View itemView, FareDealsListAdapter.OnFareDealItemClickedCallback onFareDealItemClickedCallback) {
        super(itemView);
        this.onFareDealItemClickedCallback = onFareDealItemClickedCallback;
        // The callback is stored for the holder's life and shared by every bind; the annotated
        // views are then filled from itemView.
        ButterKnife.bind(this, itemView);
    }

    public void bindView(FareDealsListItemViewModel fareDealsListItemViewModel) {
        cityName.setText(fareDealsListItemViewModel.getCityName());
        cabinClass.setText(fareDealsListItemViewModel.getCabinClass());
        // The tag is hidden first so a recycled card does not keep the previous deal's tag; when
        // both flags are set, the app-exclusive text below replaces the featured text.
        appExclusive.setVisibility(View.GONE);
        if (fareDealsListItemViewModel.isFeatured()) {
            appExclusive.setText(R.string.fare_deals_featured);
            appExclusive.setVisibility(View.VISIBLE);
        }
        if (fareDealsListItemViewModel.isAppExclusive()) {
            appExclusive.setText(R.string.fare_deals_app_exclusive);
            appExclusive.setVisibility(View.VISIBLE);
        }
        // The currency code and price go into the fare_deals_price_format pattern as its first and
        // second arguments.
        price.setText(itemView.getContext().getString(R.string.fare_deals_price_format, fareDealsListItemViewModel.getCurrencyCode(), fareDealsListItemViewModel.getPrice()));
        // Picasso shows the placeholder while loading and also when the load fails; loading into
        // cityImage replaces any pending request from this view's previous bind.
        Picasso.get().load(fareDealsListItemViewModel.getImageUrl()).placeholder(R.drawable.sqapp_img_placeholder).error(R.drawable.sqapp_img_placeholder).into(cityImage);
        cardView.setOnClickListener(view -> {
            if (!ClickThrottle.isDebouncedWithin(500)) {
                // Sends the promo fare id as an int with the city name, and only when
                // ClickThrottle.isDebouncedWithin(500) returns false.
                onFareDealItemClickedCallback.onFareDealItemClicked(fareDealsListItemViewModel.getPromoFareId().intValue(), fareDealsListItemViewModel.getCityName());
            }
        });
    }

}
