/*
 * Pairs a fare family code with the row list built for it. Both are stored and returned as given,
 * with no copying.
 */
package com.quavalor.booking.showflights.comparefare.list;

import java.util.List;

public class FareFamilyConditions {
    private String fareFamilyCode;
    private List<FareConditionsListItem> fareConditions;

    public FareFamilyConditions(String fareFamilyCode, List<FareConditionsListItem> fareConditions) {
        this.fareFamilyCode = fareFamilyCode;
        this.fareConditions = fareConditions;
    }

    public String getFareFamilyCode() {
        return fareFamilyCode;
    }

    public List<FareConditionsListItem> getFareConditions() {
        return fareConditions;
    }
}
