/*
 * Immutable holder for current weather: a text, a numeric icon value, a temperature string and a
 * drawable resource id, none of them computed here. It can travel through Android Parcels:
 * writeToParcel writes the four fields, and the Parcel constructor reads them back in the same
 * order. CREATOR is the entry point the framework calls to do that rebuild.
 */
package com.quavalor.msl.mytrips.details;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

public class CurrentWeatherConditions implements Parcelable {
   private final String weatherText;
   private final int weatherIcon;
   private final String temperature;
   /**
    * Annotated as a drawable resource id, unlike weatherIcon, which is a plain int carried
    * alongside it; the two are stored and parcelled independently.
    */
   @DrawableRes private final int weatherIconDrawable;

   public CurrentWeatherConditions(String weatherText, int weatherIcon, String temperature,
       @DrawableRes int weatherIconDrawable) {
      this.weatherText = weatherText;
      this.weatherIcon = weatherIcon;
      this.temperature = temperature;
      this.weatherIconDrawable = weatherIconDrawable;
   }

   /**
    * Must read exactly the sequence writeToParcel writes (string, int, string, int); reordering
    * either side would put values into the wrong fields.
    */
   protected CurrentWeatherConditions(Parcel in) {
      weatherText = in.readString();
      weatherIcon = in.readInt();
      temperature = in.readString();
      weatherIconDrawable = in.readInt();
   }

   public static final Creator<CurrentWeatherConditions> CREATOR = new Creator<CurrentWeatherConditions>() {
      @Override
      public CurrentWeatherConditions createFromParcel(Parcel in) {
         return new CurrentWeatherConditions(in);
      }

      @Override
      public CurrentWeatherConditions[] newArray(int size) {
         return new CurrentWeatherConditions[size];
      }
   };

   public String getWeatherText() {
      return weatherText;
   }

   public int getWeatherIcon() {
      return weatherIcon;
   }

   public String getTemperature() {
      return temperature;
   }

   @DrawableRes
   public int getWeatherIconDrawable() {
      return weatherIconDrawable;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(weatherText);
      dest.writeInt(weatherIcon);
      dest.writeString(temperature);
      dest.writeInt(weatherIconDrawable);
   }

   @Override
   public int describeContents() {
      return 0;
   }
}
