/*
 * Builds adult, child and infant passenger models prefilled from a saved nominee chosen by an id
 * string. Each create method looks up the nominee in the given list with findNominee and returns
 * null when none matches. When one matches, it copies the title, the names, the reformatted date
 * of birth, the passport number and the issuing country. Adults and children also get a frequent
 * flyer model and a default mobile phone entry. The other constructor arguments are fixed values
 * such as empty strings, booleans and zeros.
 */
package com.quavalor.booking.passengerdetails.passenger;

import androidx.annotation.Nullable;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.passengerdetails.passenger.child.ChildPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.infant.InfantPassengerModel;
import com.quavalor.krisflyer.profile.FrequentFlyerInfo;
import com.quavalor.krisflyer.profile.KrisFlyerNominee;

import java.util.List;

import javax.inject.Inject;

public class NomineePassengerMapper {
    private final DateFormatter dateFormatter;

    @Inject
    public NomineePassengerMapper(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
    }

    /**
     * selectedNominee is passed into the model unchanged. passengerIndex only decides one boolean
     * argument, which is false for index 1 and true for every other index.
     */
    public AdultPassengerModel createAdultPassenger(List<KrisFlyerNominee> nominees, String selectedNominee, int passengerIndex) {
        KrisFlyerNominee nominee = findNominee(nominees, selectedNominee);
        if (nominee != null) {
            return new AdultPassengerModel(
                    nominee.getTitle(),
                    nominee.getFirstName(),
                    nominee.getLastName(),
                    selectedNominee,
                    "",
                    false,
                    formatDateOfBirth(nominee),
                    "",
                    "",
                    nominee.getPassportInfo().getPassportNumber(),
                    nominee.getPassportInfo().getIssuedCountry(),
                    passengerIndex != 1,
                    false,
                    toFrequentFlyerModel(nominee),
                    null,
                    createDefaultPhoneNumber(),
                    false,
                    true,
                    0
            );
        }

        return null;
    }

    @Nullable
    public ChildPassengerModel createChildPassenger(List<KrisFlyerNominee> nominees, String selectedNominee) {
        KrisFlyerNominee nominee = findNominee(nominees, selectedNominee);
        if (nominee != null) {
            return new ChildPassengerModel(
                    nominee.getTitle(),
                    nominee.getFirstName(),
                    nominee.getLastName(),
                    selectedNominee,
                    formatDateOfBirth(nominee),
                    "",
                    "",
                    nominee.getPassportInfo().getPassportNumber(),
                    nominee.getPassportInfo().getIssuedCountry(),
                    0,
                    toFrequentFlyerModel(nominee),
                    "",
                    createDefaultPhoneNumber(),
                    true,
                    true,
                    false
            );
        }

        return null;
    }

    public InfantPassengerModel createInfantPassenger(List<KrisFlyerNominee> nominees, String selectedNominee) {
        KrisFlyerNominee nominee = findNominee(nominees, selectedNominee);
        if (nominee != null) {
            return new InfantPassengerModel(
                    nominee.getTitle(),
                    nominee.getFirstName(),
                    nominee.getLastName(),
                    selectedNominee,
                    formatDateOfBirth(nominee),
                    "",
                    "",
                    nominee.getPassportInfo().getPassportNumber(),
                    nominee.getPassportInfo().getIssuedCountry(),
                    0,
                    0
            );
        }

        return null;
    }

    private KrisFlyerNominee findNominee(List<KrisFlyerNominee> nominees, String selectedNominee) {
        KrisFlyerNominee nominee = null;
        // Integer.valueOf throws NumberFormatException if selectedNominee is null or is not a
        // decimal integer, so every create method needs a numeric id string.
        int selectedNomineeId = Integer.valueOf(selectedNominee);
        for (KrisFlyerNominee item : nominees) {
            // A nominee with a negative id never matches, even when the selected id is the same
            // negative number. The loop stops at the first match, so when ids repeat, the earliest
            // one in the list wins.
            if (item.getNomineeId().intValue() > -1 && item.getNomineeId().intValue() == selectedNomineeId) {
                nominee = item;
                break;
            }
        }

        return nominee;
    }

    @Nullable
    private FrequentFlyerModel toFrequentFlyerModel(KrisFlyerNominee nominee) {
        FrequentFlyerInfo frequentFlyerInfo = nominee.getFrequentFlyerInfo();

        if (frequentFlyerInfo != null) {
            // A model is built only when the airline code and the membership number are both
            // non-empty; a missing info object, or either value empty, gives null.
            if(!frequentFlyerInfo.getAirlineCode().isEmpty() && !frequentFlyerInfo.getMembershipNumber().isEmpty()) {
                return new FrequentFlyerModel(frequentFlyerInfo.getAirlineCode(), frequentFlyerInfo.getMembershipNumber());
            }
        }

        return null;
    }


    private String formatDateOfBirth(KrisFlyerNominee nominee) {
        // Converts the stored date of birth from the first pattern to the second; for example,
        // 1990-04-25 becomes 25 / 04 / 1990.
        return dateFormatter.formatDate(nominee.getDateOfBirth(), "yyyy-MM-dd", "dd / MM / yyyy");
    }

    private PhoneNumberModel createDefaultPhoneNumber() {
        // Default contact phone with type code M and an empty dialing code, area code and number.
        // Each call returns a new instance, so setDialingCode on one passenger's phone does not
        // change another's.
        return new PhoneNumberModel("M", "", "", "");
    }
}
