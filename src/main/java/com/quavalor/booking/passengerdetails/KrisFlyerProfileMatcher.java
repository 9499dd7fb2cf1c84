/*
 * Finds the contact detail in a list whose type equals a given type.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.krisflyer.profile.ContactDetail;

import java.util.List;

import javax.inject.Inject;

public class KrisFlyerProfileMatcher {
    @Inject
    public KrisFlyerProfileMatcher() {
    }

    public SelectedContactDetailResult findMatchingProfile(String selectedContactDetailType, List<ContactDetail> contactDetailList) {
        boolean isOfTypeKrisFlyerProfile = false;
        ContactDetail contactDetail = null;

        // The first match wins and ends the loop. With no match, or an empty list, the result is
        // false with a null detail. A null selected type throws NullPointerException.
        for (ContactDetail viewModel : contactDetailList) {
            if (selectedContactDetailType.equals(viewModel.getType())) {
                contactDetail = viewModel;
                isOfTypeKrisFlyerProfile = true;
                break;
            }
        }

        return new SelectedContactDetailResult(isOfTypeKrisFlyerProfile, contactDetail);
    }
}
