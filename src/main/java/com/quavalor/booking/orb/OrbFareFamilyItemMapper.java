/*
 * Builds the view model for one fare-family card from an OrbSellingClass and the shared booking
 * session. The cabin-class drawable comes from the session's search result, the display name from
 * a string resource looked up by the selling class code, and the miles text from the formatter.
 * The card is marked selected when its code matches the requested one.
 */
package com.quavalor.booking.orb;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.flights.support.OrbFareFamilyCode;
import com.quavalor.flights.support.OrbFareFamilyCodeConverter;
import com.quavalor.flightsearch.flightselection.list.farefamily.FareFamilyBackgroundConverter;
import com.quavalor.msl.flights.search.orb.OrbSellingClass;
import com.quavalor.orb.OrbFareFamilyViewModel;

import java.math.BigDecimal;

import javax.inject.Inject;

public class OrbFareFamilyItemMapper {

  private final Context context;
  private final FareFamilyBackgroundConverter backgroundConverter;
  private final CurrencyFormatter currencyFormatter;
  private final OrbFareFamilyCodeConverter fareFamilyCodeConverter;
  private final OrbBookingSession flightSearchSession;

  @Inject
  public OrbFareFamilyItemMapper(Context context,
                              FareFamilyBackgroundConverter backgroundConverter,
                              CurrencyFormatter currencyFormatter,
                              OrbFareFamilyCodeConverter fareFamilyCodeConverter,
                              OrbBookingSession flightSearchSession) {
    this.context = context;
    this.backgroundConverter = backgroundConverter;
    this.currencyFormatter = currencyFormatter;
    this.fareFamilyCodeConverter = fareFamilyCodeConverter;
    this.flightSearchSession = flightSearchSession;
  }

  @NonNull
  public OrbFareFamilyViewModel toFareFamilyItem(@OrbFareFamilyCode String fareFamilyCodeToSelect, int milesDecimalPlace, OrbSellingClass sellingClass, BigDecimal from) {
    // The drawable depends only on the session's current search result, not on sellingClass, so
    // every card built from the same session gets the same background; the session must already
    // hold a search result with a fare family, or this chain fails.
    int cabinClass = backgroundConverter.getDrawable(flightSearchSession.getFlightSearchResult().getFareFamily().getCabinClass());
    String fareFamilyCode = sellingClass.getCode();
    String fareFamilyName = context.getString(fareFamilyCodeConverter.getFareFamilyStringRes(fareFamilyCode));
    // A null code to select never matches, so no card is selected; otherwise the match is an
    // exact, case-sensitive String.equals.
    boolean fareFamilyIsSelected = fareFamilyCodeToSelect != null && fareFamilyCodeToSelect.equals(fareFamilyCode);

    int oneWayMiles = sellingClass.getOneWayMiles();

    // BigDecimal.valueOf turns the int into an exact value, so any rounding or padding comes only
    // from milesDecimalPlace and the formatter.
    String fareFamilyMiles = currencyFormatter.format(BigDecimal.valueOf(oneWayMiles), milesDecimalPlace);

    return new OrbFareFamilyViewModel(fareFamilyCode, fareFamilyName, cabinClass,
        fareFamilyIsSelected, fareFamilyMiles);
  }
}
