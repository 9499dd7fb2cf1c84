/*
 * Immutable pairing of an amount and a currency on each side of a conversion, held as two doubles
 * and two strings. It computes no rate itself and only carries the values. Its Parcel round trip
 * through writeToParcel and the Parcel constructor must keep the same double, string, double,
 * string order.
 */
package com.quavalor.msl.mytrips.details;

import android.os.Parcel;
import android.os.Parcelable;

public class ExchangeRate implements Parcelable {
   /**
    * Stored as a double, so it keeps whatever binary value the caller supplied; writeDouble and
    * readDouble carry those exact bits, so a round trip does not change it.
    */
   private final double fromValue;
   private final String fromCurrency;
   private final double toValue;
   private final String toCurrency;

   public ExchangeRate(double fromValue, String fromCurrency, double toValue, String toCurrency) {
      this.fromValue = fromValue;
      this.fromCurrency = fromCurrency;
      this.toValue = toValue;
      this.toCurrency = toCurrency;
   }

   protected ExchangeRate(Parcel in) {
      fromValue = in.readDouble();
      fromCurrency = in.readString();
      toValue = in.readDouble();
      toCurrency = in.readString();
   }

   public static final Creator<ExchangeRate> CREATOR = new Creator<ExchangeRate>() {
      @Override
      public ExchangeRate createFromParcel(Parcel in) {
         return new ExchangeRate(in);
      }

      @Override
      public ExchangeRate[] newArray(int size) {
         return new ExchangeRate[size];
      }
   };

   public double getFromValue() {
      return fromValue;
   }

   public String getFromCurrency() {
      return fromCurrency;
   }

   public double getToValue() {
      return toValue;
   }

   public String getToCurrency() {
      return toCurrency;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeDouble(fromValue);
      dest.writeString(fromCurrency);
      dest.writeDouble(toValue);
      dest.writeString(toCurrency);
   }
}
