package com.quavalor.flights.support;

import androidx.annotation.StringRes;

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

}
