/*
 * Groups a flag, a booking reference, a ManageBooking and a Segment list; nothing here assigns
 * them, so a new instance yields false and nulls.
 */
package com.quavalor.msl.mytrips.details;

import java.util.List;

public class MyTripDetailsResponse {
   private boolean ccvError;
   private String bookingReference;
   private ManageBooking manageBooking;
   private List<Segment> segments;

   public boolean isCcvError() {
      return ccvError;
   }

   public String getBookingReference() {
      return bookingReference;
   }

   public ManageBooking getManageBooking() {
      return manageBooking;
   }

   public List<Segment> getSegments() {
      return segments;
   }
}
