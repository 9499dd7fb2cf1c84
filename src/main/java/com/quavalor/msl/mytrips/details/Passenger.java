/*
 * Immutable pair of a passenger id and a flight id, parcelled as two strings. Segment keeps a list
 * of these as its checked-in passengers, separate from its list of Passengers records.
 */
package com.quavalor.msl.mytrips.details;

import android.os.Parcel;
import android.os.Parcelable;

public class Passenger implements Parcelable {
   private final String passengerId;
   private final String flightId;

   public Passenger(String passengerId, String flightId) {
      this.passengerId = passengerId;
      this.flightId = flightId;
   }

   /**
    * Reads passengerId before flightId, matching writeToParcel; a null written for either comes
    * back as null.
    */
   protected Passenger(Parcel in) {
      passengerId = in.readString();
      flightId = in.readString();
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(passengerId);
      dest.writeString(flightId);
   }

   public static final Creator<Passenger> CREATOR = new Creator<Passenger>() {
      @Override
      public Passenger createFromParcel(Parcel in) {
         return new Passenger(in);
      }

      @Override
      public Passenger[] newArray(int size) {
         return new Passenger[size];
      }
   };

   public String getPassengerId() {
      return passengerId;
   }

   public String getFlightId() {
      return flightId;
   }

   @Override
   public int describeContents() {
      return 0;
   }
}
