/*
 * Holds booking-flow state in memory as one mutable object. Search results arrive through the
 * FlightSearchResultCache overrides, and the other save/set methods store passenger, fare, payment
 * and seat data that the getters later return. Nothing is copied: each setter keeps the reference
 * it is given, so lists passed in or returned stay shared with callers. Two getters derive a value
 * when nothing was stored. Card type codes fall back to a two-entry default, and the trip type
 * falls back to a code chosen from the saved segment count.
 */
package com.quavalor.booking;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.quavalor.flightsearch.FlightSearchResultCache;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.flightsearchresults.FlexibleDatesTripSegment;
import com.quavalor.flightsearchresults.TripSegment;
import com.quavalor.msl.booking.payment.TotalFare;
import com.quavalor.msl.common.CslSession;
import com.quavalor.seatmap.SeatSelectedData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BookingSessionProvider implements FlightSearchResultCache {

  private CslSession cslSession;
  private PassengerCountModel passengerCount;
  private FareDetailModel fareDetailModel;
  /**
   * Starts as an empty list so addFlight works before any saveFlights call; saveFlights can
   * replace it with the caller's list or with null.
   */
  private List<FlightModel> flights = new ArrayList<>();
  private boolean isContinueAsGuest;
  /**
   * Set by saveSearchResult; getTripType reads its size when no trip type was saved.
   */
  private List<TripSegment> tripSegment;
  private BigDecimal potentialCreditCardSurcharge;
  private List<TravellingPassenger> travellingPassengers;
  private String pnrNumber;
  /**
   * Empty until savePaymentCardTypeSupports runs; a null or empty value makes the getter
   * substitute its defaults.
   */
  private List<String> paymentCardTypeSupports = new ArrayList<>();
  /**
   * Null unless saveTripType stored a value, which then overrides the code derived from
   * tripSegment.
   */
  private String tripType;

  private TotalFare totalFare;
  private String lastName;
  private boolean isCcvRequired;
  private SeatSelectedData seatSelectedData;
  private FlexibleDatesTripSegment flightSearchFlexibleDatesTripSegment;
  private com.quavalor.flightsearchresults.Currency flexibleDatesCurrency;
  private boolean isIssueEmdSuccess;
  /**
   * Starts at NOT_CHECKED, so readers can tell that no other state has been saved yet.
   */
  private SAVED_CARD_STATE savedCardState = SAVED_CARD_STATE.NOT_CHECKED;

  private String orderInfo;
  private String deviceFingerprint;

  private boolean isGooglePayEnabled;
  private boolean isAliPayEnabled;
  private boolean isMultiCurrencyEnabled;

  private SummaryMaskedCard summaryMaskedCard;
  private int recommendationId;

  public boolean isContinueAsGuest() {
    return this.isContinueAsGuest;
  }

  public CslSession getCslSession() {
    return cslSession;
  }

  public PassengerCountModel getPassengerCount() {
    return passengerCount;
  }

  public FareDetailModel getFareDetail() {
    return fareDetailModel;
  }

  public List<FlightModel> getFlights() {
    return flights;
  }

  /**
   * Returns null only when flights is null; on a non-null list an index outside 0..size-1 throws
   * IndexOutOfBoundsException, so flightNumber is a list position.
   */
  public FlightModel getFlight(int flightNumber) {
    return flights != null ? flights.get(flightNumber) : null;
  }

  public FlightModel getFirstFlight() {
    return getFlight(0);
  }

  /**
   * A null list throws NullPointerException here, because size() is called before getFlight's null
   * check. An empty list gives index -1 and throws too, so at least one flight must be stored.
   */
  public FlightModel getLastFlight() {
    return getFlight(flights.size() - 1);
  }

  public List<TripSegment> getTripSegment() {
    return tripSegment;
  }

  /**
   * Nullable because the field stays null until savePotentialCreditCardSurcharge stores a value.
   */
  @Nullable
  public BigDecimal getPotentialCreditCardSurcharge() {
    return potentialCreditCardSurcharge;
  }

  public List<TravellingPassenger> getPassengers() {
    return travellingPassengers;
  }

  public String getPnrNumber() {
    return pnrNumber;
  }

  public TotalFare getTotalFare() {
    return totalFare;
  }

  public String getLastName() {
    return lastName;
  }

  public boolean isCcvRequired() {
    return isCcvRequired;
  }

  public SeatSelectedData getSeatSelectedData() {
    return seatSelectedData;
  }

  public com.quavalor.flightsearchresults.Currency getFlexibleDatesCurrency() {
    return flexibleDatesCurrency;
  }

  public FlexibleDatesTripSegment getFlightSearchFlexibleDatesTripSegment() {
    return flightSearchFlexibleDatesTripSegment;
  }

  public boolean isIssueEmdSuccess() {
    return isIssueEmdSuccess;
  }

  public SAVED_CARD_STATE getSavedCardState() {
    return savedCardState;
  }

  public int getRecommendationId() {
    return recommendationId;
  }

  public List<String> getPaymentCardTypeSupports() {
    // A null or empty list is replaced by a new list holding "MC" and "VI", so saving an empty
    // list also yields these two codes on the next read. The live list is returned, so caller
    // edits change the stored one.
    if (paymentCardTypeSupports == null || paymentCardTypeSupports.isEmpty()) {
      paymentCardTypeSupports = new ArrayList<>();
      paymentCardTypeSupports.add("MC");
      paymentCardTypeSupports.add("VI");
    }
    return paymentCardTypeSupports;
  }

  public String getTripType() {
    // A saved trip type always takes precedence over the derived one.
    if (tripType != null) {
      return tripType;
    }
    // Needs saveSearchResult to have stored a non-null list. For example, one segment gives "O",
    // two or more give "R", and an empty list also gives "O".
    return tripSegment.size() <= 1 ? "O" : "R";
  }

  public String getOrderInfo() {
    return orderInfo;
  }

  public String getDeviceFingerprint() {
    return deviceFingerprint;
  }

  public boolean isGooglePayEnabled() {
    return isGooglePayEnabled;
  }

  public boolean isAliPayEnabled() {
    return isAliPayEnabled;
  }

  public boolean isMultiCurrencyEnabled() {
    return isMultiCurrencyEnabled;
  }

  @Override
  public void saveSession(CslSession cslSession) {
    this.cslSession = cslSession;
  }

  @Override
  public void savePassengerCount(PassengerCountModel passengerCount) {
    this.passengerCount = passengerCount;
  }

  public void saveFareDetail(FareDetailModel fareDetailModel) {
    this.fareDetailModel = fareDetailModel;
  }

  /**
   * Keeps the caller's list reference, so later addFlight, replaceFlight and removeLastFlight
   * change that same list.
   */
  public void saveFlights(List<FlightModel> flights) {
    this.flights = flights;
  }

  public void addFlight(FlightModel flightModel) {
    // Needs flights to be non-null, so it must not follow saveFlights(null).
    this.flights.add(flightModel);
  }

  public void replaceFlight(FlightModel oldFlightModel, FlightModel newFlightModel) {
    // indexOf matches by equals; if oldFlightModel is absent it returns -1 and set throws, so the
    // old model must already be in the list. The replacement keeps the same position, so flight
    // order is preserved.
    int index = this.flights.indexOf(oldFlightModel);
    this.flights.set(index, newFlightModel);
  }

  public void removeLastFlight() {
    // Both guards make this a no-op on a null or empty list, unlike getLastFlight.
    if (flights != null && !flights.isEmpty()) {
      flights.remove(flights.size() - 1);
    }
  }

  public void setContinueAsGuest(boolean continueAsGuest) {
    this.isContinueAsGuest = continueAsGuest;
  }

  @Override
  public void saveSearchResult(List<TripSegment> tripSegment) {
    this.tripSegment = tripSegment;
  }

  @Override
  public void saveFlexibleDatesCurrency(
      com.quavalor.flightsearchresults.Currency currency) {
    this.flexibleDatesCurrency = currency;
  }

  @Override
  public void saveFlexibleDatesTripSegments(FlexibleDatesTripSegment tripSegments) {
    this.flightSearchFlexibleDatesTripSegment = tripSegments;
  }

  public void savePotentialCreditCardSurcharge(BigDecimal potentialCreditCardSurcharge) {
    this.potentialCreditCardSurcharge = potentialCreditCardSurcharge;
  }

  public void savePassengers(List<TravellingPassenger> travellingPassengers) {
    this.travellingPassengers = travellingPassengers;
  }

  public void savePnrNumber(String pnrNumber) {
    this.pnrNumber = pnrNumber;
  }

  public void saveTotalFare(TotalFare totalFare) {
    this.totalFare = totalFare;
  }

  public void saveLastName(String lastName) {
    this.lastName = lastName;
  }

  public void saveCcvRequired(boolean required) {
    this.isCcvRequired = required;
  }

  public void saveSeatSelectedData(SeatSelectedData seatSelectedData) {
    this.seatSelectedData = seatSelectedData;
  }

  public void saveIssueEmdSuccess(boolean isIssueEmdSuccess) {
    this.isIssueEmdSuccess = isIssueEmdSuccess;
  }

  public void saveRecommendationId(int recommendationId) {
    this.recommendationId = recommendationId;
  }

  /**
   * Storing null or an empty list here still results in the default codes on the next
   * getPaymentCardTypeSupports call.
   */
  public void savePaymentCardTypeSupports(List<String> paymentCardTypeSupports) {
    this.paymentCardTypeSupports = paymentCardTypeSupports;
  }

  /**
   * Overrides getTripType's derivation for all later reads; passing null brings the derivation
   * back.
   */
  public void saveTripType(String tripType) {
    this.tripType = tripType;
  }

  public void saveOrderInfo(String orderInfo) {
    this.orderInfo = orderInfo;
  }

  public void saveDeviceFingerprint(String deviceFingerprint) {
    this.deviceFingerprint = deviceFingerprint;
  }

  public void saveGooglePayEnabled(boolean googlePayEnabled) {
    this.isGooglePayEnabled = googlePayEnabled;
  }

  public void saveAliPayEnabled(boolean aliPayEnabled) {
    this.isAliPayEnabled = aliPayEnabled;
  }

  public void saveMultiCurrencyEnabled(boolean isMultiCurrencyEnabled) {
    this.isMultiCurrencyEnabled = isMultiCurrencyEnabled;
  }

  public void saveSavedCardState(SAVED_CARD_STATE savedCardState) {
    this.savedCardState = savedCardState;
  }

  public SummaryMaskedCard getSummaryMaskedCard() {
    return summaryMaskedCard;
  }

  public void setSummaryMaskedCard(SummaryMaskedCard summaryMaskedCard) {
    this.summaryMaskedCard = summaryMaskedCard;
  }

  /**
   * Pairs a masked card number string with a drawable resource id for its icon, both fixed once by
   * the constructor.
   */
  public static class SummaryMaskedCard {
    private String maskedNumber;
    @DrawableRes
    private int cardIcon;

    public SummaryMaskedCard(String maskedNumber, @DrawableRes int cardIcon) {
      this.maskedNumber = maskedNumber;
      this.cardIcon = cardIcon;
    }

    public String getMaskedNumber() {
      return maskedNumber;
    }

    public int getCardIcon() {
      return cardIcon;
    }
  }

  /**
   * Three-valued state held in savedCardState, where NOT_CHECKED is the value before any save.
   */
  public enum SAVED_CARD_STATE {
    NOT_CHECKED,
    FAILED,
    SUCCESSFUL
  }
}
