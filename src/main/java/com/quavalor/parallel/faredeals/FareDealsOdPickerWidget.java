/*
 * Compound LinearLayout that shows an origin city and a destination city and reports taps on them
 * to a single callback. Every constructor inflates the layout into the widget itself and binds its
 * views, so the child views exist once construction ends. Airport codes are kept apart from the
 * displayed names. setOriginAirport and setDestinationAirport set both the code and the name.
 * resetDestination sets the name to a string resource, sets the code to "*", and hides the reset
 * button, which setDestinationAirport shows again.
 */
package com.quavalor.parallel.faredeals;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.parallel.R;

public class FareDealsOdPickerWidget extends LinearLayout {

    /**
     * Implemented by the host. The widget only forwards taps and does not change its own state
     * when they happen.
     */
    public interface OnDestinationClickedCallback {

        void onDestinationClicked();

        void onDestinationResetClicked();

        void onOriginClicked();
    }

    @BindView(R.id.faredeals_odpicker_origin) TextView originCityName;
    @BindView(R.id.faredeals_odpicker_destination) TextView destinationCityName;
    @BindView(R.id.faredeals_odpicker_destination_reset) ImageView destinationResetButton;

    /**
     * Null until setCallback is called. The click handlers use it without a check, so a tap before
     * then throws NullPointerException.
     */
    private OnDestinationClickedCallback callback;
    /**
     * Both codes stay null until they are first set, so their getters can return null.
     */
    private String originAirportCode;
    private String destinationAirportCode;

    public FareDealsOdPickerWidget(Context context) {
        super(context);
        setup();
    }

    public FareDealsOdPickerWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public FareDealsOdPickerWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    private void setup() {
        // Inflating with this widget as root attaches the layout's views as its children. bind
        // must run afterwards so the @BindView lookups can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_fare_deals_odpicker, this);
        ButterKnife.bind(this);
    }

    public void resetDestination() {
        destinationCityName.setText(R.string.fare_deals_city_all_destinations);
        // The code and the name change together, so getDestinationAirportCode returns "*" after a
        // reset.
        destinationAirportCode = "*";
        destinationResetButton.setVisibility(GONE);
    }

    public void setCallback(OnDestinationClickedCallback callback) {
        this.callback = callback;
    }

    @OnClick(R.id.faredeals_odpicker_destination_container)
    public void onDestinationContainerClicked() {
        callback.onDestinationClicked();
    }

    @OnClick(R.id.faredeals_odpicker_origin_container)
    public void onOriginContainerClicked() {
        callback.onOriginClicked();
    }

    @OnClick(R.id.faredeals_odpicker_destination_reset)
    public void onDestinationResetClicked() {
        callback.onDestinationResetClicked();
    }

    /**
     * The name is read back from the TextView, so after resetDestination the destination getter
     * returns the resource text rather than a stored name.
     */
    public String getOriginCityName() {
        return originCityName.getText().toString();
    }

    public String getDestinationCityName() {
        return destinationCityName.getText().toString();
    }

    public String getOriginAirportCode() {
        return originAirportCode;
    }

    public String getDestinationAirportCode() {
        return destinationAirportCode;
    }

    public void setOriginAirport(String airportCode, String cityName) {
        originAirportCode = airportCode;
        originCityName.setText(cityName);
    }

    public void setDestinationAirport(String airportCode, String cityName) {
        destinationAirportCode = airportCode;
        destinationCityName.setText(cityName);
        destinationResetButton.setVisibility(VISIBLE);
    }

}
