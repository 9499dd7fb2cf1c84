/*
 * Turns a flexible-dates trip segment into row models for the flexible-date grid.
 * createDepartureItems reads the segment's first FlexibleDate and builds one unselected departure
 * header per column, showing the date as "d MMM" with a day-of-week label in the settings locale.
 * createPriceItems reads the second FlexibleDate, whose columns hold prices for a single return
 * date, and builds one cell per column. Both methods leave every item unselected, so selection has
 * to be applied to the returned lists afterwards.
 */
package com.quavalor.booking.flightsearch.flexibledate;

import android.content.Context;

import com.quavalor.R;
import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateHelper;
import com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateViewModel;
import com.quavalor.booking.flightsearch.flexibledate.list.departheader.DepartDateHeaderItem;
import com.quavalor.booking.flightsearch.flexibledate.list.notavailable.FooterItem;
import com.quavalor.booking.flightsearch.flexibledate.list.price.PriceItem;
import com.quavalor.flightsearchresults.Column;
import com.quavalor.flightsearchresults.Currency;
import com.quavalor.flightsearchresults.FlexibleDate;
import com.quavalor.flightsearchresults.FlexibleDatesTripSegment;
import com.quavalor.support.preferences.SettingsPreferenceProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FlexibleDateListMapper {

  private final CurrencyFormatter currencyFormatter;
  private final DateFormatter dateFormatter;
  private final DateHelper dateHelper;
  private final Context context;
  private final SettingsPreferenceProvider settingsPreferenceProvider;

  @Inject
  public FlexibleDateListMapper(
      Context context,
      DateFormatter dateFormatter,
      CurrencyFormatter currencyFormatter,
      SettingsPreferenceProvider settingsPreferenceProvider,
      DateHelper dateHelper) {

    this.context = context;
    this.dateFormatter = dateFormatter;
    this.currencyFormatter = currencyFormatter;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
    this.dateHelper = dateHelper;
  }

  public List<FlexibleDateViewModel> createDepartureItems(FlexibleDatesTripSegment fddTripSegment) {
    List<FlexibleDateViewModel> items = new ArrayList<>();

    // The segment must hold at least one FlexibleDate, or get(0) throws. The columns of this first
    // entry define the departure dates across the grid, in their list order.
    FlexibleDate datesForPrices = fddTripSegment.getFlexibleDates().get(0);
    for (int i = 0; i < datesForPrices.getColumns().size(); ++i) {
      Column column = datesForPrices.getColumns().get(i);
      String formattedDate = formatDisplayDate(column.getDepartureDate());

      // The header string takes the formatted date as its format argument. The raw yyyy-MM-dd
      // departure date is kept on the item so it can be matched against a selected date.
      DepartDateHeaderItem item = new DepartDateHeaderItem(
          column.getDepartureDate(),
          context.getString(R.string.select_alt_dates_depart),
          context.getString(R.string.select_alt_dates_date_format, formattedDate),
          formatDayOfWeek(column.getDepartureDate()),
          false);
      items.add(item);
    }

    return items;
  }


  public List<FlexibleDateViewModel> createPriceItems(
      FlexibleDatesTripSegment fddTripSegment,
      Currency currency) {
    List<FlexibleDateViewModel> priceItems = new ArrayList<>();
    // get(1) needs a second FlexibleDate. Its one return date is paired with each column's
    // departure date, so each column yields one cell in that return-date row.
    FlexibleDate pricesForReturnDateHeader = fddTripSegment.getFlexibleDates().get(1);

    for (Column pricesForDepartureDateHeader : pricesForReturnDateHeader.getColumns()) {
      // An unavailable column becomes a FooterItem, which carries no dates or price and so cannot
      // match a selection by date.
      if (pricesForDepartureDateHeader.getNotAvailable()) {
        priceItems.add(new FooterItem());
      } else {
        // The price is formatted with the currency's precision. That precision is also stored on
        // the item, next to the raw lowest price.
        String formattedPrice = currencyFormatter.format(
            pricesForDepartureDateHeader.getPrice(),
            currency.getPrecision());

        PriceItem model = new PriceItem(
            pricesForDepartureDateHeader.getDepartureDate(),
            pricesForReturnDateHeader.getReturnDate(),
            currency.getCurrencyCode(),
            formattedPrice,
            currency.getPrecision(),
            pricesForDepartureDateHeader.getLowestPrice(),
            false);

        priceItems.add(model);
      }
    }

    return priceItems;
  }

  /**
   * Both helpers parse their input as yyyy-MM-dd and read the locale from settings on each call,
   * so a locale change takes effect on the next list build.
   */
  private String formatDayOfWeek(String originalDate) {
    return dateHelper.formatDayInWeekWithJapanOrKoreaLocale(
        originalDate,
        "yyyy-MM-dd",
        settingsPreferenceProvider.getLocale());
  }

  private String formatDisplayDate(String originalDate) {
    return dateFormatter.formatDateWithLocale(originalDate,
        "yyyy-MM-dd",
        "d MMM",
        settingsPreferenceProvider.getLocale());
  }
}
