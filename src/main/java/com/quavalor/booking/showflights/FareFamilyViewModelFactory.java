/*
 * Builds the view model for one fare family tab: a background drawable from the cabin class, the
 * localized family name, whether it is the selected family, and the price difference from a given
 * minimum fare as a signed currency string. The family's own fare is either its stored minimum or,
 * when recommendation ids are given, the lowest fare LowestFareCalculator finds among its allowed
 * flights for those ids.
 */
package com.quavalor.booking.showflights;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.booking.flightselection.LowestFareCalculator;
import com.quavalor.flights.support.FareFamilyCode;
import com.quavalor.flights.support.FareFamilyCodeConverter;
import com.quavalor.flightsearch.flightselection.list.farefamily.FareFamilyBackgroundConverter;
import com.quavalor.flightsearch.v1.searchresults.list.farefamily.FareFamilyViewModelV2;
import com.quavalor.flightsearchresults.TripSegment;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class FareFamilyViewModelFactory {
  private final Context context;
  private final FareFamilyBackgroundConverter fareFamilyBackgroundConverter;
  private final CurrencyFormatter currencyFormatter;
  private final LowestFareCalculator flightFareCalculator;
  private final FareFamilyCodeConverter fareFamilyCodeConverter;

  @Inject
  public FareFamilyViewModelFactory(Context context,
                                    FareFamilyBackgroundConverter fareFamilyBackgroundConverter,
                                    CurrencyFormatter currencyFormatter,
                                    LowestFareCalculator flightFareCalculator,
                                    FareFamilyCodeConverter fareFamilyCodeConverter) {
    this.context = context;
    this.fareFamilyBackgroundConverter = fareFamilyBackgroundConverter;
    this.currencyFormatter = currencyFormatter;
    this.flightFareCalculator = flightFareCalculator;
    this.fareFamilyCodeConverter = fareFamilyCodeConverter;
  }

  @NonNull
  public FareFamilyViewModelV2 createFareFamilyViewModel(@FareFamilyCode String fareFamilyCodeToCompareAgainst,
                                                         int precision,
                                                         TripSegment.FareFamily fareFamily,
                                                         BigDecimal minimumFare,
                                                         List<Integer> recommendationId) {
    int background = fareFamilyBackgroundConverter.getDrawable(fareFamily.getCabinClassCode());
    String fareFamilyCode = fareFamily.getFareFamilyCode();
    // The converter yields a string resource id, which the Android context resolves to the
    // displayed name.
    String fareFamilyString = context.getString(fareFamilyCodeConverter.getFareFamilyStringRes(fareFamilyCode));
    // A null comparison code leaves every family unselected.
    boolean isSelected = fareFamilyCodeToCompareAgainst != null && fareFamilyCodeToCompareAgainst.equals(fareFamilyCode);
    // A null or empty id list falls back to the family's stored minimum fare.
    BigDecimal executeMinimumFarePrice = recommendationId != null && recommendationId.size() != 0 ?
        flightFareCalculator.findLowestFare(fareFamily.getAllowedFlights(), recommendationId) : fareFamily.getMinimumFare();
    // Example: a family fare of 180 against a minimum of 150 gives 30, shown as a plus sign
    // followed by the formatted 30 at the given precision.
    BigDecimal farePriceDifference = executeMinimumFarePrice.subtract(minimumFare);
    // The plus sign is dropped only when minimumFare equals BigDecimal.ZERO; BigDecimal.equals
    // also compares scale, so a zero written as 0.00 still gets the sign.
    String fareDiffMessage = (minimumFare.equals(BigDecimal.ZERO) ? "" : "+") + currencyFormatter.format(farePriceDifference, precision);
    return new FareFamilyViewModelV2(fareFamilyCode, fareFamilyString, background, isSelected, fareDiffMessage, farePriceDifference);
  }

}
