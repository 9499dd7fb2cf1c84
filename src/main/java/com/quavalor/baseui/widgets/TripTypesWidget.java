/*
 * Trip type selector built from three radio buttons for one way, return and multi city. Clicking
 * one way or return restyles the buttons, records "O" or "R" as the selected trip type and
 * notifies the callback. A multi city click only notifies the callback, leaving styles and the
 * stored type unchanged. Return is selected at setup, so getTripType starts at "R". A callback
 * must be set before any click or setupTripTypeSelected call, because each one invokes it
 * directly.
 */
package com.quavalor.baseui.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.baseui.R;

public class TripTypesWidget extends LinearLayout {
    @BindView(R.id.flightsearch_trip_type_one_way_button)
    RadioButton oneWayButton;

    @BindView(R.id.flightsearch_trip_type_return_button)
    RadioButton returnButton;

    @BindView(R.id.flightsearch_trip_type_multi_button)
    RadioButton multiButton;

    @BindView(R.id.flightsearch_trip_types_buttons)
    RadioGroup tripTypeRadioButton;

    /**
     * Code read by getTripType: "R" for return, "O" for one way; nothing here stores a value for
     * multi city.
     */
    private String selectedTripType = "R";
    private OnTripTypeCheckedCallback callback;

    /**
     * For one way and return it is called after the styles and stored type are updated, so
     * getTripType already returns the new value inside the call.
     */
    public interface OnTripTypeCheckedCallback {
        void onOneWayChecked();
        void onReturnChecked();
        void onMultiCityChecked();
    }

    public TripTypesWidget(Context context) {
        super(context);
        setup();
    }

    public TripTypesWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public TripTypesWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TripTypesWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup();
    }

    public void setCallback(OnTripTypeCheckedCallback callback) {
        this.callback = callback;
    }

    public String getTripType() {
        return selectedTripType;
    }

    /**
     * Also notifies the callback, as a user click would; for example, true leads to
     * onOneWayChecked and getTripType returning "O".
     */
    public void setupTripTypeSelected(boolean isOneWay) {
        if (isOneWay) {
            setupOnOneWaySelected();
            callback.onOneWayChecked();
        } else {
            setupOnReturnWaySelected();
            callback.onReturnChecked();
        }
    }

    public void enableMultiCity(boolean isEnabled) {
        // GONE rather than INVISIBLE, so the hidden button takes no space in the row.
        multiButton.setVisibility(isEnabled ? VISIBLE : GONE);
    }

    private void setup() {
        // Inflates into this view so the bind below finds the buttons; binding also installs the
        // click handlers declared below.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_flight_types, this);
        ButterKnife.bind(this);

        // Matches the default selectedTripType of "R", so the shown selection and the stored type
        // agree from the start.
        setSelectedStateButton(oneWayButton, false);
        setSelectedStateButton(returnButton, true);
        setSelectedStateButton(multiButton, false);
    }

    @OnClick(R.id.flightsearch_trip_type_one_way_button)
    public void onTripTypeClickedForOneWay() {
        setupOnOneWaySelected();
        callback.onOneWayChecked();
    }

    @OnClick(R.id.flightsearch_trip_type_return_button)
    public void onTripTypeClickedForReturn() {
        setupOnReturnWaySelected();
        callback.onReturnChecked();
    }

    @OnClick(R.id.flightsearch_trip_type_multi_button)
    public void onTripTypeClickedForMultiCity() {
        // Multi city does not go through setSelectedStateButton, so the button styling and
        // selectedTripType keep their previous values.
        callback.onMultiCityChecked();
    }

    private void setupOnReturnWaySelected() {
        setSelectedStateButton(oneWayButton, false);
        setSelectedStateButton(returnButton, true);
        selectedTripType = "R";
    }

    private void setupOnOneWaySelected() {
        setSelectedStateButton(oneWayButton, true);
        setSelectedStateButton(returnButton, false);
        selectedTripType = "O";
    }

    /**
     * Resolves both fonts and both colors on every call, then applies bold and blue when selected,
     * or regular and grey otherwise. setChecked keeps the radio check state matching that styling.
     */
    private void setSelectedStateButton(RadioButton radioButton, boolean isSelected) {
        Typeface proximaBold = ResourcesCompat.getFont(getContext(), R.font.proxima_nova_bold);
        Typeface proximaRegular = ResourcesCompat.getFont(getContext(), R.font.proxima_nova_regular);
        int blueColor = ContextCompat.getColor(getContext(), R.color.sia_blue);
        int greyColor = ContextCompat.getColor(getContext(), R.color.dark_grey);
        if (isSelected) {
            radioButton.setTypeface(proximaBold);
            radioButton.setTextColor(blueColor);
        } else {
            radioButton.setTypeface(proximaRegular);
            radioButton.setTextColor(greyColor);
        }
        radioButton.setChecked(isSelected);
    }
}
