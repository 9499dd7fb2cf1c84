/*
 * Immutable row model for one bag tag, holding the tag number, its info text and that text's
 * update time. It reports view type 2, which tells it apart from the other row items in this
 * package (they return 0, 1, 3, 4 and 5).
 */
package com.quavalor.mytrips.baggagedetails.items;

import com.quavalor.mytrips.baggagedetails.BaggageDetailsItem;

public class BaggageDetailsBagInfoItem implements BaggageDetailsItem {

    private final String bagTagNumber;
    private final String bagTagInfo;
    private final String bagTagInfoUpdatedTime;

    public BaggageDetailsBagInfoItem(String bagTagNumber, String bagTagInfo, String bagTagInfoUpdatedTime) {
        this.bagTagNumber = bagTagNumber;
        this.bagTagInfo = bagTagInfo;
        this.bagTagInfoUpdatedTime = bagTagInfoUpdatedTime;
    }

    public String getBagTagNumber() {
        return bagTagNumber;
    }

    public String getBagTagInfo() {
        return bagTagInfo;
    }

    public String getBagTagInfoUpdatedTime() {
        return bagTagInfoUpdatedTime;
    }

    @Override
    public int getViewType() {
        return 2;
    }
}
