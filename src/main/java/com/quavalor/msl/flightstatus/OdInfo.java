/*
 * Describes one end of a segment: an airport with its terminal and city, the scheduled, estimated
 * and actual times, and an integer dateOffset. It implements Parcelable so Segment can nest it.
 * Times are kept as opaque strings; nothing here parses or compares them. The Parcel constructor
 * and writeToParcel walk the eight fields in one fixed order, with the int handled by readInt and
 * writeInt in the fifth position.
 */
package com.quavalor.msl.flightstatus;

import android.os.Parcel;
import android.os.Parcelable;

public class OdInfo implements Parcelable {
  private String airportCode;
  private String airportName;
  private String airportTerminal;
  private String cityName;
  /**
   * As a Java int this defaults to 0 and can never be null, unlike the string fields.
   */
  private int dateOffset;
  private String actualTime;
  private String scheduledTime;
  private String estimatedTime;

  public OdInfo(String airportCode,
                String airportName,
                String airportTerminal,
                String cityName,
                int dateOffset,
                String actualTime,
                String scheduledTime,
                String estimatedTime) {
    this.airportCode = airportCode;
    this.airportName = airportName;
    this.airportTerminal = airportTerminal;
    this.cityName = cityName;
    this.dateOffset = dateOffset;
    this.actualTime = actualTime;
    this.scheduledTime = scheduledTime;
    this.estimatedTime = estimatedTime;
  }

  protected OdInfo(Parcel in) {
    airportCode = in.readString();
    airportName = in.readString();
    airportTerminal = in.readString();
    cityName = in.readString();
    // This read must stay fifth; reading it out of place or as a string would misalign every later
    // field.
    dateOffset = in.readInt();
    actualTime = in.readString();
    scheduledTime = in.readString();
    estimatedTime = in.readString();
  }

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

  public int getDateOffset() {
    return dateOffset;
  }

  public String getActualTime() {
    return actualTime;
  }

  public String getScheduledTime() {
    return scheduledTime;
  }

  public String getEstimatedTime() {
    return estimatedTime;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(airportCode);
    dest.writeString(airportName);
    dest.writeString(airportTerminal);
    dest.writeString(cityName);
    // Mirrors readInt in the Parcel constructor, at the same position.
    dest.writeInt(dateOffset);
    dest.writeString(actualTime);
    dest.writeString(scheduledTime);
    dest.writeString(estimatedTime);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<OdInfo> CREATOR = new Parcelable.Creator<OdInfo>() {
    @Override
    public OdInfo createFromParcel(Parcel in) {
      return new OdInfo(in);
    }

    @Override
    public OdInfo[] newArray(int size) {
      return new OdInfo[size];
    }
  };
}
