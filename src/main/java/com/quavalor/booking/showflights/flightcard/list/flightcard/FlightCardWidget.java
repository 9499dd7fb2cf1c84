/*
 * A grid layout that draws one flight card: on creation it injects a promo code cache and currency
 * formatter from the application component, inflates its layout into itself, binds its child views
 * and strikes through the original-fare text. Date, duration, stops, plane and mixed-cabin setters
 * forward to the embedded FlightInfoWidget, while price, seat, availability and promo setters
 * change this card's own views. The promo banner shows only when the cache holds promo details and
 * the flight's own details say a promo was applied.
 */
package com.quavalor.booking.showflights.flightcard.list.flightcard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.booking.FlightInfoWidget;
import com.quavalor.flightsearch.promocode.PromoCodeCache;
import com.quavalor.ui.widgets.PriceTextView;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class FlightCardWidget extends GridLayout {

    @BindView(R.id.flightinfo_price)
    PriceTextView priceText;
    @BindView(R.id.flightinfo_currency)
    TextView currency;
    @BindView(R.id.flightinfo_segment_info)
    FlightInfoWidget flightInfoWidget;
    @BindView(R.id.flightinfo_remaining_seats)
    TextView remainingSeats;
    @BindView(R.id.flightinfo_recommended_flight)
    TextView recommended;
    @BindView(R.id.flightinfo_passenger_price_info_container)
    FrameLayout passengerAndPriceInfo;
    @BindView(R.id.flightinfo_not_available_container)
    FrameLayout flightNotAvailable;
    @BindView(R.id.flightinfo_promo_banner)
    TextView promoBanner;
    @BindView(R.id.flightinfo_original_fare)
    TextView originalFare;

    /**
     * Both are set in setup before the constructor returns, and setCost and setPromoCodeDetails
     * rely on them being present.
     */
    @Inject
    PromoCodeCache promoCodeCache;
    @Inject
    CurrencyFormatter currencyFormatter;

    public FlightCardWidget(Context context) {
        super(context);
        setup();
    }

    public FlightCardWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public FlightCardWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    private void strikeThroughOriginalFare() {
        // ORs in the strikethrough flag so the text's other paint flags are kept; it is applied
        // once at setup and not cleared in this class.
        originalFare.setPaintFlags(originalFare.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Order matters: injection comes first, and the strikethrough only after binding has filled
     * originalFare. The cast requires an Activity context whose application is SqApplication,
     * otherwise construction throws.
     */
    private void setup() {
        ((SqApplication) ((Activity) this.getContext()).getApplication()).getAppComponent().inject(this);
        LayoutInflater.from(this.getContext()).inflate(R.layout.widget_flight_card, this);
        ButterKnife.bind(this);
        strikeThroughOriginalFare();
    }

    /**
     * Only makes the label visible; no method in this class hides it again.
     */
    public void setRecommended() {
        recommended.setVisibility(VISIBLE);
    }

    public void setCost(String prefix, BigDecimal totalPrice, int precision, String currencyValue) {
        // The prefix is joined directly to the formatted amount with no space, and the currency
        // code goes to its own view.
        priceText.setPrice(prefix + currencyFormatter.format(totalPrice, precision));
        currency.setText(currencyValue);
    }

    public void setRemainingSeats(int seats) {
        // Starts with the plural string and switches to the singular one only when seats is
        // exactly 1; for example 0 or 3 seats use the plural form.
        String englishStringFormat = getContext().getString(R.string.select_flight_flight_card_seats_left, seats);

        if (seats == 1) {
            englishStringFormat = getContext().getString(R.string.select_flight_flight_card_seat_left, seats);
        }
        remainingSeats.setText(englishStringFormat);
        remainingSeats.setVisibility(VISIBLE);
    }

    public void hideRemainingSeats() {
        // INVISIBLE keeps the text's space in the grid, unlike GONE.
        remainingSeats.setVisibility(INVISIBLE);
    }

    public void setDurationSeconds(int duration) {
        flightInfoWidget.setDurationSeconds(duration);
    }

    public void setDepartureDateTime(FlightViewModelV2.DateTime dateTime) {
        flightInfoWidget.setDepartureDateTime(dateTime);
    }

    public void setArrivalDateTime(FlightViewModelV2.DateTime dateTime) {
        flightInfoWidget.setArrivalDateTime(dateTime);
    }

    public void setStops(FlightViewModelV2.StopInfo stopInfo) {
        flightInfoWidget.setStops(stopInfo);
    }

    public void setPlaneInfos(List<FlightViewModelV2.SegmentInfo> planes) {
        flightInfoWidget.setPlaneInfos(planes);
    }

    public void setMixedCabinClass(boolean isMixedCabinClass) {
        flightInfoWidget.setMixedCabinClassesVisible(isMixedCabinClass);
    }

    public void setNotAvailable(boolean notAvailable) {
        // The two containers are always opposite: an unavailable flight shows its notice and drops
        // the price area.
        flightNotAvailable.setVisibility(notAvailable ? VISIBLE : GONE);
        passengerAndPriceInfo.setVisibility(notAvailable ? GONE : VISIBLE);
    }

    public void setPromoCodeDetails(FlightViewModelV2.PromoCodeDetails promoCodeDetails, int precision, String currencyValue) {
        // With nothing in the cache, or no promo details on this flight, both promo views are
        // removed whatever the flight says.
        if (promoCodeCache.getPromoCodeDetails() == null || promoCodeDetails == null) {
            promoBanner.setVisibility(View.GONE);
            originalFare.setVisibility(View.GONE);
            return;
        }

        if (promoCodeDetails.getPromoApplied()) {
            promoBanner.setVisibility(View.VISIBLE);

            // Without an original adult fare only the banner shows.
            if (promoCodeDetails.getOriginalAdultFare() != null) {
                originalFare.setVisibility(VISIBLE);
                // Written as the currency code, one space, then the formatted amount; for currency
                // "USD" the text is "USD " followed by the formatter's output at the given
                // precision.
                originalFare.setText(String.format("%s %s", currencyValue, currencyFormatter.format(promoCodeDetails.getOriginalAdultFare(), precision)));
            } else {
                originalFare.setVisibility(View.GONE);
            }
        } else {
            promoBanner.setVisibility(View.GONE);
            originalFare.setVisibility(View.GONE);
        }

    }
}
