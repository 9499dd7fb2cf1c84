/*
 * Row item with no data whose only role is to report view type 4.
 */
package com.quavalor.mytrips.baggagedetails.items;

import com.quavalor.mytrips.baggagedetails.BaggageDetailsItem;

public class BaggageDetailsFooterItem implements BaggageDetailsItem {


    @Override
    public int getViewType() {
        return 4;
    }
}
