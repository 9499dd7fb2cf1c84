package com.quavalor.flights.support;

import androidx.annotation.StringRes;

import javax.inject.Inject;

public class FareFamilyCodeConverter {

    @Inject
    public FareFamilyCodeConverter() {}

    @StringRes
    public int getFareFamilyStringRes(@FareFamilyCode String fareFamilyCode) {
        // A null code throws NullPointerException and a code neither here nor among the award
        // fare families throws IllegalArgumentException; there is no default label.
        switch (fareFamilyCode) {
            case FareFamilyCode.ECONOMY_SUPER_SAVER:
                // Resource names follow the code number, not the fare name, e.g. FF5 maps to
                // fare_family_ff5.
                return R.string.fare_family_ff5;
            case FareFamilyCode.ECONOMY_LITE:
                return R.string.fare_family_ff4;
            case FareFamilyCode.ECONOMY_STANDARD:
                return R.string.fare_family_ff3;
            case FareFamilyCode.ECONOMY_FLEXI:
                return R.string.fare_family_ff2;
            case FareFamilyCode.PREMIUM_ECONOMY_STANDARD:
                return R.string.fare_family_ff1;
            case FareFamilyCode.PREMIUM_ECONOMY_LITE:
                // FF13 and FF14 are premium economy even though their numbers come after the
                // business and first codes.
                return R.string.fare_family_ff13;
            case FareFamilyCode.PREMIUM_ECONOMY_LITE_2_TO_GO:
                return R.string.fare_family_ff14;
            case FareFamilyCode.PREMIUM_ECONOMY_FLEXI:
                return R.string.fare_family_ff0;
            case FareFamilyCode.BUSINESS_LITE:
                return R.string.fare_family_ff8;
            case FareFamilyCode.BUSINESS_STANDARD:
                return R.string.fare_family_ff7;
            case FareFamilyCode.BUSINESS_FLEXI:
                return R.string.fare_family_ff6;
            case FareFamilyCode.FIRST_SUITES:
                return R.string.fare_family_ff9;
            default:
                // An award fare family (an award trip's summary) is named as the award screens
                // name it; any other code throws there.
                return new OrbFareFamilyCodeConverter().getFareFamilyStringRes(fareFamilyCode);
        }
    }
}
