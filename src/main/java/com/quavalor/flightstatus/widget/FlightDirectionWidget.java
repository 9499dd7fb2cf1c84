/*
 * Radio selector between departing and arriving, styled so the checked choice is bold and blue and
 * the other is regular and grey. Setup inflates and binds the views, starts with the depart option
 * checked and styled, then attaches a group listener that restyles the buttons on each change.
 * getFlightDirection reports the choice as a fixed uppercase string.
 */
package com.quavalor.flightstatus.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.flightstatus.R;

public class FlightDirectionWidget extends LinearLayout {

    @BindView(R.id.flightstatus_depart_button) RadioButton departButton;
    @BindView(R.id.flightstatus_arrive_button) RadioButton arriveButton;
    @BindView(R.id.flightstatus_flight_direction_container) RadioGroup flightDirectionContainer;

    public FlightDirectionWidget(Context context) {
        super(context);
        setup();
    }

    public FlightDirectionWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public FlightDirectionWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    public FlightDirectionWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup();
    }

    /**
     * Starting styles are set directly because setChecked(true) is called before the listener
     * exists, so it triggers no restyle.
     */
    private void setup() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_flight_direction, this);
        ButterKnife.bind(this);

        Typeface boldFont = ResourcesCompat.getFont(getContext(), R.font.proxima_nova_bold);
        Typeface regularFont = ResourcesCompat.getFont(getContext(), R.font.proxima_nova_regular);
        departButton.setTypeface(boldFont);
        departButton.setTextColor(ContextCompat.getColor(getContext(), R.color.sia_blue));
        departButton.setChecked(true);
        arriveButton.setTypeface(regularFont);
        arriveButton.setChecked(false);
        arriveButton.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_grey));

        // Ids other than the two buttons, such as the -1 sent when the check is cleared, cause no
        // restyle.
        flightDirectionContainer.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.flightstatus_depart_button) {
                highlightDepartButton();
            } else if (i == R.id.flightstatus_arrive_button) {
                highlightArriveButton();
            }
        });
    }

    /**
     * Gives "DEPARTING" whenever the arrive button is not checked, including when neither button
     * is checked.
     */
    public String getFlightDirection() {
        return arriveButton.isChecked() ? "ARRIVING" : "DEPARTING";
    }

    /**
     * Keep in step with highlightDepartButton and the initial styling in setup. Together they keep
     * the checked button bold and blue.
     */
    private void highlightArriveButton() {
        Typeface boldFont = ResourcesCompat.getFont(getContext(), R.font.proxima_nova_bold);
        Typeface regularFont = ResourcesCompat.getFont(getContext(), R.font.proxima_nova_regular);

        departButton.setTypeface(regularFont);
        departButton.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_grey));
        arriveButton.setTypeface(boldFont);
        arriveButton.setTextColor(ContextCompat.getColor(getContext(), R.color.sia_blue));

    }

    /**
     * Reverses highlightArriveButton and restores the look that setup gives the starting state.
     */
    private void highlightDepartButton() {
        Typeface boldFont = ResourcesCompat.getFont(getContext(), R.font.proxima_nova_bold);
        Typeface regularFont = ResourcesCompat.getFont(getContext(), R.font.proxima_nova_regular);

        departButton.setTypeface(boldFont);
        departButton.setTextColor(ContextCompat.getColor(getContext(), R.color.sia_blue));
        arriveButton.setTypeface(regularFont);
        arriveButton.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_grey));

    }
}
