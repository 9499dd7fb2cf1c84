/*
 * Carries a fare's currency and price as strings that can be passed as a Parcel. writeToParcel
 * writes currency then price, and the Parcel constructor reads them back in that same order, so
 * the two must stay in step.
 */
package com.quavalor.booking;

import android.os.Parcel;
import android.os.Parcelable;

public class FareViewModel implements Parcelable {

  private String price;
  private String currency;

  /**
   * Arguments come currency first, then price, the reverse of the field declaration order.
   */
  public FareViewModel(String currency, String price) {
    this.currency = currency;
    this.price = price;
  }

  protected FareViewModel(Parcel in) {
    currency = in.readString();
    price = in.readString();
  }

  public static final Creator<FareViewModel> CREATOR = new Creator<FareViewModel>() {
    @Override
    public FareViewModel createFromParcel(Parcel in) {
      return new FareViewModel(in);
    }

    @Override
    public FareViewModel[] newArray(int size) {
      return new FareViewModel[size];
    }
  };

  public String getCurrency() {
    return currency;
  }

  public String getPrice() {
    return price;
  }

  @Override
  public int describeContents() {
    // Zero because neither field holds a file descriptor.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(currency);
    dest.writeString(price);
  }
}
