/*
 * Card for one destination. bind stores the Destination, fills the city name, a formatted
 * price-from text built from currency and price, and the origin city. It then loads the image
 * through Glide with rounded corners. A click on item_root passes the stored destination to
 * ItemClickListener, so bind must run before any click.
 */
package com.quavalor.captureanddiscover.askforrecommendation.adapter.destination;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quavalor.R;
import com.quavalor.captureanddiscover.askforrecommendation.model.Destination;

public class DestinationViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.city_name)
    TextView cityName;

    @BindView(R.id.city_image)
    ImageView cityImage;

    @BindView(R.id.price)
    TextView price;

    @BindView(R.id.from)
    TextView from;

    private final ItemClickListener listener;
    /**
     * Replaced on every bind because the holder is recycled across positions; it holds the last
     * bound entry.
     */
    private Destination destination;

    DestinationViewHolder(View itemView, ItemClickListener listener) {
        super(itemView);
        this.listener = listener;
        ButterKnife.bind(this, itemView);
    }

    public void bind(Destination destination) {
        this.destination = destination;
        cityName.setText(destination.getCityName());
        // The price is boxed as a Long so it fills the format argument after the currency in
        // chatbot_price_from.
        price.setText(itemView.getContext().getString(R.string.chatbot_price_from, this.destination.getCurrency(), Long.valueOf(this.destination.getPrice())));
        from.setText(itemView.getContext().getString(R.string.chatbot_flying_from, this.destination.getOriginCityName()));

        // Loading into cityImage again on a later bind makes Glide replace the pending request for
        // that view, so a recycled card does not show the old city's image.
        Glide.with(itemView.getContext())
                .load(destination.getImageUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                .into(cityImage);
    }

    @OnClick(R.id.item_root)
    public void onItemClicked() {
        listener.onItemClick(destination);
    }

    public interface ItemClickListener {
        void onItemClick(Destination destination);
    }
}
