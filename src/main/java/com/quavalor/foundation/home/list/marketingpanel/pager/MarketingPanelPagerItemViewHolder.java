/*
 * Fills one marketing-panel page with header and subtitle text, a banner image loaded with
 * Picasso, and a tap handler on the banner. The banner uses the model's image URL when it is
 * non-null and its drawable resource otherwise; both paths show the same placeholder while loading
 * and on error. A banner tap that is not throttled passes the model's navigation URL and redirect
 * type to the callback taken from the adapter.
 */
package com.quavalor.foundation.home.list.marketingpanel.pager;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.booking.ClickThrottle;
import com.quavalor.foundation.home.RecycledPagerAdapter;
import com.squareup.picasso.Picasso;

public class MarketingPanelPagerItemViewHolder extends RecycledPagerAdapter.ViewHolder {

    @BindView(R.id.home_marketing_panel_header) TextView header;
    @BindView(R.id.home_marketing_panel_subtitle) TextView subtitle;
    @BindView(R.id.home_marketing_panel_image) AppCompatImageView bannerImage;
    /**
     * Captured from the adapter when the holder is built and called on every unthrottled banner
     * tap, so it must be non-null by the time a banner is tapped.
     */
    private final OnImageClickedCallback onImageClickedCallback;


    public MarketingPanelPagerItemViewHolder(View itemView, OnImageClickedCallback onImageClicked) {
        super(itemView);
        this.onImageClickedCallback = onImageClicked;
        ButterKnife.bind(this, itemView);
    }

    public void bindView(MarketingPanelPagerItemViewModel viewModel) {
        header.setText(viewModel.getHeader());
        subtitle.setText(viewModel.getSubTitle());

        getBannerImage(viewModel);

        // The listener is replaced on each bind, so it always captures the model of the page now
        // shown, not one this recycled holder displayed earlier.
        bannerImage.setOnClickListener(v -> {
            // Ignore repeated taps within 500 ms
            if (ClickThrottle.isDebouncedWithin(500)) {
                return;
            }
            onImageClickedCallback.onImageClicked(
                    viewModel.getNavigationUrl(), viewModel.getUrlReDirectionType());
        });
    }

    private void getBannerImage(MarketingPanelPagerItemViewModel viewModel) {
        String imageUrl = viewModel.getImageUrl();
        if (imageUrl == null) {
            Picasso.get()
                    .load(viewModel.getImageDrawable())
                    .placeholder(R.drawable.sqapp_img_placeholder)
                    .error(R.drawable.sqapp_img_placeholder)
                    .into(bannerImage);
        } else {
            Picasso.get()
                    .load(imageUrl)
                    .placeholder(R.drawable.sqapp_img_placeholder)
                    .error(R.drawable.sqapp_img_placeholder)
                    .into(bannerImage);
        }
    }

    public interface OnImageClickedCallback {

        void onImageClicked(String imageNavUrl, String urlReDirectionType);
    }
}
