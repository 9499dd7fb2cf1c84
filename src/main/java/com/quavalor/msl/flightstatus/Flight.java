/*
 * Holds one flight result, made of a banner message and the current and original segment lists,
 * and implements Parcelable so it can cross Android process or bundle boundaries. writeToParcel
 * and the Parcel constructor must handle the three fields in the same order, because a Parcel
 * carries no field names.
 */
package com.quavalor.msl.flightstatus;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Flight implements Parcelable {
  private String reasonBannerMessage;
  private List<Segment> segments;
  private List<Segment> originalSegments;

  public Flight(String reasonBannerMessage,
                List<Segment> segments,
                List<Segment> originalSegments) {
    this.reasonBannerMessage = reasonBannerMessage;
    this.segments = segments;
    this.originalSegments = originalSegments;
  }

  protected Flight(Parcel in) {
    reasonBannerMessage = in.readString();
    // Segment.CREATOR rebuilds each element through Segment's own Parcel constructor. A list
    // written as null reads back as null.
    segments = in.createTypedArrayList(Segment.CREATOR);
    originalSegments = in.createTypedArrayList(Segment.CREATOR);
  }

  public String getReasonBannerMessage() {
    return reasonBannerMessage;
  }

  public List<Segment> getSegments() {
    return segments;
  }

  public List<Segment> getOriginalSegments() {
    return originalSegments;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(reasonBannerMessage);
    // The order here must match the constructor: message, segments, then original segments.
    dest.writeTypedList(segments);
    dest.writeTypedList(originalSegments);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<Flight> CREATOR = new Parcelable.Creator<Flight>() {
    @Override
    public Flight createFromParcel(Parcel in) {
      return new Flight(in);
    }

    @Override
    public Flight[] newArray(int size) {
      return new Flight[size];
    }
  };
}
