/*
 * Builds check-in passengers with Gson from single-quoted JSON, which Gson's lenient default
 * parsing accepts. It then asks UsApisValidator whether each passenger's US APIS details are
 * complete for the visa status given. The second test goes through CheckInSessionProvider. A visa
 * status recorded for a passenger id before segments are saved shows up in the saved passenger
 * with that id, and clear() forgets it.
 */
package com.quavalor.checkin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.quavalor.checkin.summary.notcheckedin.UsApisValidator;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The US APIS rules of check-in: which details each US visa status needs before a passenger may
 * check in, and the visa status kept in the session across a reload of the segments.
 */
@RunWith(RobolectricTestRunner.class)
public class UsApisRulesTest {

    /**
     * Complete detail objects. Tests blank a single field with replace() to get the incomplete
     * case of each.
     */
    private static final String ADDRESS = "{'address': '1 Main St', 'cityName': 'Boston', 'stateCode': 'MA', 'stateName': 'Massachusetts', 'zipCode': '02108'}";
    private static final String PR_CARD = "{'type': 'C1', 'documentNumber': 'PR123', 'issuingCountryCode': 'US', 'expiryDate': '2031-01-01'}";
    private static final String CONTACT = "{'name': 'Ann Lee', 'relation': 'SISTER', 'contactDetails': {'countryCode': '65', 'phoneNumber': '91234567'}}";

    private final Gson gson = new Gson();
    private final UsApisValidator validator = new UsApisValidator();

    /** A passenger as the segments answer has it. */
    private FlightSegmentPassenger passenger(String usApis, String emergencyContact) {
        // usApis and emergencyContact are spliced in as raw JSON, so passing null puts a JSON null
        // in the document.
        return gson.fromJson("{'passengerId': '1', 'flightId': '1-1', 'isUsApisRequired': true, 'usApis': " + usApis
                + ", 'emergencyContact': " + emergencyContact + "}", FlightSegmentPassenger.class);
    }

    /**
     * visaStatus arrives with its own quotes, so "null" can be passed to test a missing status.
     */
    private boolean satisfied(String visaStatus, String details) {
        return validator.isUsApisSatisfied(passenger("{'visaCitizenShip': " + visaStatus + ", " + details + "}", null));
    }

    @Test
    public void eachUsVisaStatusNeedsItsOwnDetails() {
        // A passenger with isUsApisRequired false passes with no US APIS details at all. One who
        // needs them and has none fails.
        assertTrue(validator.isUsApisSatisfied(gson.fromJson("{'passengerId': '1', 'isUsApisRequired': false}", FlightSegmentPassenger.class)));
        assertFalse(validator.isUsApisSatisfied(passenger(null, null)));

        assertTrue(satisfied("'TRANSIT'", "'visitingAddressDetails': null"));
        assertTrue(satisfied("'VISITING'", "'visitingAddressDetails': " + ADDRESS));
        // A zip code of a single space counts as missing, so the check rejects blank values as
        // well as empty ones.
        assertFalse(satisfied("'VISITING'", "'visitingAddressDetails': " + ADDRESS.replace("02108", " ")));
        // PR card details do not stand in for the visiting address.
        assertFalse(satisfied("'VISITING'", "'prCardDetails': " + PR_CARD));
        assertTrue(satisfied("'PR'", "'prCardDetails': " + PR_CARD));
        assertFalse(satisfied("'PR'", "'prCardDetails': " + PR_CARD.replace("2031-01-01", "")));
        // Status matching is case-sensitive: "visiting" is not recognised even with a full
        // address.
        assertFalse(satisfied("'visiting'", "'visitingAddressDetails': " + ADDRESS));
        assertFalse(satisfied("null", "'visitingAddressDetails': " + ADDRESS));

        // a citizen gives an emergency contact, outside the US APIS details
        assertTrue(validator.isUsApisSatisfied(passenger("{'visaCitizenShip': 'CITIZEN'}", CONTACT)));
        // A contact with an empty phone number fails just as a missing contact does.
        assertFalse(validator.isUsApisSatisfied(passenger("{'visaCitizenShip': 'CITIZEN'}", CONTACT.replace("91234567", ""))));
        assertFalse(validator.isUsApisSatisfied(passenger("{'visaCitizenShip': 'CITIZEN'}", null)));
    }

    @Test
    public void theVisaStatusGivenOnTheFormOutlivesAReloadOfTheSegments() {
        CheckInSessionProvider session = new CheckInSessionProvider();
        // Recorded before any segments exist; the later saveSegments has to carry it onto
        // passenger "1".
        session.addVisaCitizenshipStatus("1", "TRANSIT");

        FlightSegment reloaded = gson.fromJson("{'passengers': [{'passengerId': '1', 'isUsApisRequired': true, 'usApis': {'visaCitizenShip': null}},"
                + " {'passengerId': '2', 'isUsApisRequired': true, 'usApis': {'visaCitizenShip': null}}]}", FlightSegment.class);
        session.saveSegments(Collections.singletonList(reloaded));

        // Passenger 1 now counts as TRANSIT, which needs no further details. Passenger 2 keeps its
        // null status and fails.
        assertTrue(validator.isUsApisSatisfied(session.getSegments().get(0).getPassengers().get(0)));
        assertFalse(validator.isUsApisSatisfied(session.getSegments().get(0).getPassengers().get(1)));

        // After clear() the same reload carries no status, so the passenger fails again.
        session.clear();
        session.saveSegments(Collections.singletonList(gson.fromJson("{'passengers': [{'passengerId': '1', 'isUsApisRequired': true,"
                + " 'usApis': {'visaCitizenShip': null}}]}", FlightSegment.class)));
        assertFalse(validator.isUsApisSatisfied(session.getSegments().get(0).getPassengers().get(0)));
    }
}
