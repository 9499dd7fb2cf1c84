/*
 * Immutable data for one deal card, built from a response item and read by
 * FareDealsListItemViewHolder; it reports the FARE_DEALS type so the adapter picks the card
 * layout.
 */
package com.quavalor.foundation.home.list.faredeals.list;

import androidx.annotation.StringRes;

public class FareDealsListItemViewModel extends FareDealsListViewModel {

    private final long promoFareId;
    private final String cityName;
    /**
     * A string resource id already converted from the cabin class code, so the holder passes it
     * straight to setText.
     */
    @StringRes
    private final int cabinClass;
    private final boolean isAppExclusive;
    private final boolean isFeatured;
    private final String imageUrl;
    private final String currencyCode;
    /**
     * The fare is kept as received and is only formatted next to the currency code, never scaled
     * here.
     */
    private final long price;

    public FareDealsListItemViewModel(long promoFareId, String cityName, @StringRes int cabinClass, boolean isAppExclusive, boolean isFeatured, String imageUrl, String currencyCode, long price) {
        this.promoFareId = promoFareId;
        this.cityName = cityName;
        this.cabinClass = cabinClass;
        this.isAppExclusive = isAppExclusive;
        this.isFeatured = isFeatured;
        this.imageUrl = imageUrl;
        this.currencyCode = currencyCode;
        this.price = price;
    }

    public String getCityName() {
        return cityName;
    }

    @StringRes
    public int getCabinClass() {
        return cabinClass;
    }

    public boolean isAppExclusive() {
        return isAppExclusive;
    }

    public boolean isFeatured() {
        return isFeatured;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getPrice() {
        return price;
    }

    /**
     * Returns the long id boxed as a Long; the holder reads it with intValue.
     */
    public Long getPromoFareId() {
        return promoFareId;
    }

    @Override
    public int getViewType() {
        return FareDealsListItemViewType.FARE_DEALS;
    }
}
