/*
 * Builds the price part of a flight card from a currency's code and precision plus an amount and a
 * sign prefix.
 */
package com.quavalor.booking.showflights;

import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.flightsearchresults.Currency;
import com.quavalor.flightsearchresults.TripSegment;

import java.math.BigDecimal;

import javax.inject.Inject;

public class PriceInfoMapper {

  @Inject
  PriceInfoMapper() {
  }

  /**
   * Uses the recommendation's full adult fare, with an empty sign prefix.
   */
  public FlightViewModelV2.PriceInfo createPriceInfo(TripSegment.Recommendation recommendation, Currency currency) {
    return new FlightViewModelV2.PriceInfo(
        "",
        currency.getCurrencyCode(),
        recommendation.getAdultFare(),
        currency.getPrecision()
    );
  }

  /**
   * The given fare, a difference when called from FlightListBuilder, gets a plus prefix unless
   * isBaseFare is true; a negative amount still gets the plus when isBaseFare is false.
   */
  public FlightViewModelV2.PriceInfo createPriceInfoWithSign(boolean isBaseFare, BigDecimal fare, Currency currency) {
    return new FlightViewModelV2.PriceInfo(
        isBaseFare ? "" : "+",
        currency.getCurrencyCode(),
        fare,
        currency.getPrecision()
    );
  }
}
