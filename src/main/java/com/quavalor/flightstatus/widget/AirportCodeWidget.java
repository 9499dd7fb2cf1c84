/*
 * Compound view that shows a row of airport code labels inside an inflated container. Every
 * constructor inflates the layout and binds the container before anything else runs. Callers then
 * pass a list of codes. The first code appears as a plain label, and each later code appears as a
 * divider-style label that shares the row's width equally by weight.
 */
package com.quavalor.flightstatus.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.flightstatus.R;

import java.util.List;

public class AirportCodeWidget extends LinearLayout {

    @BindView(R.id.flight_status_by_route_airport_code_container) LinearLayout container;

    public AirportCodeWidget(Context context) {
        super(context);
        setup();
    }

    public AirportCodeWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public AirportCodeWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    public AirportCodeWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup();
    }

    /**
     * Every constructor ends here, so the container is bound before any populate call. Inflating
     * with this widget as root attaches the layout's views directly as its children.
     */
    private void setup() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_airport_code, this);
        ButterKnife.bind(this);
    }

    /**
     * Appends to whatever the container already holds, so a second call adds more labels;
     * resetAirportViews clears the container first.
     */
    public void setAirportViews(List<String> airports) {
        populateViews(airports);
    }

    public void resetAirportViews(List<String> airports) {
        this.container.removeAllViews();
        populateViews(airports);
    }

    /**
     * The list needs at least one element, since get(0) throws on an empty list. Weight sum is
     * size minus one because only the divider views carry weight 1. For three codes the sum is 2,
     * and each of the two divider views takes half of the leftover width while the first label
     * keeps default layout params with no weight.
     */
    private void populateViews(List<String> airports) {
        container.addView(createAirportCodeView(airports.get(0)));
        container.setWeightSum(airports.size() - 1);
        for (int i = 1; i < airports.size(); i++) {
            container.addView(createDividerAirportCodeView(airports.get(i)));
        }
    }
    private TextView createAirportCodeView(String airportCode) {
        TextView airportCodeTextView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_airport_code, null);
        airportCodeTextView.setText(airportCode);
        return airportCodeTextView;
    }

    private View createDividerAirportCodeView(String airportCode) {
        View airportCodeWithDividerView = LayoutInflater.from(getContext()).inflate(R.layout.view_airport_code_with_divider, null);
        // Zero width with weight 1 makes the container split leftover space by weight instead of
        // by each label's measured text width.
        airportCodeWithDividerView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView airportCodeTextView = airportCodeWithDividerView.findViewById(R.id.airport_code);
        airportCodeTextView.setText(airportCode);
        return airportCodeWithDividerView;
    }
}
