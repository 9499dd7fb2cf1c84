/*
 * Holds a passenger name and a ticket number as an immutable pair that can cross Android component
 * boundaries as a Parcelable. writeToParcel writes name then ticket, and the Parcel constructor
 * reads them back in that same order.
 */
package com.quavalor.mytrips.contextualjourney;

import android.os.Parcel;
import android.os.Parcelable;

public class PassengersAndTicketNo implements Parcelable {
  private final String name;
  private final String ticket;

  public PassengersAndTicketNo(String name, String ticket) {
    this.name = name;
    this.ticket = ticket;
  }

  /**
   * Reads must stay in writeToParcel's order; swapping them would put the ticket into name.
   */
  public PassengersAndTicketNo(Parcel in) {
    name = in.readString();
    ticket = in.readString();
  }

  public static final Creator<PassengersAndTicketNo> CREATOR = new Creator<PassengersAndTicketNo>() {
    @Override
    public PassengersAndTicketNo createFromParcel(Parcel in) {
      return new PassengersAndTicketNo(in);
    }

    @Override
    public PassengersAndTicketNo[] newArray(int size) {
      return new PassengersAndTicketNo[size];
    }
  };

  public String getName() {
    return name;
  }

  public String getTicket() {
    return ticket;
  }

  @Override
  public int describeContents() {
    // Returns 0 because the parcel carries only strings and no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name);
    dest.writeString(ticket);
  }
}
