/*
 * Holds the display values for one fare row. The strings arrive already formatted, and getViewType
 * marks the row as FARE so the listing can tell it apart from the footer.
 */
package com.quavalor.parallel.faredeals.farelisting;

import androidx.annotation.StringRes;

public class FareListingItemViewModel implements FareListingViewModel {

    private final String originCityName;
    private final int minPaxCount;
    private final String currencyCode;
    private final int fare;
    /**
     * These three hold text already produced by the date formatters in
     * FareListingViewModelFactory, so no further formatting happens here.
     */
    private final String advancePurchaseDuration;
    private final String bookByDate;
    private final String outboundPeriodsStr;
    private final boolean isAppExclusive;
    /**
     * Filled from the deal's isPriority flag by FareListingViewModelFactory.
     */
    private final boolean isFeatured;
    /**
     * A string resource id for the cabin label, not a code value. getCabinClass returns the id,
     * which a caller must resolve through resources to get text.
     */
    @StringRes
    private final int cabinClassCode;
    /**
     * Id of the deal behind this row, the kind of key that FareListingPresenter.getFareDetails
     * takes.
     */
    private int fareDealId;


    public FareListingItemViewModel(String originCityName,
                                    int minPaxCount,
                                    String currencyCode,
                                    int fare,
                                    String advancePurchaseDuration,
                                    String bookByDate,
                                    String outboundPeriodsStr,
                                    boolean isAppExclusive,
                                    boolean isFeatured,
                                    @StringRes int cabinClassCode,
                                    int fareDealId) {

        this.originCityName = originCityName;
        this.minPaxCount = minPaxCount;
        this.currencyCode = currencyCode;
        this.fare = fare;
        this.advancePurchaseDuration = advancePurchaseDuration;
        this.bookByDate = bookByDate;
        this.outboundPeriodsStr = outboundPeriodsStr;
        this.isAppExclusive = isAppExclusive;
        this.isFeatured = isFeatured;
        this.cabinClassCode = cabinClassCode;
        this.fareDealId = fareDealId;
    }

    public String getOriginCityName() {
        return originCityName;
    }

    public int getMinPaxCount() {
        return minPaxCount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public int getFare() {
        return fare;
    }

    public String getAdvancePurchaseDuration() {
        return advancePurchaseDuration;
    }

    public String getBookByDate() {
        return bookByDate;
    }

    public boolean isAppExclusive() {
        return isAppExclusive;
    }

    public boolean isFeatured() {
        return isFeatured;
    }

    public String getOutboundPeriodsStr() {
        return outboundPeriodsStr;
    }

    @StringRes
    public int getCabinClass() {
        return cabinClassCode;
    }

    public int getFareDealId() {
        return fareDealId;
    }

    /**
     * Always FARE, regardless of field values.
     */
    @Override
    @FareListingViewType
    public int getViewType() {
        return FareListingViewType.FARE;
    }
}
