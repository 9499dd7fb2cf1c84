/*
 * Builds the option lists for choosing who travels, from a loyalty profile and its nominees. Each
 * option pairs an id with a display name from NameFormatter. Nominee options use the nominee id as
 * a string, while the lead and opt-out entries use the fixed ids "Lead Passenger" and "Not a
 * Nominee". PassengerAgeChecker decides which nominees enter which list, so the three public
 * methods differ in their filter and in whether the opt-out entry is always added.
 */
package com.quavalor.booking.passengerdetails;

import android.content.Context;

import com.quavalor.R;
import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.baseui.passengerutils.NameFormatter;
import com.quavalor.krisflyer.profile.KrisFlyerNominee;
import com.quavalor.krisflyer.profile.KrisFlyerProfile;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PassengerDropdownBuilder {

  private final Context context;
  private final NameFormatter nameFormatter;
  private final PassengerAgeChecker passengerAgeChecker;

  @Inject
  public PassengerDropdownBuilder(Context context, NameFormatter nameFormatter,
      PassengerAgeChecker passengerAgeChecker) {
    this.context = context;
    this.nameFormatter = nameFormatter;
    this.passengerAgeChecker = passengerAgeChecker;
  }

  /**
   * The order is fixed: the lead passenger first, then nominees passing isTwelveOrOlder in profile
   * order, then "Not a Nominee" last. The list therefore has at least two entries, and when it is
   * given to DropdownOptionSelector, that class's fallback to the last entry lands on the opt-out
   * option.
   */
  public List<DropdownViewModel<String>> getPassengerOptions(KrisFlyerProfile krisFlyerProfile) {
    ArrayList<DropdownViewModel<String>> passengerOptions = new ArrayList<>();

    String leadPassengerText = getLeadPassengerName(krisFlyerProfile);
    passengerOptions.add(new DropdownViewModel<>("Lead Passenger", leadPassengerText));
    addNominees(krisFlyerProfile.getNominees(), passengerOptions);

    // Add the Not a Nominee option
    String notANominee = context.getString(R.string.cib_passenger_details_form_travelling_passenger_not_nominee_dropdown);
    passengerOptions.add(new DropdownViewModel<>("Not a Nominee", notANominee));

    return passengerOptions;
  }

  public List<DropdownViewModel<String>> getAdultNomineeOptions(KrisFlyerProfile krisFlyerProfile) {
    ArrayList<DropdownViewModel<String>> adultNomineeOptions = new ArrayList<>();

    List<KrisFlyerNominee> nominees = krisFlyerProfile.getNominees();
    // Null and empty nominee lists are treated alike and produce no nominee entries.
    if (nominees != null && !nominees.isEmpty()) {
      for (KrisFlyerNominee krisFlyerNominee : nominees) {
        // Keeps only nominees for which isChildAge returns true.
        if (passengerAgeChecker.isChildAge(krisFlyerNominee.getDateOfBirth())) {
          String fullName = nameFormatter.getFullName(krisFlyerNominee.getTitle(), krisFlyerNominee.getFirstName(),
                  krisFlyerNominee.getLastName());
          adultNomineeOptions.add(new DropdownViewModel<>(String.valueOf(krisFlyerNominee.getNomineeId()), fullName));
        }
      }
    }

    // The opt-out entry is appended only when at least one nominee matched. A profile with no
    // matching nominees therefore gets an empty list, not one holding just the opt-out entry. An
    // empty list makes DropdownOptionSelector's fallback throw.
    if (!adultNomineeOptions.isEmpty()) {
      adultNomineeOptions.add(new DropdownViewModel<>("Not a Nominee",
              context.getString(R.string.cib_passenger_details_form_travelling_passenger_not_nominee_dropdown)));
    }

    return adultNomineeOptions;
  }

  public List<DropdownViewModel<String>> getChildNomineeOptions(KrisFlyerProfile krisFlyerProfile) {
    ArrayList<DropdownViewModel<String>> childNomineeOptions = new ArrayList<>();

    List<KrisFlyerNominee> nominees = krisFlyerProfile.getNominees();
    if (nominees != null && !nominees.isEmpty()) {
      for (KrisFlyerNominee krisFlyerNominee : nominees) {
        // Keeps only nominees for which isInfantAge returns true. The rest mirrors
        // getAdultNomineeOptions, including the empty result when no nominee matches.
        if (passengerAgeChecker.isInfantAge(krisFlyerNominee.getDateOfBirth())) {
          String fullName = nameFormatter.getFullName(krisFlyerNominee.getTitle(), krisFlyerNominee.getFirstName(),
                  krisFlyerNominee.getLastName());
          childNomineeOptions.add(new DropdownViewModel<>(String.valueOf(krisFlyerNominee.getNomineeId()), fullName));
        }
      }
    }

    if (!childNomineeOptions.isEmpty()) {
      childNomineeOptions.add(new DropdownViewModel<>("Not a Nominee",
              context.getString(R.string.cib_passenger_details_form_travelling_passenger_not_nominee_dropdown)));
    }

    return childNomineeOptions;
  }

  /**
   * Appends to the given list in place and skips nominees failing isTwelveOrOlder, so their ids
   * never become options in the passenger list.
   */
  private void addNominees(List<KrisFlyerNominee> nominees, ArrayList<DropdownViewModel<String>> passengerOptions) {
    if (nominees != null && !nominees.isEmpty()) {
      for (KrisFlyerNominee krisFlyerNominee : nominees) {
        if (passengerAgeChecker.isTwelveOrOlder(krisFlyerNominee.getDateOfBirth())) {
          String fullName = nameFormatter.getFullName(krisFlyerNominee.getTitle(), krisFlyerNominee.getFirstName(),
                  krisFlyerNominee.getLastName());
          passengerOptions.add(new DropdownViewModel<>(String.valueOf(krisFlyerNominee.getNomineeId()), fullName));
        }
      }
    }
  }

  private String getLeadPassengerName(KrisFlyerProfile krisFlyerProfile) {
    return nameFormatter.getFullName(krisFlyerProfile.getTitle(), krisFlyerProfile.getFirstName(), krisFlyerProfile.getLastName());
  }
}
