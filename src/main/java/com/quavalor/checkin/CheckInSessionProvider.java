/*
 * Holds one booking's check-in state as an app-wide singleton: booking reference, last name,
 * segments, OD message pages, a South Africa terms flag, and visa citizenship values keyed by
 * passenger id. Save methods fill it, getters read it, and clear resets all of it. saveSegments
 * writes any stored visa citizenship values into the passengers' US APIS data, so entries added
 * earlier with addVisaCitizenshipStatus carry over to newly saved segments.
 */
package com.quavalor.checkin;

import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;
import com.quavalor.msl.checkin.segment.UsApis;
import com.quavalor.msl.odmessages.OdMessagesPage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CheckInSessionProvider {

  private String bookingReference;
  private String lastName;
  private List<FlightSegment> segments;
  private List<OdMessagesPage> pages;
  private boolean southAfricaTc;
  /**
   * Keyed by passenger id. clear empties it but never replaces it, so a reference from
   * getVisaCitizenshipStatusMap stays live.
   */
  private Map<String, String> visaCitizenshipStatusMap = new HashMap<>();

  @Inject
  public CheckInSessionProvider() {
  }

  public void saveBookingReference(String bookingReference) {
    this.bookingReference = bookingReference;
  }

  public void saveLastName(String lastName) {
    this.lastName = lastName;
  }

  public void saveSouthAfricaTc(boolean awayTc) {
    this.southAfricaTc = awayTc;
  }

  public void saveSegments(List<FlightSegment> segments) {
    // Runs before the field is set and edits the passed segments in place.
    updateVisaCitizenshipStatus(segments);
    this.segments = segments;
  }

  public void saveOdMessagesPage(List<OdMessagesPage> pages) {
    this.pages = pages;
  }

  public void addVisaCitizenshipStatus(String passengerId, String visaCitizenShip) {
    visaCitizenshipStatusMap.put(passengerId, visaCitizenShip);
  }

  public String getBookingReference() {
    return bookingReference;
  }

  public String getLastName() {
    return lastName;
  }

  public boolean getSouthAfricaTc() {
    return southAfricaTc;
  }

  public List<FlightSegment> getSegments() {
    return segments;
  }

  public List<OdMessagesPage> getPages() {
    return pages;
  }

  public Map<String, String> getVisaCitizenshipStatusMap() {
    // The live map is returned, so callers' changes alter the session.
    return visaCitizenshipStatusMap;
  }

  public void clear() {
    bookingReference = null;
    lastName = null;
    segments = null;
    pages = null;
    southAfricaTc = false;
    visaCitizenshipStatusMap.clear();
  }

  private void updateVisaCitizenshipStatus(List<FlightSegment> segments) {
    // With an empty map the loop is skipped, so a null segment list is accepted then. With
    // entries, the segment list and each passenger list must be non-null.
    if (visaCitizenshipStatusMap.size() > 0) {
      for (FlightSegment segment : segments) {
        List<FlightSegmentPassenger> passengers = segment.getPassengers();
        for (FlightSegmentPassenger passenger : passengers) {
          UsApis usApis = passenger.getUsApis();
          String passengerId = passenger.getPassengerId();
          // Only passengers that require US APIS and have its data object get a value. For
          // example, the map {P1: X} sets X on P1's UsApis and leaves P2 unchanged.
          if (passenger.isUsApisRequired() && usApis != null &&
                  visaCitizenshipStatusMap.containsKey(passengerId)) {
            usApis.setVisaCitizenShip(visaCitizenshipStatusMap.get(passengerId));
          }
        }
      }
    }
  }

}
