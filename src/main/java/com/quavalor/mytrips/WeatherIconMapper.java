/*
 * Translates a numeric weather icon code into a drawable resource id from
 * MyTripsResources.DrawableResources. The mapping is a fixed switch with no state, so the result
 * depends only on the code. Any code without a case yields ic_not_available instead of failing.
 * Such codes include 9, 10, 27, 28, zero, negatives and anything above 44.
 */
package com.quavalor.mytrips;

import androidx.annotation.DrawableRes;

import javax.inject.Inject;

public class WeatherIconMapper {

  @Inject
  public WeatherIconMapper() { }

  /**
   * Every branch, including the default, returns a constant from
   * MyTripsResources.DrawableResources, so the caller always gets some icon id.
   */
  @DrawableRes
  public int getWeatherIcon(int iconCode) {
    switch (iconCode) {
      // Codes 1 to 8 map to sun and cloud icons, from ic_sunny at 1 through ic_dreary at 8.
      case 1:
        return MyTripsResources.DrawableResources.ic_sunny;
      case 2:
        return MyTripsResources.DrawableResources.ic_mostly_sunny;
      case 3:
        return MyTripsResources.DrawableResources.ic_partly_sunny;
      case 4:
        return MyTripsResources.DrawableResources.ic_intermittent_clouds;
      case 5:
        return MyTripsResources.DrawableResources.ic_hazy_sunshine;
      case 6:
        return MyTripsResources.DrawableResources.ic_mostly_cloudy;
      case 7:
        return MyTripsResources.DrawableResources.ic_cloudy;
      case 8:
        return MyTripsResources.DrawableResources.ic_dreary;
      // The sequence resumes at 11, so 9 and 10 have no case and fall through to the default.
      case 11:
        return MyTripsResources.DrawableResources.ic_fog;
      // Codes 12 to 17 cover showers and thunderstorms, 18 is plain rain and 19 to 21 are
      // flurries.
      case 12:
        return MyTripsResources.DrawableResources.ic_showers;
      case 13:
        return MyTripsResources.DrawableResources.ic_mostly_cloudy_showers;
      case 14:
        return MyTripsResources.DrawableResources.ic_partly_sunny_showers;
      case 15:
        return MyTripsResources.DrawableResources.ic_tstorms;
      case 16:
        return MyTripsResources.DrawableResources.ic_mostly_cloudy_tstorms;
      case 17:
        return MyTripsResources.DrawableResources.ic_partly_sunny_tstorms;
      case 18:
        return MyTripsResources.DrawableResources.ic_rain;
      case 19:
        return MyTripsResources.DrawableResources.ic_flurries;
      case 20:
        return MyTripsResources.DrawableResources.ic_mostly_cloudy_flurries;
      case 21:
        return MyTripsResources.DrawableResources.ic_partly_sunny_flurries;
      // Codes 22 to 26 cover snow, ice, sleet and freezing rain.
      case 22:
        return MyTripsResources.DrawableResources.ic_snow;
      case 23:
        return MyTripsResources.DrawableResources.ic_mostly_cloudy_snow;
      case 24:
        return MyTripsResources.DrawableResources.ic_ice;
      case 25:
        return MyTripsResources.DrawableResources.ic_sleet;
      case 26:
        return MyTripsResources.DrawableResources.ic_freezing_rain;
      // Codes 27 and 28 are skipped, so they also reach the default. Codes 29 to 32 are rain with
      // snow, hot, cold and windy.
      case 29:
        return MyTripsResources.DrawableResources.ic_rain_snow;
      case 30:
        return MyTripsResources.DrawableResources.ic_hot;
      case 31:
        return MyTripsResources.DrawableResources.ic_cold;
      case 32:
        return MyTripsResources.DrawableResources.ic_windy;
      // Codes 33 to 44 all use moon icons; for example, 38 gives ic_moon_mostly_cloudy.
      case 33:
        return MyTripsResources.DrawableResources.ic_moon_clear;
      case 34:
        return MyTripsResources.DrawableResources.ic_moon_mostly_clear;
      case 35:
        return MyTripsResources.DrawableResources.ic_moon_partly_cloudy;
      case 36:
        return MyTripsResources.DrawableResources.ic_moon_intermittent_clouds;
      case 37:
        return MyTripsResources.DrawableResources.ic_moon_hazy_moonlight;
      case 38:
        return MyTripsResources.DrawableResources.ic_moon_mostly_cloudy;
      case 39:
        return MyTripsResources.DrawableResources.ic_moon_partly_cloudy_shower;
      case 40:
        return MyTripsResources.DrawableResources.ic_moon_mostly_cloudy_shower;
      case 41:
        return MyTripsResources.DrawableResources.ic_moon_partly_cloudy_tstorms;
      case 42:
        return MyTripsResources.DrawableResources.ic_moon_mostly_cloudy_tstorms;
      case 43:
        return MyTripsResources.DrawableResources.ic_moon_mostly_cloudy_flurries;
      case 44:
        return MyTripsResources.DrawableResources.ic_moon_mostly_cloudy_snow;
      // Catches every unmapped value; for example, getWeatherIcon(45) returns ic_not_available.
      default:
        return MyTripsResources.DrawableResources.ic_not_available;
    }
  }

}
