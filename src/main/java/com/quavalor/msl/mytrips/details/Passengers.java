/*
 * Immutable record for one traveller on a segment: seat number, name, ticket number and a list of
 * bag tags. writeToParcel writes the three strings and then the list, and the Parcel constructor
 * reads them back in the same order. Segment carries a list of these records.
 */
package com.quavalor.msl.mytrips.details;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Passengers implements Parcelable {
   private final String seatNumber;
   private final String name;
   private final String ticketNumber;
   private final List<String> bagTags;

   public Passengers(String seatNumber, String name, String ticketNumber, List<String> bagTags) {
      this.seatNumber = seatNumber;
      this.name = name;
      this.ticketNumber = ticketNumber;
      // The list reference is stored as given, so getBagTags returns that same list and any later
      // change the caller makes to it shows through.
      this.bagTags = bagTags;
   }

   protected Passengers(Parcel in) {
      seatNumber = in.readString();
      name = in.readString();
      ticketNumber = in.readString();
      // createStringArrayList builds a fresh ArrayList, or null when a null list was written, so
      // bagTags may be null after unparcelling.
      bagTags = in.createStringArrayList();
   }

   public static final Creator<Passengers> CREATOR = new Creator<Passengers>() {
      @Override
      public Passengers createFromParcel(Parcel in) {
         return new Passengers(in);
      }

      @Override
      public Passengers[] newArray(int size) {
         return new Passengers[size];
      }
   };

   public String getSeatNumber() {
      return seatNumber;
   }

   public String getName() {
      return name;
   }

   public String getTicketNumber() {
      return ticketNumber;
   }

   public List<String> getBagTags() {
      return bagTags;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(seatNumber);
      dest.writeString(name);
      dest.writeString(ticketNumber);
      dest.writeStringList(bagTags);
   }

   @Override
   public int describeContents() {
      return 0;
   }
}
