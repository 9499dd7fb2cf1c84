/*
 * Builds one multi-line string of passenger names for the review screen. Each travelling passenger
 * gets its own line. When that passenger has an infant, the infant's name follows on the next
 * line, built by NameFormatter.
 */
package com.quavalor.booking.review;

import com.quavalor.booking.InfantDetails;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.baseui.passengerutils.NameFormatter;

import java.util.List;

import javax.inject.Inject;

public class PassengerNameFormatter {

  private final NameFormatter nameFormatter;

  @Inject
  public PassengerNameFormatter(NameFormatter nameFormatter) {
    this.nameFormatter = nameFormatter;
  }

  public String formatPassengerNames(List<TravellingPassenger> passengers) {
    String passengerNames = "";
    // A null list yields the empty string rather than an error.
    if (passengers == null) {
      return passengerNames;
    } else {
      for (TravellingPassenger passenger : passengers) {
        // Title, first name and last name are joined by the spaces that formatName adds, so a null
        // first name still leaves exactly one space between title and last name.
        String passengerName = passenger.getTitle() + this.formatName(passenger.getFirstName())
            + passenger.getLastName() + "\n";

        passengerNames = passengerNames.concat(passengerName);

        InfantDetails infantDetails = passenger.getInfantDetails();
        if (infantDetails != null) {
          String infantName = nameFormatter
              .getInfantFullNameWithTitle(infantDetails.getTitle(), infantDetails.getFirstName(),
                  infantDetails.getLastName());

          passengerNames = passengerNames.concat(infantName + "\n");
        }
      }
    }
    // trim drops the trailing newline left by the last entry.
    return passengerNames.trim();
  }

  private String formatName(String firstname) {
    String formattedName;
    if (firstname != null) {
      formattedName = " " + firstname + " ";
    } else {
      formattedName = " ";
    }
    return formattedName;
  }
}
