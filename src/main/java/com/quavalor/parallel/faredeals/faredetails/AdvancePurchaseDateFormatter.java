/*
 * Turns a raw advance-purchase day count into display text from string resources, using a singular
 * format for one day and a plural format otherwise; text that is not a whole number, zero or
 * negative yields an empty string.
 */
package com.quavalor.parallel.faredeals.faredetails;

import android.content.Context;

import com.quavalor.parallel.R;

import javax.inject.Inject;

public class AdvancePurchaseDateFormatter {

    private Context context;

    @Inject
    public AdvancePurchaseDateFormatter(Context context) {
        this.context = context;
    }

    public String getAdvancedPurchaseDate(String advancePurchaseRaw) {

        StringBuilder formattedString = new StringBuilder();

        int advancedPurchaseDays;
        // Integer.parseInt also throws NumberFormatException for null, so null and non-numeric
        // input both end here with the empty builder's text.
        try {
            advancedPurchaseDays = Integer.parseInt(advancePurchaseRaw);
        } catch (NumberFormatException nfe) {
            return formattedString.toString();
        }

        if (advancedPurchaseDays > 0) {

            // For example, "1" fills the day format and "14" fills the days format with "14".
            if (advancedPurchaseDays == 1) {
                String advancedPurchaseDayFormat = context.getResources()
                        .getString(R.string.fare_deals_advanced_purchase_day_format, String.valueOf(advancedPurchaseDays));
                formattedString.append(advancedPurchaseDayFormat);
            } else {
                String advancedPurchaseDaysFormat = context.getResources()
                        .getString(R.string.fare_deals_advanced_purchase_days_format, String.valueOf(advancedPurchaseDays));
                formattedString.append(advancedPurchaseDaysFormat);
            }
        }

        return formattedString.toString();
    }
}
