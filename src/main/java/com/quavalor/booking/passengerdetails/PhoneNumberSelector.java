/*
 * Chooses one phone number from a list by its type code.
 */
package com.quavalor.booking.passengerdetails;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.quavalor.booking.passengerdetails.passenger.PhoneNumberModel;

import java.util.List;

import javax.inject.Inject;

public class PhoneNumberSelector {

    @Inject
    public PhoneNumberSelector() {
    }

    // Prefers mobile, then home, then business numbers.
    @Nullable
    public PhoneNumberModel findPreferredPhoneNumber(List<PhoneNumberModel> phoneNumbers) {
        // Keying by type keeps one number per type, and a later number of the same type replaces
        // an earlier one. For two mobile numbers A then B, B is returned. Types other than "M",
        // "H" and "B" are stored but never chosen, and an empty list returns null.
        SimpleArrayMap<String, PhoneNumberModel> phoneNumbersByType = new ArrayMap<>(phoneNumbers.size());
        for (PhoneNumberModel number : phoneNumbers) {
            phoneNumbersByType.put(number.getType(), number);
        }

        if (phoneNumbersByType.containsKey("M")) {
            return phoneNumbersByType.get("M");
        }

        if (phoneNumbersByType.containsKey("H")) {
            return phoneNumbersByType.get("H");
        }

        if (phoneNumbersByType.containsKey("B")) {
            return phoneNumbersByType.get("B");
        }

        return null;
    }
}
