/*
 * Builds the view models for the round-trip flexible date grid from a trip segment. The segment's
 * first row supplies the departure columns, and each later row holds one return date.
 * buildDepartureItems returns an empty header followed by one departure header for each column of
 * row 0. buildReturnItems returns, for each row from index 1 on, a return header followed by one
 * cell per column, which is either a price or a not-available item. Both methods label dates given
 * as yyyy-MM-dd strings using the locale from settings.
 */
package com.quavalor.booking.flightsearch.flexibledate;

import android.content.Context;

import com.quavalor.R;
import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateHelper;
import com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateViewModel;
import com.quavalor.booking.flightsearch.flexibledate.list.departheader.DepartDateHeaderItem;
import com.quavalor.booking.flightsearch.flexibledate.list.emptyheader.EmptyHeaderViewModel;
import com.quavalor.booking.flightsearch.flexibledate.list.notavailable.FooterItem;
import com.quavalor.booking.flightsearch.flexibledate.list.price.PriceItem;
import com.quavalor.booking.flightsearch.flexibledate.list.returnheader.ReturnDateHeaderItem;
import com.quavalor.flightsearchresults.Column;
import com.quavalor.flightsearchresults.Currency;
import com.quavalor.flightsearchresults.FlexibleDate;
import com.quavalor.flightsearchresults.FlexibleDatesTripSegment;
import com.quavalor.support.preferences.SettingsPreferenceProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RoundTripFlexibleDateBuilder {

    private final Context context;
    private final DateFormatter dateFormatter;
    private final CurrencyFormatter currencyFormatter;
    private final SettingsPreferenceProvider settingsPreferenceProvider;
    private final DateHelper dateHelper;

    @Inject
    RoundTripFlexibleDateBuilder(Context context,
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

    public List<FlexibleDateViewModel> buildDepartureItems(FlexibleDatesTripSegment leg) {
        List<FlexibleDateViewModel> departureItems = new ArrayList<>();
        // Because the empty header comes first, departure header i sits at list position i + 1.
        departureItems.add(new EmptyHeaderViewModel());

        // Row 0 only supplies the column dates, and an empty flexible-date list makes get(0) fail.
        List<Column> columns = leg.getFlexibleDates().get(0).getColumns();

        for (Column column : columns) {
            String dateLabel = formatShortDate(column.getDepartureDate());

            FlexibleDateViewModel dateHeaderItem = new DepartDateHeaderItem(
                    column.getDepartureDate(),
                    context.getString(R.string.select_alt_dates_depart),
                    context.getString(R.string.select_alt_dates_date_format, dateLabel),
                    formatWeekday(column.getDepartureDate()),
                    false);

            departureItems.add(dateHeaderItem);
        }

        return departureItems;
    }

    public List<FlexibleDateViewModel> buildReturnItems(FlexibleDatesTripSegment leg, Currency currency) {
        List<FlexibleDateViewModel> returnItems = new ArrayList<>();

        int rows = leg.getFlexibleDates().size();
        // Row 0 is skipped because buildDepartureItems already uses it. With 4 rows of 5 columns
        // this gives 3 × (1 + 5) = 18 items, each return header followed by its 5 cells.
        for (int rowIndex = 1; rowIndex < rows; rowIndex++) {
            FlexibleDate flexibleDate = leg.getFlexibleDates().get(rowIndex);

            String dateLabel = formatShortDate(flexibleDate.getReturnDate());

            FlexibleDateViewModel dateHeaderItem = new ReturnDateHeaderItem(
                    flexibleDate.getReturnDate(),
                    context.getString(R.string.select_alt_dates_return),
                    context.getString(R.string.select_alt_dates_date_format, dateLabel),
                    formatWeekday(flexibleDate.getReturnDate()),
                    false);

            returnItems.add(dateHeaderItem);

            for (Column column : flexibleDate.getColumns()) {
                FlexibleDateViewModel item;

                // Each row adds exactly one item per column plus its header, whether or not the
                // column is available.
                if (column.getNotAvailable()) {
                    item = new FooterItem();
                } else {
                    // The price is formatted with the currency's precision, and that precision is
                    // also stored in the price item.
                    String displayPrice = currencyFormatter.format(column.getPrice(), currency.getPrecision());

                    // Each price cell takes its departure date from the column and its return date
                    // from the row.
                    item = new PriceItem(
                            column.getDepartureDate(),
                            flexibleDate.getReturnDate(),
                            currency.getCurrencyCode(),
                            displayPrice,
                            currency.getPrecision(),
                            column.getLowestPrice(),
                            false);
                }

                returnItems.add(item);
            }
        }

        return returnItems;
    }

    private String formatWeekday(String date) {
        return dateHelper.formatDayInWeekWithJapanOrKoreaLocale(date, "yyyy-MM-dd", settingsPreferenceProvider.getLocale());
    }

    /**
     * Turns a yyyy-MM-dd string into the day and short month in the locale from settings. For
     * example, the fifth of March gives "5 Mar" in an English locale.
     */
    private String formatShortDate(String date) {
        return dateFormatter.formatDateWithLocale(date, "yyyy-MM-dd", "d MMM", settingsPreferenceProvider.getLocale());
    }
}
