/*
 * Groups the fare deals offered for one city and cabin class, with the lowest fare, display flags
 * and an image URL, all exposed through getters only.
 */
package com.quavalor.faredeals;

import java.util.List;

public class FareDealGroup {

    private String cityName;
    private String cabinClassCode;
    private int fromFare;
    private String currencyCode;
    private List<FareDeals> fareDeals;
    private boolean appExclusive;
    private boolean priority;
    private String imageUrl;

    public String getCityName() {
        return cityName;
    }

    public String getCabinClassCode() {
        return cabinClassCode;
    }

    public String getCurrencyCode() {
        // Never returns null: a missing code gives an empty string and surrounding whitespace is
        // stripped, so " EUR " becomes "EUR".
        return (currencyCode != null) ? currencyCode.trim() : "";
    }

    public int getFromFare() {
        return fromFare;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isAppExclusive() {
        return appExclusive;
    }

    public boolean isPriority() {
        return priority;
    }

    public List<FareDeals> getFareDeals() {
        return fareDeals;
    }
}
