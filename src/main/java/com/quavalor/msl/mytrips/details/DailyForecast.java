/*
 * Immutable value for one day of a forecast: a date, minimum and maximum temperatures and a
 * weather text, all kept as strings, plus a numeric icon and a drawable resource id. Instances
 * travel through Android Parcels: writeToParcel emits the four strings and then the two ints, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order. Nothing
 * here parses the date or the temperatures, so their format is whatever the caller passes in.
 */
package com.quavalor.msl.mytrips.details;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

public class DailyForecast implements Parcelable {
   private final String date;
   private final String minTemperature;
   private final String maxTemperature;
   private final String weatherText;
   private final int weatherIcon;
   @DrawableRes private final int drawableWeatherIcon;

   public DailyForecast(String date, String minTemperature, String maxTemperature, String weatherText,
       int weatherIcon, @DrawableRes int drawableWeatherIcon) {
      this.date = date;
      this.minTemperature = minTemperature;
      this.maxTemperature = maxTemperature;
      this.weatherText = weatherText;
      this.weatherIcon = weatherIcon;
      this.drawableWeatherIcon = drawableWeatherIcon;
   }

   /**
    * The read order mirrors writeToParcel field for field; swapping, say, the min and max reads
    * would still compile but silently exchange the two temperatures.
    */
   protected DailyForecast(Parcel in) {
      date = in.readString();
      minTemperature = in.readString();
      maxTemperature = in.readString();
      weatherText = in.readString();
      weatherIcon = in.readInt();
      drawableWeatherIcon = in.readInt();
   }

   public static final Creator<DailyForecast> CREATOR = new Creator<DailyForecast>() {
      @Override
      public DailyForecast createFromParcel(Parcel in) {
         return new DailyForecast(in);
      }

      @Override
      public DailyForecast[] newArray(int size) {
         return new DailyForecast[size];
      }
   };

   public String getDate() {
      return date;
   }

   public String getMinTemperature() {
      return minTemperature;
   }

   public String getMaxTemperature() {
      return maxTemperature;
   }

   public String getWeatherText() {
      return weatherText;
   }

   public int getWeatherIcon() {
      return weatherIcon;
   }

   @DrawableRes
   public int getDrawableWeatherIcon() {
      return drawableWeatherIcon;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(date);
      dest.writeString(minTemperature);
      dest.writeString(maxTemperature);
      dest.writeString(weatherText);
      dest.writeInt(weatherIcon);
      dest.writeInt(drawableWeatherIcon);
   }
}
