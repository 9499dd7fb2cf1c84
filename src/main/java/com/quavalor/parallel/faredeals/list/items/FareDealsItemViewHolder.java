/*
 * Shows one fare deal in a grid cell and reports taps on its city image. The constructor binds the
 * annotated views through ButterKnife. bindView copies a FareDealsItemViewModel into those views
 * and remembers it. The click handler then hands that same model to the callback given to the
 * constructor.
 */
package com.quavalor.parallel.faredeals.list.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.parallel.R;
import com.squareup.picasso.Picasso;

public class FareDealsItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.faredeals_grid_city_name)
    TextView cityName;
    @BindView(R.id.faredeals_grid_cabin_class)
    TextView cabinClass;
    @BindView(R.id.faredeals_grid_price)
    TextView price;
    @BindView(R.id.faredeals_grid_app_exclusive)
    TextView appExclusive;
    @BindView(R.id.faredeals_grid_city_image)
    ImageView cityImage;

    private final View view;
    private final OnFareDealsGridItemClickedCallback onGridItemClickedCallback;

    /**
     * Null until bindView runs, so a tap before the first bind passes null to the callback.
     */
    private FareDealsItemViewModel selectedFareDealGroup;

    public FareDealsItemViewHolder(View gridView, OnFareDealsGridItemClickedCallback onGridItemClickedCallback) {
        super(gridView);
        this.view = gridView;
        this.onGridItemClickedCallback = onGridItemClickedCallback;
        // ButterKnife fills the @BindView fields and wires the image click here, so the fields are
        // usable only after this call.
        ButterKnife.bind(this, itemView);
    }

    public void bindView(FareDealsItemViewModel fareDealsViewModel) {
        selectedFareDealGroup = fareDealsViewModel;
        cityName.setText(fareDealsViewModel.getCityName());
        cabinClass.setText(fareDealsViewModel.getCabinClass());
        // Reset first because holders are reused; otherwise a badge left from a previously bound
        // deal would stay visible.
        appExclusive.setVisibility(View.GONE);

        if (fareDealsViewModel.isFeatured()) {
            appExclusive.setText(R.string.fare_deals_featured);
            appExclusive.setVisibility(View.VISIBLE);
        }

        // Checked after featured, so when both flags are true the app-exclusive text overwrites
        // the featured text on the one shared badge.
        if (fareDealsViewModel.isAppExclusive()) {
            appExclusive.setText(R.string.fare_deals_app_exclusive);
            appExclusive.setVisibility(View.VISIBLE);
        }

        // The currency code and price are passed as the two format arguments of the string
        // resource.
        price.setText(view.getContext().getString(R.string.fare_deals_price_format, fareDealsViewModel.getCurrencyCode(),
                fareDealsViewModel.getPrice()));

        Picasso.get()
                .load(fareDealsViewModel.getImageUrl())
                .into(cityImage);
    }

    @OnClick(R.id.faredeals_grid_city_image)
    public void onGridImageClicked() {
        onGridItemClickedCallback.onFareDealsGridItemClick(selectedFareDealGroup);
    }


    public interface OnFareDealsGridItemClickedCallback {
        void onFareDealsGridItemClick(FareDealsItemViewModel selectedFareDeal);
    }
}
