/*
 * A custom LinearLayout that shows a passenger summary and a cabin class label, and keeps the
 * counts and class code behind them. Each constructor runs setup: it inflates the layout into this
 * view, has the application's Dagger component inject the converter and formatter, binds the two
 * TextViews with ButterKnife, then resets. setPassengerCabinClass is the one path that writes the
 * four fields, and it refreshes both labels as it does so. As a result, the getters return
 * whatever was last displayed, which after setup is 1 adult, 0 children, 0 infants, class "Y".
 */
package com.quavalor.booking.flightsearch;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.flights.support.CabinClassCodeConverter;

import javax.inject.Inject;

public class PassengersCabinClassWidget extends LinearLayout {
    @Inject CabinClassCodeConverter cabinClassCodeConverter;
    @Inject PassengerSummaryFormatter passengerCountFormatter;

    @BindView(R.id.flightsearch_passenger_selection_count) TextView passengerSelectionCount;
    @BindView(R.id.flightsearch_cabin_class_selection) TextView cabinClassSelection;

    private int adult;
    private int child;
    private int infant;
    private String cabinClass;

    public PassengersCabinClassWidget(Context context) {
        super(context);
        setup();
    }

    public PassengersCabinClassWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public PassengersCabinClassWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    private void setup() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_passengers_cabin_class, this);
        ((SqApplication) ((Activity) getContext()).getApplication()).getAppComponent().inject(this);
        // Binding must follow the inflate, because the TextViews exist only once the layout has
        // been added. resetToDefault must come after both injection and binding, or the formatter
        // and the TextViews would still be null.
        ButterKnife.bind(this);
        resetToDefault();
    }

    public void resetToDefault() {
        setPassengerCabinClass(1, 0, 0, "Y");
    }

    /**
     * No range or null checks are made; the values go unchanged to the formatter and the
     * converter. The fields are assigned before the views update, so if formatting throws, the
     * getters already report the new values.
     */
    public void setPassengerCabinClass(int adult, int child, int infant, String cabinClass) {
        this.adult = adult;
        this.child = child;
        this.infant = infant;
        this.cabinClass = cabinClass;

        String passengerSummary = passengerCountFormatter.formatPassengers(adult, child, infant);
        passengerSelectionCount.setText(passengerSummary);
        cabinClassSelection.setText(cabinClassCodeConverter.getClassStringRes(cabinClass));
    }

    public int getAdult() {
        return adult;
    }

    public int getChild() {
        return child;
    }

    public int getInfant() {
        return infant;
    }

    public String getCabinClass() {
        return cabinClass;
    }
}
