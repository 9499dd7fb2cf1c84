/*
 * Describes one leg of a flight: airline and flight number, names, aircraft data, a status string,
 * a reason message, and the origin and destination OdInfo. It implements Parcelable so Flight can
 * hold lists of it. Seven strings are written first, then the two OdInfo objects through
 * writeParcelable, which records the class name before the data. The Parcel constructor reads in
 * the same order and passes OdInfo's class loader so the nested objects can be found and rebuilt.
 */
package com.quavalor.msl.flightstatus;

import android.os.Parcel;
import android.os.Parcelable;

public class Segment implements Parcelable {
  private String airlineCode;
  private String flightNumber;
  private String airlineName;
  private String reasonMessage;
  private String aircraftType;
  private String aircraftName;
  private String flightStatus;
  private OdInfo origin;
  private OdInfo destination;

  public Segment(String airlineCode,
                 String flightNumber,
                 String airlineName,
                 String reasonMessage,
                 String aircraftType,
                 String aircraftName,
                 String flightStatus,
                 OdInfo origin,
                 OdInfo destination) {
    this.airlineCode = airlineCode;
    this.flightNumber = flightNumber;
    this.airlineName = airlineName;
    this.reasonMessage = reasonMessage;
    this.aircraftType = aircraftType;
    this.aircraftName = aircraftName;
    this.flightStatus = flightStatus;
    this.origin = origin;
    this.destination = destination;
  }

  protected Segment(Parcel in) {
    airlineCode = in.readString();
    flightNumber = in.readString();
    airlineName = in.readString();
    reasonMessage = in.readString();
    aircraftType = in.readString();
    aircraftName = in.readString();
    flightStatus = in.readString();
    // readParcelable needs a class loader that can see OdInfo. An origin written as null reads
    // back as null.
    origin = in.readParcelable(OdInfo.class.getClassLoader());
    destination = in.readParcelable(OdInfo.class.getClassLoader());
  }

  public String getAirlineCode() {
    return airlineCode;
  }

  public String getFlightNumber() {
    return flightNumber;
  }

  public String getAirlineName() {
    return airlineName;
  }

  public String getReasonMessage() {
    return reasonMessage;
  }

  public String getAircraftType() {
    return aircraftType;
  }

  public String getAircraftName() {
    return aircraftName;
  }

  public String getFlightStatus() {
    return flightStatus;
  }

  public OdInfo getOrigin() {
    return origin;
  }

  public OdInfo getDestination() {
    return destination;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(airlineCode);
    dest.writeString(flightNumber);
    dest.writeString(airlineName);
    dest.writeString(reasonMessage);
    dest.writeString(aircraftType);
    dest.writeString(aircraftName);
    dest.writeString(flightStatus);
    // The flags are passed through so the nested OdInfo gets the same write context as this
    // segment.
    dest.writeParcelable(origin, flags);
    dest.writeParcelable(destination, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<Segment> CREATOR = new Parcelable.Creator<Segment>() {
    @Override
    public Segment createFromParcel(Parcel in) {
      return new Segment(in);
    }

    @Override
    public Segment[] newArray(int size) {
      return new Segment[size];
    }
  };
}
