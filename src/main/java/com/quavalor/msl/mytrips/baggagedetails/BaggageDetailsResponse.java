/*
 * Reply wrapping the BagStatus entries; the getter returns the stored list itself, which may be
 * null.
 */
package com.quavalor.msl.mytrips.baggagedetails;

import java.util.List;

public class BaggageDetailsResponse {

    private List<BagStatus> bagStatus;

    public BaggageDetailsResponse(List<BagStatus> bagStatus) {
        this.bagStatus = bagStatus;
    }

    public List<BagStatus> getBagStatus() {
        return bagStatus;
    }
}
