/*
 * Formats KrisFlyerECard data for display: it joins the holder's names, prefixes a card number
 * with KF and picks one of four tier logo drawables. It keeps no state, so one instance can serve
 * any number of calls.
 */
package com.quavalor.krisflyerdashboard.membershipcard.util;

import com.quavalor.krisflyer.ecard.KrisFlyerECard;
import com.quavalor.krisflyerdashboard.DashboardResources;

import javax.inject.Inject;

public class CardFormatter {

    @Inject
    public CardFormatter() {
    }

    public String getDisplayName(final KrisFlyerECard krisFlyerECard) {
        final String firstName = valueOrEmpty(krisFlyerECard.getFirstName());
        final String lastName = valueOrEmpty(krisFlyerECard.getLastName());

        // Null or empty names become empty, and trim drops the joining space: first name Ann with
        // no last name gives Ann, and both missing gives an empty string.
        return  (firstName + " " + lastName).trim();
    }

    public String formatCardNumber(final String cardNumber) {
        return "KF " + cardNumber;
    }

    private String valueOrEmpty(final String value) {
        return value != null && !value.isEmpty() ? value : "";
    }

    public int getTierLogoResId(final boolean isPps, final boolean isRedesign) {

        if (isPps) {
            return isRedesign ? DashboardResources.drawable.ic_tier_pps_redesign_logo
                    : DashboardResources.drawable.ic_tier_pps_logo;
        }else{
            return isRedesign ? DashboardResources.drawable.ic_tier_basic_redesign_logo
                    : DashboardResources.drawable.ic_tier_basic_logo;
        }
    }
}
