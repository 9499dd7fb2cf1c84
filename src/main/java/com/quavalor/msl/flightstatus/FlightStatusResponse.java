/*
 * Holds a flight status answer: origin and destination city names, direction, travel date and the
 * list of matching flights. It implements Parcelable so it can be passed between Android
 * components. The Parcel constructor reads exactly what writeToParcel writes, four strings and
 * then the typed list of Flight. Each Flight in turn writes its Segment lists, so the whole tree
 * is flattened and rebuilt in one pass.
 */
package com.quavalor.msl.flightstatus;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FlightStatusResponse implements Parcelable {
  private String originCityName;
  private String destinationCityName;
  private String direction;
  private String travelDate;
  private List<Flight> flights;

  public FlightStatusResponse(String originCityName,
                              String destinationCityName,
                              String direction,
                              String travelDate,
                              List<Flight> flights) {
    this.originCityName = originCityName;
    this.destinationCityName = destinationCityName;
    this.direction = direction;
    this.travelDate = travelDate;
    this.flights = flights;
  }

  protected FlightStatusResponse(Parcel in) {
    originCityName = in.readString();
    destinationCityName = in.readString();
    direction = in.readString();
    travelDate = in.readString();
    // Flight.CREATOR rebuilds each element. A null flights list comes back as null and an empty
    // list as an empty list.
    flights = in.createTypedArrayList(Flight.CREATOR);
  }

  public String getOriginCityName() {
    return originCityName;
  }

  public String getDestinationCityName() {
    return destinationCityName;
  }

  public String getDirection() {
    return direction;
  }

  public String getTravelDate() {
    return travelDate;
  }

  public List<Flight> getFlights() {
    return flights;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This field order is the wire format. Changing it here without the same change in the Parcel
    // constructor shifts every read that follows.
    dest.writeString(originCityName);
    dest.writeString(destinationCityName);
    dest.writeString(direction);
    dest.writeString(travelDate);
    dest.writeTypedList(flights);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<FlightStatusResponse> CREATOR = new Parcelable.Creator<FlightStatusResponse>() {
    @Override
    public FlightStatusResponse createFromParcel(Parcel in) {
      return new FlightStatusResponse(in);
    }

    @Override
    public FlightStatusResponse[] newArray(int size) {
      return new FlightStatusResponse[size];
    }
  };
}
