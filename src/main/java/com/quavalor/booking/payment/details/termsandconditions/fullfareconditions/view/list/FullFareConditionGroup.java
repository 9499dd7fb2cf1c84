/*
 * Holds one named group of rows: a label and the ordered row models built for one fare condition.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list;

import java.util.List;

public class FullFareConditionGroup {

    private final String name;
    /**
     * Kept exactly as passed in, with no copy, so later changes to the caller's list show here
     * too.
     */
    private final List<FareConditionItemViewModel> itemViewModels;

    public FullFareConditionGroup(String name, List<FareConditionItemViewModel> itemViewModels) {
        this.name = name;
        this.itemViewModels = itemViewModels;
    }

    public String getName() {
        return name;
    }

    public List<FareConditionItemViewModel> getItemViewModels() {
        return itemViewModels;
    }
}
