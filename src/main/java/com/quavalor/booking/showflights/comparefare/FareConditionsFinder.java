/*
 * Looks up the conditions that belong to one fare family code.
 */
package com.quavalor.booking.showflights.comparefare;

import androidx.annotation.Nullable;

import com.quavalor.booking.showflights.comparefare.list.FareFamilyConditions;

import java.util.List;

import javax.inject.Inject;

public class FareConditionsFinder {

    @Inject
    public FareConditionsFinder() {
    }

    @Nullable
    FareFamilyConditions findFareFamily(String fareFamilyCode, List<FareFamilyConditions> fareFamilyConditions) {
        // Returns the first entry whose code equals the given one, or null if none does. A null
        // list throws NullPointerException.
        for (FareFamilyConditions conditions : fareFamilyConditions) {
            if (conditions.getFareFamilyCode().equals(fareFamilyCode)) {
                return conditions;
            }
        }
        return null;
    }
}
