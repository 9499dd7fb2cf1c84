/*
 * Immutable description of one end of a flight: airport code, name and terminal, city, three times
 * (scheduled, estimated, actual) and a time-zone name, all held as strings. Segment holds two of
 * these, as origin and destination, and nests them in its own parcel through writeParcelable.
 * writeToParcel writes the eight strings in declaration order, and the Parcel constructor reads
 * them back in that order.
 */
package com.quavalor.msl.mytrips.details;

import android.os.Parcel;
import android.os.Parcelable;

public class OdInfo implements Parcelable {
   private final String airportCode;
   private final String airportName;
   private final String airportTerminal;
   private final String cityName;
   /**
    * The three times are kept as opaque strings; no parsing or comparison happens here, so which
    * of them is set, and in what format, depends on the caller.
    */
   private final String scheduledTime;
   private final String estimatedTime;
   private final String actualTime;
   private final String timeZoneName;

   public OdInfo(String airportCode, String airportName, String airportTerminal, String cityName, String scheduledTime,
       String estimatedTime, String actualTime, String timeZoneName) {
      this.airportCode = airportCode;
      this.airportName = airportName;
      this.airportTerminal = airportTerminal;
      this.cityName = cityName;
      this.scheduledTime = scheduledTime;
      this.estimatedTime = estimatedTime;
      this.actualTime = actualTime;
      this.timeZoneName = timeZoneName;
   }

   /**
    * Every field is a string, so an order mismatch between this constructor and writeToParcel
    * would not fail; it would just shift values into the wrong fields, for example putting the
    * terminal into cityName.
    */
   protected OdInfo(Parcel in) {
      airportCode = in.readString();
      airportName = in.readString();
      airportTerminal = in.readString();
      cityName = in.readString();
      scheduledTime = in.readString();
      estimatedTime = in.readString();
      actualTime = in.readString();
      timeZoneName = in.readString();
   }

   public static final Creator<OdInfo> CREATOR = new Creator<OdInfo>() {
      @Override
      public OdInfo createFromParcel(Parcel in) {
         return new OdInfo(in);
      }

      @Override
      public OdInfo[] newArray(int size) {
         return new OdInfo[size];
      }
   };

   public String getAirportCode() {
      return airportCode;
   }

   public String getAirportName() {
      return airportName;
   }

   public String getAirportTerminal() {
      return airportTerminal;
   }

   public String getCityName() {
      return cityName;
   }

   public String getScheduledTime() {
      return scheduledTime;
   }

   public String getEstimatedTime() {
      return estimatedTime;
   }

   public String getActualTime() {
      return actualTime;
   }

   public String getTimeZoneName() {
      return timeZoneName;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(airportCode);
      dest.writeString(airportName);
      dest.writeString(airportTerminal);
      dest.writeString(cityName);
      dest.writeString(scheduledTime);
      dest.writeString(estimatedTime);
      dest.writeString(actualTime);
      dest.writeString(timeZoneName);
   }
}
