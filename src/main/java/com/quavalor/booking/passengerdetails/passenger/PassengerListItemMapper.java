/*
 * Turns a passenger model into a PassengerItem row for the passenger list. toPassengerListItem
 * switches on the model's passenger type string and casts the model to the matching subclass. Each
 * branch builds the item from the type, a full name from the name formatter, the email address
 * (null for infants), the passenger index, two fixed true flags and the validator's result for the
 * model.
 */
package com.quavalor.booking.passengerdetails.passenger;

import com.quavalor.booking.passengerdetails.PassengerValidator;
import com.quavalor.booking.passengerdetails.list.passenger.PassengerItem;
import com.quavalor.booking.passengerdetails.passenger.child.ChildPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.infant.InfantPassengerModel;
import com.quavalor.baseui.passengerutils.NameFormatter;

import javax.inject.Inject;

public class PassengerListItemMapper {
    private final NameFormatter nameFormatter;
    private final PassengerValidator itemStateFactory;

    @Inject
    public PassengerListItemMapper(NameFormatter nameFormatter, PassengerValidator itemStateFactory) {
        this.nameFormatter = nameFormatter;
        this.itemStateFactory = itemStateFactory;
    }

    public PassengerItem toPassengerListItem(BasePassengerModel passenger) {
        // The type must be exactly ADULT, CHILD or INFANT, and anything else throws
        // IllegalArgumentException. A type string that does not fit the model's class fails with
        // ClassCastException.
        switch (passenger.getPassengerType()) {
            case "ADULT":
                return toAdultListItem((AdultPassengerModel) passenger);
            case "CHILD":
                return toChildListItem((ChildPassengerModel) passenger);
            case "INFANT":
                return toInfantListItem((InfantPassengerModel) passenger);
            default:
                throw new IllegalArgumentException("Invalid passenger type");
        }
    }

    private PassengerItem toAdultListItem(AdultPassengerModel adultPassengerModel) {
        return new PassengerItem(adultPassengerModel.getPassengerType(),
                formatFullName(adultPassengerModel),
                adultPassengerModel.getEmailAddress(),
                adultPassengerModel.getPassengerIndex(),
                true,
                true,
                itemStateFactory.isValid(adultPassengerModel));
    }

    private PassengerItem toChildListItem(ChildPassengerModel childPassengerModel) {
        return new PassengerItem(childPassengerModel.getPassengerType(),
                formatFullName(childPassengerModel),
                childPassengerModel.getEmailAddress(),
                childPassengerModel.getPassengerIndex(),
                true,
                true,
                itemStateFactory.isValid(childPassengerModel));
    }

    private PassengerItem toInfantListItem(InfantPassengerModel infantPassengerModel) {
        // Infant rows pass null where the other types pass an email address.
        return new PassengerItem(infantPassengerModel.getPassengerType(),
                formatFullName(infantPassengerModel),
                null,
                infantPassengerModel.getPassengerIndex(),
                true,
                true,
                itemStateFactory.isValid(infantPassengerModel));
    }

    /**
     * Title, first name and last name are passed separately, so order and spacing are left to
     * NameFormatter.
     */
    private String formatFullName(BasePassengerModel passengerModel) {
        return nameFormatter.getFullName(passengerModel.getTitle(), passengerModel.getFirstName(), passengerModel.getLastName());
    }
}
