/*
 * Two-option radio selector for a carrier code, in which the checked option is bold and blue and
 * the other is regular and grey. Setup inflates and binds the buttons, then styles the first
 * option as selected. After that, a group listener swaps fonts and colours whenever the checked
 * button changes. Callers read the current choice through getFlightCarrierCode.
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

public class FlightCarrierCodesWidget extends LinearLayout {

    @BindView(R.id.flight_status_carrier_codes_sq_button) RadioButton sqButton;
    @BindView(R.id.flight_status_carrier_codes_mi_button) RadioButton miButton;
    @BindView(R.id.flight_status_carrier_codes_container) RadioGroup carrierCodesContainer;

    public FlightCarrierCodesWidget(Context context) {
        super(context);
        setup();
    }

    public FlightCarrierCodesWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public FlightCarrierCodesWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    public FlightCarrierCodesWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup();
    }

    /**
     * The starting style is applied by hand because setChecked(true) runs before the listener is
     * attached, so no callback fires for the initial selection.
     */
    private void setup() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_flight_status_by_number_carrier_codes, this);
        ButterKnife.bind(this);

        Typeface boldFont = ResourcesCompat.getFont(getContext(), R.font.proxima_nova_bold);
        Typeface regularFont = ResourcesCompat.getFont(getContext(), R.font.proxima_nova_regular);
        sqButton.setTypeface(boldFont);
        sqButton.setTextColor(ContextCompat.getColor(getContext(), R.color.sia_blue));
        sqButton.setChecked(true);
        miButton.setTypeface(regularFont);
        miButton.setChecked(false);
        miButton.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_grey));

        // Only the two known ids restyle. Any other id, including the -1 a RadioGroup passes when
        // its check is cleared, leaves the current styles unchanged.
        carrierCodesContainer.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.flight_status_carrier_codes_sq_button) {
                highlightSqCarrier();
            } else if (i == R.id.flight_status_carrier_codes_mi_button) {
                highlightMiCarrier();
            }
        });


    }

    /**
     * Returns "MI" only when that button is checked; any other state, including neither button
     * being checked, gives the "SQ" default.
     */
    public String getFlightCarrierCode() {
        String returnValue;
        if (miButton.isChecked()) {
            returnValue = "MI";
        } else {
            returnValue = "SQ";
        }
        return returnValue;
    }

    /**
     * Mirror of highlightSqCarrier with the roles swapped. Keep both in step so that only the
     * checked button appears bold and blue.
     */
    private void highlightMiCarrier() {
        Typeface boldFont = ResourcesCompat.getFont(getContext(), R.font.proxima_nova_bold);
        Typeface regularFont = ResourcesCompat.getFont(getContext(), R.font.proxima_nova_regular);

        sqButton.setTypeface(regularFont);
        sqButton.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_grey));
        miButton.setTypeface(boldFont);
        miButton.setTextColor(ContextCompat.getColor(getContext(), R.color.sia_blue));
    }

    /**
     * Same styling as the initial state in setup, so a change here should be matched there.
     */
    private void highlightSqCarrier() {
        Typeface boldFont = ResourcesCompat.getFont(getContext(), R.font.proxima_nova_bold);
        Typeface regularFont = ResourcesCompat.getFont(getContext(), R.font.proxima_nova_regular);

        sqButton.setTypeface(boldFont);
        sqButton.setTextColor(ContextCompat.getColor(getContext(), R.color.sia_blue));
        miButton.setTypeface(regularFont);
        miButton.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_grey));
    }
}
