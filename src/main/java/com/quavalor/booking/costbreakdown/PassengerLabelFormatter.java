/*
 * Produces a numbered passenger label: the index, then ". ", then either the formatted full name
 * or, when there is no passenger info, the label for the passenger type.
 */
package com.quavalor.booking.costbreakdown;

import androidx.annotation.Nullable;

import com.quavalor.booking.passengerdetails.PassengerTypeLabeler;
import com.quavalor.baseui.passengerutils.NameFormatter;

import javax.inject.Inject;

public class PassengerLabelFormatter {

    private final PassengerTypeLabeler passengerDetailsHelper;
    private final NameFormatter nameFormatter;

    @Inject
    public PassengerLabelFormatter(NameFormatter nameFormatter, PassengerTypeLabeler passengerDetailsHelper) {
        this.nameFormatter = nameFormatter;
        this.passengerDetailsHelper = passengerDetailsHelper;
    }

    String formatLabel(int index, String type, @Nullable PassengerInfo passengerInfo) {
        if (passengerInfo == null) {
            // Example: index 2 with no info and type CHILD gives "2. " followed by whatever the
            // type labeler returns for CHILD.
            return index + ". " + passengerDetailsHelper.getTypeLabel(type);
        }

        // Title, first name and last name are passed to the formatter in that order.
        return index + ". " + nameFormatter.getFullName(
                passengerInfo.getTitle(),
                passengerInfo.getFirstName(),
                passengerInfo.getLastName());
    }
}
