package com.quavalor.flights.support;

import androidx.annotation.StringRes;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class OrbFareFamilyCodeConverter {

    @Inject
    public OrbFareFamilyCodeConverter() {
    }

    @StringRes
    public int getFareFamilyStringRes(@OrbFareFamilyCode String orbFareFamilyCode) {
        // Null throws NullPointerException; codes outside the eight listed throw
        // IllegalArgumentException.
        switch (orbFareFamilyCode) {
            case OrbFareFamilyCode.ECONOMY_SAVER:
                return R.string.fare_family_economy_saver;
            case OrbFareFamilyCode.ECONOMY_ADVANTAGE:
                return R.string.fare_family_economy_advantage;
            // The PPS saver code shares the economy saver label, so the two cannot be told apart
            // on screen.
            case OrbFareFamilyCode.ECONOMY_SAVER_PPS:
                return R.string.fare_family_economy_saver;
            case OrbFareFamilyCode.PREMIUM_ECONOMY_SAVER:
                return R.string.fare_family_premium_economy_saver;
            case OrbFareFamilyCode.BUSINESS_SAVER:
                return R.string.fare_family_business_saver;
            case OrbFareFamilyCode.BUSINESS_ADVANTAGE:
                return R.string.fare_family_business_advantage;
            // Both first fares use first labels, not suites ones.
            case OrbFareFamilyCode.FIRST_SUITS_SAVER:
                return R.string.fare_family_first_saver;
            case OrbFareFamilyCode.FIRST_SUITS_ADVANTAGE:
                return R.string.fare_family_first_advantage;
            default:
                throw new IllegalArgumentException("Unknown fare family code.");
        }
    }

    /**
     * The fare family name of an award fare family's description ("Economy Saver", "Business
     * Advantage Promo", ...): the cabin and the saver or advantage type, with " Promo" kept for
     * promo families. Descriptions that name the same family (the PPS saver among them) give the
     * same name, so that their selling classes are shown as one.
     */
    public String getFareFamilyStringResByDesc(String fareFamilyDesc) {
        String desc = fareFamilyDesc.toLowerCase(Locale.ROOT);
        String cabin;
        if (desc.contains("first") || desc.contains("suite")) {
            cabin = "First";
        } else if (desc.contains("business")) {
            cabin = "Business";
        } else if (desc.contains("premium")) {
            cabin = "Premium Economy";
        } else {
            cabin = "Economy";
        }
        String name = cabin + (desc.contains("advantage") ? " Advantage" : " Saver");
        return desc.contains("promo") ? name + " Promo" : name;
    }

    /**
     * The description, among fareFamilyDescs, of the fare family that was picked by its name: the
     * first one that getFareFamilyStringResByDesc gives that name, or "" when none does.
     */
    public String getDescBySelectedFareFamily(List<String> fareFamilyDescs, String selectedFareFamilyName) {
        for (String fareFamilyDesc : fareFamilyDescs) {
            if (getFareFamilyStringResByDesc(fareFamilyDesc).equals(selectedFareFamilyName)) {
                return fareFamilyDesc;
            }
        }
        return "";
    }

    /**
     * The label of an award fare family's description, as getFareFamilyStringRes gives it for the
     * family's code.
     */
    @StringRes
    public int getFareFamilyStringResByDescription(String fareFamilyDesc) {
        switch (getFareFamilyStringResByDesc(fareFamilyDesc).replace(" Promo", "")) {
            case "First Advantage":
                return getFareFamilyStringRes(OrbFareFamilyCode.FIRST_SUITS_ADVANTAGE);
            case "First Saver":
                return getFareFamilyStringRes(OrbFareFamilyCode.FIRST_SUITS_SAVER);
            case "Business Advantage":
                return getFareFamilyStringRes(OrbFareFamilyCode.BUSINESS_ADVANTAGE);
            case "Business Saver":
                return getFareFamilyStringRes(OrbFareFamilyCode.BUSINESS_SAVER);
            case "Premium Economy Advantage":
            case "Premium Economy Saver":
                return getFareFamilyStringRes(OrbFareFamilyCode.PREMIUM_ECONOMY_SAVER);
            case "Economy Advantage":
                return getFareFamilyStringRes(OrbFareFamilyCode.ECONOMY_ADVANTAGE);
            default:
                return getFareFamilyStringRes(OrbFareFamilyCode.ECONOMY_SAVER);
        }
    }

}
