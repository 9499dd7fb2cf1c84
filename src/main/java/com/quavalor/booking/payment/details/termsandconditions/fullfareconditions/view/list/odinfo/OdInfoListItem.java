/*
 * Row model for the heading shown at the top of each group; it carries one display string and
 * reports type 0.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.odinfo;

import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.FareConditionItemViewModel;

public class OdInfoListItem extends FareConditionItemViewModel {

    private final String text;

    public OdInfoListItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public int getType() {
        // Must stay 0 to match the adapter's heading type.
        return 0;
    }

}
