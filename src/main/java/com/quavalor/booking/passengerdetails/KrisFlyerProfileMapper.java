/*
 * Turns a stored loyalty profile into the AdultPassengerModel that prefills the lead passenger
 * form. Each contact detail becomes a phone number model and PhoneNumberSelector picks one of
 * them. The date of birth is reformatted by DateFormatter, and the one-letter gender code is
 * expanded to a word.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.FrequentFlyerModel;
import com.quavalor.booking.passengerdetails.passenger.PhoneNumberModel;
import com.quavalor.krisflyer.profile.ContactDetail;
import com.quavalor.krisflyer.profile.KrisFlyerProfile;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KrisFlyerProfileMapper {

  private final PhoneNumberSelector phoneNumberSelector;
  private final DateFormatter dateFormatter;

  @Inject
  public KrisFlyerProfileMapper(PhoneNumberSelector phoneNumberSelector, DateFormatter dateFormatter) {
    this.phoneNumberSelector = phoneNumberSelector;
    this.dateFormatter = dateFormatter;
  }

  /**
   * The profile's contact list, frequent flyer info, passport info and gender must all be
   * non-null, because each is dereferenced without a check. The preferred phone number may still
   * be null when no contact has type "M", "H" or "B".
   */
  public AdultPassengerModel toLeadPassengerModel(KrisFlyerProfile krisFlyerProfile) {
    List<PhoneNumberModel> phoneNumbers = new ArrayList<>();
    for (ContactDetail contactDetail : krisFlyerProfile.getContactDetails()) {
      phoneNumbers.add(new PhoneNumberModel(
              contactDetail.getType(),
              contactDetail.getDialingCode(),
              contactDetail.getAreaCode(),
              contactDetail.getPhoneNumber()));
    }

    PhoneNumberModel preferredPhoneNumber = phoneNumberSelector.findPreferredPhoneNumber(phoneNumbers);
    // Passes "yyyy-MM-dd" then "dd / MM / yyyy", the reverse of the order used when the booking
    // request is built.
    String dob = dateFormatter.formatDate(krisFlyerProfile.getDateOfBirth(), "yyyy-MM-dd", "dd / MM / yyyy");
    FrequentFlyerModel frequentFlyer = new FrequentFlyerModel(krisFlyerProfile.getFrequentFlyerInfo().getAirlineCode(), krisFlyerProfile.getFrequentFlyerInfo().getMembershipNumber());
    // Only "M" becomes "MALE". Any other code, including "F" or an empty string, becomes "FEMALE".
    String gender = krisFlyerProfile.getGender().equals("M") ? "MALE" : "FEMALE";

    // "Lead Passenger" is the same id that PassengerDropdownBuilder gives the lead entry of its
    // passenger dropdown.
    return new AdultPassengerModel(krisFlyerProfile.getTitle(), krisFlyerProfile.getFirstName(),
            krisFlyerProfile.getLastName(), "Lead Passenger", krisFlyerProfile.getEmailAddress(),
            false, dob, gender, krisFlyerProfile.getNationality(),
            krisFlyerProfile.getPassportInfo().getPassportNumber(), krisFlyerProfile.getPassportInfo().getIssuedCountry(),
            false, false, frequentFlyer, null, preferredPhoneNumber, true, false, 1);
  }
}
