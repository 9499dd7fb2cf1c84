/*
 * Turns the passenger form models into TravellingPassenger records for booking. create first
 * indexes infants by the index of the adult they travel with. It then walks the list in order,
 * mapping each adult and child and attaching the indexed infant to its adult, so infants never
 * appear as separate records. BookingRouteChecker decides, through isUsaRoute and hasGulfCarrier,
 * whether gender and passport-based identity documents are included. Both checks run again for
 * every passenger and infant. Output order follows the input with infants removed.
 */
package com.quavalor.booking.passengerdetails;

import androidx.annotation.Nullable;

import com.quavalor.booking.ContactDetails;
import com.quavalor.booking.FrequentFlyerInfo;
import com.quavalor.booking.GstInformation;
import com.quavalor.booking.IdentityDocument;
import com.quavalor.booking.InfantDetails;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerModel;
import com.quavalor.booking.passengerdetails.passenger.FrequentFlyerModel;
import com.quavalor.booking.passengerdetails.passenger.GstInformationModel;
import com.quavalor.booking.passengerdetails.passenger.PhoneNumberModel;
import com.quavalor.booking.passengerdetails.passenger.child.ChildPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.infant.InfantPassengerModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TravellingPassengerMapper {

    private BookingRouteChecker passportRequirements;

    @Inject
    TravellingPassengerMapper(BookingRouteChecker passportRequirements) {
        this.passportRequirements = passportRequirements;
    }

    /**
     * Example: adult 1, adult 2 and an infant whose parent index is 2 produce two records. The
     * first is flagged lead because its index is 1, and the second carries the infant's details.
     * Any type other than "ADULT", "CHILD" or "INFANT" throws IllegalArgumentException.
     */
    public List<TravellingPassenger> create(List<BasePassengerModel> passengers) {
        // The infant index must be complete before the main loop, because an infant may appear
        // after its parent in the list.
        Map<Integer, InfantPassengerModel> infantsByParent = indexInfantsByParent(passengers);

        List<TravellingPassenger> travellingPassengers = new ArrayList<>();
        for (BasePassengerModel passenger : passengers) {
            switch (passenger.getPassengerType()) {
                case "ADULT":
                    AdultPassengerModel model = (AdultPassengerModel) passenger;
                    // The lead flag is simply passenger index 1, and the index as a string becomes
                    // the record's id. The phone number model must be non-null, because
                    // toContactDetails dereferences it.
                    travellingPassengers.add(new TravellingPassenger(model.getPassengerIndex() == 1, model.getPassengerType(),
                            String.valueOf(model.getPassengerIndex()), model.getTitle(), model.getFirstName(),
                            model.getLastName(), model.getEmailAddress(), model.isReceivePromotions(), model.getDateOfBirth(),
                            getGenderIfRequired(model.getGender()), toContactDetails(model.getPhoneNumber()),
                            toFrequentFlyerInfo(model.getFrequentFlyer()), toGstInformation(model.getGstInformationModel()),
                            createInfantDetails(infantsByParent.get(passenger.getPassengerIndex())),
                            createAdultIdentityDocument(model),
                            model.isLeadKrisFlyer()
                            , model.isNominee(), model.isNewsPromotionSingaporeAirlines(), model.isNewsPromotionPartnerAirlines()));
                    break;
                case "CHILD":
                    ChildPassengerModel child = (ChildPassengerModel) passenger;
                    // Children get no GST information and no infant. The slots that the adult
                    // branch fills from isLeadKrisFlyer and the two promotion getters are fixed to
                    // false here. A child with index 1 is also flagged lead by the same index
                    // test.
                    travellingPassengers.add(new TravellingPassenger(child.getPassengerIndex() == 1, child.getPassengerType(),
                            String.valueOf(child.getPassengerIndex()), child.getTitle(), child.getFirstName(),
                            child.getLastName(), child.getEmailAddress(), child.isReceivePromotions(), child.getDateOfBirth(),
                            getGenderIfRequired(child.getGender()), toContactDetails(child.getPhoneNumber()),
                            toFrequentFlyerInfo(child.getFrequentFlyer()), null, null, createChildIdentityDocument(child), false, child.isNominee(), false, false));
                    break;
                case "INFANT":
                    // infants are attached to their parent adult's details
                    break;
                default:
                    throw new IllegalArgumentException("Unknown Passenger type");
            }
        }

        return travellingPassengers;
    }

    /**
     * Gender is kept only when isUsaRoute or hasGulfCarrier is true; otherwise the record carries
     * null.
     */
    private String getGenderIfRequired(String gender) {
        if (passportRequirements.isUsaRoute() || passportRequirements.hasGulfCarrier()) {
            return gender;
        }
        return null;
    }

    private IdentityDocument createAdultIdentityDocument(AdultPassengerModel adult) {

        // Under the same route condition as gender, builds a document of type "P" from the form's
        // passport fields. Otherwise it returns null, and TravellerDetailsApplier then skips the
        // document update for that passenger.
        if(passportRequirements.isUsaRoute() || passportRequirements.hasGulfCarrier())
        {
            return new IdentityDocument("", adult.getDateOfBirth(), adult.getPassportNumber(), "P",
                adult.getGender(), adult.getNationality(), adult.getPassportCountryOfIssue(), null);
        }
        return null;

    }

    private IdentityDocument createChildIdentityDocument(ChildPassengerModel child) {

        if(passportRequirements.isUsaRoute() || passportRequirements.hasGulfCarrier())
        {
            return new IdentityDocument("", child.getDateOfBirth(), child.getPassportNumber(), "P",
                    child.getGender(), child.getNationality(), child.getPassportCountryOfIssue(), null);
        }
        return null;

    }

    /**
     * Keyed by parent index, so when two infants name the same parent only the later one is kept.
     * Lookups use the key only, so the LinkedHashMap ordering does not affect the result.
     */
    private Map<Integer, InfantPassengerModel> indexInfantsByParent(List<BasePassengerModel> passengers) {
        LinkedHashMap<Integer, InfantPassengerModel> infantsByParent = new LinkedHashMap<>();
        for (BasePassengerModel passenger : passengers) {
            if (passenger.getPassengerType().equals("INFANT")) {
                InfantPassengerModel infant = (InfantPassengerModel) passenger;
                infantsByParent.put(infant.getParentIndex(), infant);
            }
        }
        return infantsByParent;
    }

    @Nullable
    private InfantDetails createInfantDetails(InfantPassengerModel infant) {
        if (infant == null) {
            return null;
        }

        IdentityDocument identityDocument = null;
        if(passportRequirements.isUsaRoute() || passportRequirements.hasGulfCarrier()) {
            identityDocument = new IdentityDocument("", infant.getDateOfBirth(), infant.getPassportNumber(), "P",
                    infant.getGender(), infant.getNationality(), infant.getPassportCountryOfIssue(), null);
        }

        return new InfantDetails(infant.getPassengerType(), String.valueOf(infant.getParentIndex()), infant.getTitle(),
                infant.getFirstName(), infant.getLastName(), infant.getDateOfBirth(), infant.getGender(),
                identityDocument);
    }

    /**
     * Copies the phone fields one for one, so the model must be non-null.
     */
    private ContactDetails toContactDetails(PhoneNumberModel model) {
        return new ContactDetails(model.getType(), model.getDialingCode(), model.getAreaCode(), model.getPhoneNumber());
    }

    /**
     * A null model maps to null, so an optional frequent flyer section stays absent rather than
     * becoming an empty record.
     */
    @Nullable
    private FrequentFlyerInfo toFrequentFlyerInfo(@Nullable FrequentFlyerModel model) {
        if (model == null) {
            return null;
        }
        return new FrequentFlyerInfo(model.getAirlineCode(), model.getMembershipNumber());
    }

    /**
     * Like the frequent flyer helper, a null GST model yields null. Children always receive null
     * here, since their branch never calls this.
     */
    @Nullable
    private GstInformation toGstInformation(@Nullable GstInformationModel model) {
        if (model == null) {
            return null;
        }

        return new GstInformation(model.getRegistrationNumber(), model.getBusinessName(), model.getBusinessEmail(),
                model.getCountryCode(), model.getAreaCode(), model.getPhoneNumber(),
                model.getAddressLine1(), model.getAddressLine2(), model.getCityTown(), model.getStateProvince(),
                model.getPostalCode());
    }
}
