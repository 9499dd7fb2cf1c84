/*
 * Decides whether a passenger has supplied the US APIS details required for their segment.
 * isUsApisSatisfied reads visaCitizenShip and passes the matching sub-object to one private
 * completeness check. Each check counts a null object as incomplete and needs every field it reads
 * to be non-blank.
 */
package com.quavalor.checkin.summary.notcheckedin

import com.quavalor.msl.checkin.segment.ContactDetails
import com.quavalor.msl.checkin.segment.EmergencyContact
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger
import com.quavalor.msl.checkin.segment.PrCardDetails
import com.quavalor.msl.checkin.segment.UsApisAddressInfo
import javax.inject.Inject

class UsApisValidator
@Inject
constructor() {

    fun isUsApisSatisfied(flightSegmentPassenger: FlightSegmentPassenger): Boolean {
        // Passengers without the requirement pass at once, even if getUsApis would return null.
        if (!flightSegmentPassenger.isUsApisRequired()) {
            return true
        }
        return flightSegmentPassenger.getUsApis()?.let {
            // Matching is exact and case-sensitive, so any other value fails. For example, "pr"
            // returns false. TRANSIT needs no further data.
            when (it.visaCitizenShip) {
                "VISITING" -> isAddressComplete(it.visitingAddressDetails)
                "PR" -> isPrCardComplete(it.prCardDetails)
                "TRANSIT" -> true
                "CITIZEN" -> isEmergencyContactComplete(flightSegmentPassenger.getEmergencyContact())
                else -> false
            }
        } ?: false
    }

    private fun isPrCardComplete(details: PrCardDetails?): Boolean {
        return details?.let {
            it.getDocumentNumber().isNotBlank() &&
            it.getExpiryDate().isNotBlank() &&
            it.getIssuingCountryCode().isNotBlank() &&
            it.getType().isNotBlank()
        } ?: false
    }

    private fun isAddressComplete(info: UsApisAddressInfo?): Boolean {
        return info?.let {
            it.getAddress().isNotBlank() &&
            it.getCityName().isNotBlank() &&
            it.getStateCode().isNotBlank() &&
            it.getStateName().isNotBlank() &&
            it.getZipCode().isNotBlank()
        } ?: false
    }

    private fun isEmergencyContactComplete(emergencyContact: EmergencyContact?): Boolean {
        return emergencyContact?.let {
            it.getName().isNotBlank() &&
            it.getRelation().isNotBlank() &&
            isContactDetailsComplete(it.getContactDetails())
        } ?: false
    }

    private fun isContactDetailsComplete(contactDetails: ContactDetails?): Boolean {
        return contactDetails?.let {
            it.getPhoneNumber().isNotBlank() &&
            it.getCountryCode().isNotBlank()
        } ?: false
    }
}
