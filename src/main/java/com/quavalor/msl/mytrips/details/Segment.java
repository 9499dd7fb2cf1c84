/*
 * Immutable model of one flight segment of a trip. It combines flight and check-in details, origin
 * and destination OdInfo, passenger lists, an exchange rate, current and weekly weather,
 * notifications and feature flags. Instances move through Android Parcels as one unit:
 * writeToParcel writes each field, including nested Parcelables and typed lists, and the Parcel
 * constructor, called by CREATOR, reads them back in exactly the same sequence. The Parcel carries
 * no field names, so any field added or moved must change both methods alike. Getters only return
 * stored references.
 */
package com.quavalor.msl.mytrips.details;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Segment implements Parcelable {
   private final String bookingStatus;
   private final String airlineCode;
   private final String operatingAirlineCode;
   private final String operatingFlightNumber;
   private final String flightNumber;
   private final String operatedBy;
   private final String aircraft;
   private final String duration;
   private final String cabinClass;
   private final String flightStatus;
   private final String checkInWindowStatus;
   private final String checkInStatus;
   private final String callToActionMsg1;
   private final String callToActionMsg2;
   /**
    * Written with writeParcelable, so ContextualMessages must itself be Parcelable; a null value
    * round-trips as null.
    */
   private final ContextualMessages contextualMessages;
   private final OdInfo origin;
   private final OdInfo destination;
   /**
    * passengers holds Passengers records (seat, name, ticket, bag tags), while checkedInPassengers
    * holds Passenger id pairs; the similar names are two distinct types with distinct CREATORs.
    */
   private final List<Passengers> passengers;
   private final boolean shouldShowBaggageLink;
   private final List<Passenger> checkedInPassengers;
   private final ExchangeRate exchangeRate;
   private final CurrentWeatherConditions currentWeatherConditions;
   private final List<DailyForecast> nextWeekWeatherForecast;
   private final String weatherCurrencyMessage;
   private final String imageUrl;
   private final List<String> notifications;
   private final boolean showELibrary;
   private final boolean ifeEnabled;
   private final boolean transit;

   /**
    * Stores every argument as given, with no null checks or copying; the lists passed in are kept
    * by reference.
    */
   public Segment(String bookingStatus, String airlineCode, String operatingAirlineCode, String operatingFlightNumber,
       String flightNumber, String operatedBy, String aircraft, String duration, String cabinClass,
       String flightStatus, String checkInWindowStatus, String checkInStatus, String callToActionMsg1,
       String callToActionMsg2, ContextualMessages contextualMessages, OdInfo origin, OdInfo destination,
       List<Passengers> passengers, boolean shouldShowBaggageLink, List<Passenger> checkedInPassengers,
       ExchangeRate exchangeRate, CurrentWeatherConditions currentWeatherConditions,
       List<DailyForecast> nextWeekWeatherForecast, String weatherCurrencyMessage, String imageUrl,
       List<String> notifications, boolean showELibrary, boolean ifeEnabled, boolean transit) {
      this.bookingStatus = bookingStatus;
      this.airlineCode = airlineCode;
      this.operatingAirlineCode = operatingAirlineCode;
      this.operatingFlightNumber = operatingFlightNumber;
      this.flightNumber = flightNumber;
      this.operatedBy = operatedBy;
      this.aircraft = aircraft;
      this.duration = duration;
      this.cabinClass = cabinClass;
      this.flightStatus = flightStatus;
      this.checkInWindowStatus = checkInWindowStatus;
      this.checkInStatus = checkInStatus;
      this.callToActionMsg1 = callToActionMsg1;
      this.callToActionMsg2 = callToActionMsg2;
      this.contextualMessages = contextualMessages;
      this.origin = origin;
      this.destination = destination;
      this.passengers = passengers;
      this.shouldShowBaggageLink = shouldShowBaggageLink;
      this.checkedInPassengers = checkedInPassengers;
      this.exchangeRate = exchangeRate;
      this.currentWeatherConditions = currentWeatherConditions;
      this.nextWeekWeatherForecast = nextWeekWeatherForecast;
      this.weatherCurrencyMessage = weatherCurrencyMessage;
      this.imageUrl = imageUrl;
      this.notifications = notifications;
      this.showELibrary = showELibrary;
      this.ifeEnabled = ifeEnabled;
      this.transit = transit;
   }

   /**
    * Reads fields in the order writeToParcel writes them. Strings, parcelables and lists can each
    * come back null if null was written, so callers of the getters must allow for null.
    */
   protected Segment(Parcel in) {
      bookingStatus = in.readString();
      airlineCode = in.readString();
      operatingAirlineCode = in.readString();
      operatingFlightNumber = in.readString();
      flightNumber = in.readString();
      operatedBy = in.readString();
      aircraft = in.readString();
      duration = in.readString();
      cabinClass = in.readString();
      flightStatus = in.readString();
      checkInWindowStatus = in.readString();
      checkInStatus = in.readString();
      callToActionMsg1 = in.readString();
      callToActionMsg2 = in.readString();
      // writeParcelable stores the class name ahead of the contents, and readParcelable uses the
      // given class loader to resolve that name; a null value is written as a null name and read
      // back as null.
      contextualMessages = in.readParcelable(ContextualMessages.class.getClassLoader());
      origin = in.readParcelable(OdInfo.class.getClassLoader());
      destination = in.readParcelable(OdInfo.class.getClassLoader());
      // createTypedArrayList reads the size written by writeTypedList and then builds each element
      // with Passengers.CREATOR; a size of -1, written for a null list, yields null rather than an
      // empty list.
      passengers = in.createTypedArrayList(Passengers.CREATOR);
      // Booleans travel as single bytes: true is written as 1, and on reading any non-zero byte
      // becomes true, so 1 gives true and 0 gives false.
      shouldShowBaggageLink = in.readByte() != 0;
      // Uses Passenger.CREATOR, not Passengers.CREATOR; swapping the two would read the wrong
      // record layout and misalign every field after it.
      checkedInPassengers = in.createTypedArrayList(Passenger.CREATOR);
      exchangeRate = in.readParcelable(ExchangeRate.class.getClassLoader());
      currentWeatherConditions = in.readParcelable(CurrentWeatherConditions.class.getClassLoader());
      nextWeekWeatherForecast = in.createTypedArrayList(DailyForecast.CREATOR);
      weatherCurrencyMessage = in.readString();
      imageUrl = in.readString();
      notifications = in.createStringArrayList();
      showELibrary = in.readByte() != 0;
      ifeEnabled = in.readByte() != 0;
      transit = in.readByte() != 0;
   }

   /**
    * Write order is the contract with the Parcel constructor. For example, shouldShowBaggageLink
    * is written between passengers and checkedInPassengers, and the constructor reads its byte at
    * the same point. Inserting a field here without the matching read shifts every later value.
    */
   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(bookingStatus);
      dest.writeString(airlineCode);
      dest.writeString(operatingAirlineCode);
      dest.writeString(operatingFlightNumber);
      dest.writeString(flightNumber);
      dest.writeString(operatedBy);
      dest.writeString(aircraft);
      dest.writeString(duration);
      dest.writeString(cabinClass);
      dest.writeString(flightStatus);
      dest.writeString(checkInWindowStatus);
      dest.writeString(checkInStatus);
      dest.writeString(callToActionMsg1);
      dest.writeString(callToActionMsg2);
      // Passing flags on gives nested Parcelables the same write flags the caller supplied to this
      // method.
      dest.writeParcelable(contextualMessages, flags);
      dest.writeParcelable(origin, flags);
      dest.writeParcelable(destination, flags);
      // writeTypedList writes the size (or -1 for null) and then each element through its own
      // writeToParcel; the matching createTypedArrayList call undoes this.
      dest.writeTypedList(passengers);
      dest.writeByte((byte) (shouldShowBaggageLink ? 1 : 0));
      dest.writeTypedList(checkedInPassengers);
      dest.writeParcelable(exchangeRate, flags);
      dest.writeParcelable(currentWeatherConditions, flags);
      dest.writeTypedList(nextWeekWeatherForecast);
      dest.writeString(weatherCurrencyMessage);
      dest.writeString(imageUrl);
      // writeStringList and createStringArrayList pair up the same way for notifications: an empty
      // list comes back empty and a null one as null.
      dest.writeStringList(notifications);
      dest.writeByte((byte) (showELibrary ? 1 : 0));
      dest.writeByte((byte) (ifeEnabled ? 1 : 0));
      dest.writeByte((byte) (transit ? 1 : 0));
   }

   /**
    * The Parcel machinery looks up this static CREATOR field to rebuild a Segment; newArray only
    * allocates an array of nulls.
    */
   public static final Creator<Segment> CREATOR = new Creator<Segment>() {
      @Override
      public Segment createFromParcel(Parcel in) {
         return new Segment(in);
      }

      @Override
      public Segment[] newArray(int size) {
         return new Segment[size];
      }
   };

   public String getBookingStatus() {
      return bookingStatus;
   }

   public String getAirlineCode() {
      return airlineCode;
   }

   public String getOperatingAirlineCode() {
      return operatingAirlineCode;
   }

   public String getOperatingFlightNumber() {
      return operatingFlightNumber;
   }

   public String getFlightNumber() {
      return flightNumber;
   }

   public String getOperatedBy() {
      return operatedBy;
   }

   public String getAircraft() {
      return aircraft;
   }

   public String getDuration() {
      return duration;
   }

   public String getCabinClass() {
      return cabinClass;
   }

   public String getFlightStatus() {
      return flightStatus;
   }

   public String getCheckInWindowStatus() {
      return checkInWindowStatus;
   }

   public String getCheckInStatus() {
      return checkInStatus;
   }

   public String getCallToActionMsg1() {
      return callToActionMsg1;
   }

   public String getCallToActionMsg2() {
      return callToActionMsg2;
   }

   public ContextualMessages getContextualMessages() {
      return contextualMessages;
   }

   public OdInfo getOrigin() {
      return origin;
   }

   public OdInfo getDestination() {
      return destination;
   }

   public List<Passengers> getPassengers() {
      return passengers;
   }

   public boolean isShouldShowBaggageLink() {
      return shouldShowBaggageLink;
   }

   public List<Passenger> getCheckedInPassengers() {
      return checkedInPassengers;
   }

   public ExchangeRate getExchangeRate() {
      return exchangeRate;
   }

   public CurrentWeatherConditions getCurrentWeatherConditions() {
      return currentWeatherConditions;
   }

   public List<DailyForecast> getNextWeekWeatherForecast() {
      return nextWeekWeatherForecast;
   }

   public String getWeatherCurrencyMessage() {
      return weatherCurrencyMessage;
   }

   public String getImageUrl() {
      return imageUrl;
   }

   public List<String> getNotifications() {
      return notifications;
   }

   public boolean isShowELibrary() {
      return showELibrary;
   }

   public boolean isIfeEnabled() {
      return ifeEnabled;
   }

   public boolean isTransit() {
      return transit;
   }

   @Override
   public int describeContents() {
      // Returns 0 because none of the values written here is a file descriptor.
      return 0;
   }
}
