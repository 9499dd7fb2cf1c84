/*
 * Origin-and-destination picker that shows, for each side, either a filled panel with airport code
 * and city name or an empty placeholder. The setters write the text and swap the filled panel in
 * for the placeholder, clearDestinationAirport swaps them back, and the getters read whatever text
 * the views hold. Taps on either panel of a side go to the same OnOdClickedCallback method, so the
 * callback must be set before the widget can be tapped.
 */
package com.quavalor.baseui.widgets;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.baseui.R;

public class OdSelectorWidget extends LinearLayout {

    @BindView(R.id.odselector_origin_airport_code)
    TextView originAirportCode;
    @BindView(R.id.odselector_origin_city_name)
    TextView originCityName;
    @BindView(R.id.odselector_destination_airport_code)
    TextView destinationAirportCode;
    @BindView(R.id.odselector_destination_city_name)
    TextView destinationCityName;

    /**
     * Each side has a filled and an empty container. Once a setter or the clear has run for a
     * side, exactly one of its pair is visible.
     */
    @BindView(R.id.odselector_origin_container)
    View originContainer;
    @BindView(R.id.odselector_origin_empty_container)
    View emptyOriginContainer;
    @BindView(R.id.odselector_destination_container)
    View destinationContainer;
    @BindView(R.id.odselector_destination_empty_container)
    View emptyDestinationContainer;
    private OnOdClickedCallback callback;

    public OdSelectorWidget(Context context) {
        super(context);
        setup();
    }

    public OdSelectorWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public OdSelectorWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    /**
     * Needs API 21, where LinearLayout gained the four-argument constructor.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public OdSelectorWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup();
    }

    private void setup() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_od_selector, this);
        ButterKnife.bind(this);
    }

    public void setCallback(OnOdClickedCallback callback) {
        this.callback = callback;
    }

    /**
     * Both the filled and the empty destination panel come here, so a tap behaves the same whether
     * or not a destination is set.
     */
    @OnClick({R.id.odselector_destination_container, R.id.odselector_destination_empty_container})
    public void onDestinationContainerClicked() {
        this.callback.onDestinationClicked();
    }

    @OnClick({R.id.odselector_origin_container, R.id.odselector_origin_empty_container})
    public void onOriginContainerClicked() {
        this.callback.onOriginClicked();
    }

    public void setOriginAirport(String airportCode, String cityName) {
        originAirportCode.setText(airportCode);
        originCityName.setText(cityName);
        emptyOriginContainer.setVisibility(GONE);
        originContainer.setVisibility(VISIBLE);
    }

    public void setDestinationAirport(String airportCode, String cityName) {
        destinationAirportCode.setText(airportCode);
        destinationCityName.setText(cityName);
        emptyDestinationContainer.setVisibility(GONE);
        destinationContainer.setVisibility(VISIBLE);
    }

    /**
     * Only the destination side can be cleared. Afterwards getDestinationAirportCode and
     * getDestinationCitytName return empty strings.
     */
    public void clearDestinationAirport() {
        destinationAirportCode.setText("");
        destinationCityName.setText("");
        emptyDestinationContainer.setVisibility(VISIBLE);
        destinationContainer.setVisibility(GONE);
    }

    /**
     * Reads the displayed text, so before any setOriginAirport it returns whatever the layout put
     * in the view.
     */
    public String getOriginAirportCode() {
        return originAirportCode.getText().toString();
    }

    public String getOriginCityName() {
        return originCityName.getText().toString();
    }

    public String getDestinationCitytName() {
        return destinationCityName.getText().toString();
    }

    public String getDestinationAirportCode() {
        return destinationAirportCode.getText().toString();
    }

    public interface OnOdClickedCallback {
        void onOriginClicked();

        void onDestinationClicked();
    }
}
