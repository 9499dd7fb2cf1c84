/*
 * Turns a fare condition into display text by appending a marker. The value gets " *" when the
 * trip-change rule matches its type, otherwise " ^" when the service-type rule matches, and
 * otherwise it is returned as is.
 */
package com.quavalor.booking.tripsummary;

import com.quavalor.msl.flights.summary.Condition;

import javax.inject.Inject;

public class FareConditionFormatter {

    private final TripChangeChecker starRule;
    private final ServiceTypeChecker caretRule;

    @Inject
    public FareConditionFormatter(TripChangeChecker starRule, ServiceTypeChecker caretRule) {
        this.starRule = starRule;
        this.caretRule = caretRule;
    }

    public String format(Condition condition) {
        // The star rule is checked first, so a type that matches both rules gets only " *". For
        // example, the value "Free" becomes "Free *".
        if (starRule.isAffectedByChange(condition.getType())) {
            return String.format("%s *", condition.getValue());
        } else if (caretRule.isSupportedService(condition.getType())) {
            return String.format("%s ^", condition.getValue());
        } else {
            return condition.getValue();
        }
    }
}
