/*
 * Assembles the rows of the passenger details screen in a fixed order: a header, one row per
 * expected passenger, a valid-passport row, the confirmation and policy footer, a placeholder and
 * a submit row. Stored passengers are mapped through PassengerListItemMapper. Empty slots get a
 * row from PassengerListItemFactory whose enabled flag depends on the previous passenger passing
 * PassengerValidator. The footer variant depends on BookingRouteChecker's South Africa and Brazil
 * checks together with PassengerAgeChecker, so it changes with the session's itinerary as well as
 * with the passengers passed in.
 */
package com.quavalor.booking.passengerdetails;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.quavalor.R;
import com.quavalor.booking.passengerdetails.list.ListItem;
import com.quavalor.booking.passengerdetails.list.confirmation.ConfirmationItem;
import com.quavalor.booking.passengerdetails.list.header.HeaderItem;
import com.quavalor.booking.passengerdetails.list.mandatorydocument.MandatoryDocumentItem;
import com.quavalor.booking.passengerdetails.list.passenger.PassengerItem;
import com.quavalor.booking.passengerdetails.list.placeholder.PlaceholderItem;
import com.quavalor.booking.passengerdetails.list.privacypolicy.PrivacyPolicyListItem;
import com.quavalor.booking.passengerdetails.list.submit.SubmitListItem;
import com.quavalor.booking.passengerdetails.list.validpassport.ValidPassportListItem;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerModel;
import com.quavalor.booking.passengerdetails.passenger.PassengerListItemMapper;
import com.quavalor.flightsearch.PassengerCountModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PassengerListBuilder {

    private final PassengerListItemFactory passengerItemFactory;
    private final PassengerListItemMapper passengerItemMapper;
    private final BookingRouteChecker bookingRules;
    private final PassengerAgeChecker passportRule;
    private final PassengerValidator validator;

    @Inject
    public PassengerListBuilder(PassengerListItemFactory passengerItemFactory, PassengerListItemMapper passengerItemMapper,
            BookingRouteChecker bookingRules, PassengerAgeChecker passportRule, PassengerValidator validator) {

        this.passengerItemFactory = passengerItemFactory;
        this.passengerItemMapper = passengerItemMapper;
        this.bookingRules = bookingRules;
        this.passportRule = passportRule;
        this.validator = validator;
    }

    /**
     * Passengers are looked up by index from 1 to the total count, so the sparse array must use
     * the same 1-based keys. A missing key yields a blank row rather than a gap.
     */
    public List<ListItem> buildItems(PassengerCountModel passengerCountModel,
            SparseArrayCompat<BasePassengerModel> passengers,
            boolean isCheckboxChecked,
            boolean isEditing,
            boolean isContinueEnabled) {

        List<ListItem> items = new ArrayList<>();
        items.add(new HeaderItem());

        int totalPassengers = passengerCountModel.getTotalCount();
        // Example: with three passengers where only passenger 1 is stored and valid, row 2 is
        // built with the previous passenger marked valid. Row 3 is not, because passenger 2 is
        // still null.
        for (int i = 1; i <= totalPassengers; i++) {
            items.add(buildPassengerItem(
                    passengerCountModel, passengers.get(i), i > 1 ? passengers.get(i - 1) : null, i, isEditing));
        }

        // The valid-passport row always sits after every passenger row and before the footer. The
        // placeholder and submit rows always end the list.
        items.add(new ValidPassportListItem());
        addFooterItems(items, passengers, totalPassengers, isCheckboxChecked, isContinueEnabled);

        items.add(new PlaceholderItem());
        items.add(new SubmitListItem());

        return items;
    }

    private PassengerItem buildPassengerItem(PassengerCountModel passengerCountModel,
            @Nullable BasePassengerModel passengerModel,
            @Nullable BasePassengerModel previousPassengerModel,
            int index,
            boolean isEditing) {

        // Only rows with no saved model go to the factory. Saved passengers are mapped as they
        // are, without checking their predecessor.
        if (passengerModel == null) {
            // The first passenger is always enabled; later ones only once the previous one is valid
            boolean isPreviousValid = (index == 1)
                    || (previousPassengerModel != null && validator.isValid(previousPassengerModel));
            return passengerItemFactory.createPassengerListItem(
                    passengerCountModel, index, isPreviousValid, !isEditing);
        }

        return passengerItemMapper.toPassengerListItem(passengerModel);
    }

    private void addFooterItems(List<ListItem> items,
            SparseArrayCompat<BasePassengerModel> passengers,
            int totalPassengers,
            boolean isCheckboxChecked,
            boolean isContinueEnabled) {

        // South Africa is tested first, so an itinerary matching both routes gets the South Africa
        // checkbox text. Both special branches add a mandatory-document row after the policy row;
        // the default branch leaves it out.
        if (bookingRules.isSouthAfricaRoute() && containsPassportRequired(passengers, totalPassengers)) {
            int checkBoxString = R.string.cib_passenger_details_summary_south_africa_combined_checkbox;
            items.add(new ConfirmationItem(isCheckboxChecked, isContinueEnabled, checkBoxString));
            items.add(new PrivacyPolicyListItem());
            items.add(new MandatoryDocumentItem());

        } else if (bookingRules.isBrazilRoute() && containsPassportRequired(passengers, totalPassengers)) {
            int checkBoxString = R.string.cib_passenger_details_summary_brazil_combined_checkbox;
            items.add(new ConfirmationItem(isCheckboxChecked, isContinueEnabled, checkBoxString));
            items.add(new PrivacyPolicyListItem());
            items.add(new MandatoryDocumentItem());

        } else {
            int checkBoxString = R.string.cib_passenger_details_summary_combined_checkbox;
            items.add(new ConfirmationItem(isCheckboxChecked, isContinueEnabled, checkBoxString));
            items.add(new PrivacyPolicyListItem());
        }
    }

    /**
     * Returns true at the first index from 1 to totalPassengers whose stored passenger passes
     * passportRule.isKnownPassengerType; an empty slot is passed in as null. Returns false when no
     * passengers are expected.
     */
    private boolean containsPassportRequired(SparseArrayCompat<BasePassengerModel> passengers, int totalPassengers) {
        for (int i = 1; i <= totalPassengers; i++) {
            BasePassengerModel passenger = passengers.get(i);
            if (passportRule.isKnownPassengerType(passenger)) {
                return true;
            }
        }
        return false;
    }

}
