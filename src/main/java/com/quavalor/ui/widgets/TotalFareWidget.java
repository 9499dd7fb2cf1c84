/*
 * A compound LinearLayout that shows a booking's total fare, passenger summary, miles applied and
 * currency-conversion note. Every constructor runs setup, which injects the formatters, inflates
 * the layout into this view and binds the child views. After that, callers fill the widget through
 * one of the setFare overloads plus the passenger setters and showChevron. setup casts the context
 * to Activity and its application to SqApplication, so the widget can only be built from an
 * Activity context of that application; any other context fails with a ClassCastException.
 */
package com.quavalor.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.booking.FareViewModel;
import com.quavalor.booking.flightsearch.PassengerSummaryFormatter;
import com.quavalor.booking.payment.multicurrency.list.MultiCurrencyDetail;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails;
import com.quavalor.booking.payment.paywithmiles.MilesFormatter;
import com.quavalor.flightsearch.PassengerCountModel;

import java.math.BigDecimal;

import javax.inject.Inject;

public class TotalFareWidget extends LinearLayout {

    @Inject
    PassengerSummaryFormatter formatter;
    @Inject
    MilesFormatter numberFormatter;
    @Inject
    CurrencyFormatter currencyFormatter;

    @BindView(R.id.total_fare_price)
    PriceTextView price;
    @BindView(R.id.total_fare_currency)
    TextView currency;
    @BindView(R.id.total_fare_passengers)
    TextView passenger;
    @BindView(R.id.total_fare_chevron)
    ImageView chevron;
    @BindView(R.id.total_fare_miles)
    PriceTextView miles;
    @BindView(R.id.total_fare_converted_currency_info)
    TextView convertedCurrency;

    public TotalFareWidget(Context context) {
        super(context);
        setup();
    }

    public TotalFareWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public TotalFareWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    public TotalFareWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup();
    }

    /**
     * Builds the summary text from the adult, child and infant counts with the injected formatter,
     * then upper-cases it. This relies on setup having injected formatter first.
     */
    public void setPassengerCounts(PassengerCountModel passengerCountModel) {
        String passengerCounts =
                formatter.formatPassengers(passengerCountModel.getAdultCount(),
                        passengerCountModel.getChildCount(),
                        passengerCountModel.getInfantCount());
        passenger.setText(passengerCounts.toUpperCase());
    }

    /**
     * When no miles are allocated, it shows the remaining amount as plain BigDecimal text, with
     * the fare currency in its own view. Otherwise it reveals the miles line and, if cash is still
     * owed, writes currency and formatted amount as one string into price. For example, 5000 miles
     * with 0 remaining shows only the miles line, while 0 miles with 120.50 remaining shows
     * "120.50" beside the fare currency.
     */
    public void setFare(FareViewModel fare, AllocateMilesDetails details) {
        int allocatedMiles = details.getAllocatedMiles();
        BigDecimal amount = details.getRemainingAmount();

        if (allocatedMiles == 0) {
            price.setText(String.format("%s", amount.toString()));
            currency.setText(fare.getCurrency());
        } else {
            // Miles are applied; the cash price is only shown while an amount remains to be paid
            miles.setVisibility(VISIBLE);
            miles.setText(getMilesTitle(allocatedMiles));

            // compareTo is used rather than equals because BigDecimal.equals also compares scale,
            // so 0.00 would not equal ZERO; compareTo treats 0.00 as zero and hides the price.
            if (amount.compareTo(BigDecimal.ZERO) != 0) {
                price.setPrice(getContext().getString(R.string.payment_details_total_fare_currency_amount,
                        fare.getCurrency(),
                        getFormattedAmount(amount)));

                price.setVisibility(VISIBLE);
            } else {
                price.setVisibility(GONE);
            }
        }
    }

    /**
     * Puts the converted amount and currency code in the main price views, then shows a note built
     * from the fare's own currency and price.
     */
    public void setFare(FareViewModel fare, MultiCurrencyDetail detail) {
        price.setText(String.format("%s", detail.getCurrencyAmount()));
        currency.setText(detail.getCurrencyCode());

        convertedCurrency.setVisibility(VISIBLE);
        convertedCurrency.setText(getContext().getString(R.string.payment_details_mcp_converted_from,
                fare.getCurrency(), fare.getPrice()));
    }

    /**
     * Hides and clears the conversion note so text left by the multi-currency overload does not
     * stay on screen.
     */
    public void setFare(FareViewModel fare) {
        currency.setText(fare.getCurrency());
        price.setText(fare.getPrice());

        convertedCurrency.setVisibility(GONE);
        convertedCurrency.setText("");
    }

    /**
     * Writes both strings as given, with no formatting, and leaves the visibility of the other
     * views unchanged.
     */
    public void setFare(String currency, String price) {
        this.currency.setText(currency);
        this.price.setText(price);
    }

    public void setPassengerCount(String passengerCounts) {
        passenger.setText(passengerCounts);
    }

    public void showChevron() {
        chevron.setVisibility(VISIBLE);
    }

    /**
     * The order matters: injection fills the formatter fields, and binding looks up child views by
     * id, so it only finds them after the layout has been inflated into this view.
     */
    private void setup() {
        ((SqApplication) ((Activity) getContext()).getApplication()).getAppComponent().inject(this);
        LayoutInflater.from(getContext()).inflate(R.layout.widget_total_fare, this);
        ButterKnife.bind(this);
    }

    /**
     * Formats the count with MilesFormatter and inserts the result into the miles subtitle string
     * resource.
     */
    private String getMilesTitle(int milesAllocated) {
        String miles = numberFormatter.format(milesAllocated);
        return getContext().getString(R.string.payment_pay_with_miles_more_details_subtitle_miles_value, miles);
    }

    /**
     * Every amount goes through CurrencyFormatter with the same fixed second argument of 2.
     */
    private String getFormattedAmount(BigDecimal amount) {
        return currencyFormatter.format(amount, 2);
    }
}
