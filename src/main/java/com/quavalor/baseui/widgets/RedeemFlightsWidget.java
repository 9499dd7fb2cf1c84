/*
 * Compound view that inflates widget_redeem_flights into itself, binds a root, two containers and
 * a switch, and switches between a logged-in container holding the switch and a logged-out
 * container. Callers drive it through updateLoginState and setRedeemFlightsOption. They read the
 * switch's checked state back through getRedeemFlightState or isRedeemFlightSwitchEnabled. Every
 * constructor ends with setup, so the bound views exist before any public method runs.
 */
package com.quavalor.baseui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.baseui.R;
import com.quavalor.baseui.R2;

public class RedeemFlightsWidget extends LinearLayout {

    /**
     * Bound by setup, and made visible by updateLoginState in both of its branches.
     */
    @BindView(R2.id.redeem_flights_root)
    RelativeLayout redeemFlightsRoot;

    @BindView(R2.id.redeem_flights_loggedin_container)
    RelativeLayout redeemFlightsLoggedInContainer;

    @BindView(R2.id.redeem_flights_loggedout_container)
    RelativeLayout redeemFlightsLoggedOutContainer;

    @BindView(R2.id.redeem_flights_loggedin_switch)
    RedeemFlightORBSwitchCompat redeemFlightsLoggedInSwitch;

    public RedeemFlightsWidget(Context context) {
        super(context);
        setup();
    }

    public RedeemFlightsWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public RedeemFlightsWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    public RedeemFlightsWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup();
    }

    /**
     * Gives the same result as isRedeemFlightSwitchEnabled: both report whether the switch is
     * checked, not whether it is enabled.
     */
    public boolean getRedeemFlightState() {
        return redeemFlightsLoggedInSwitch.isChecked();
    }

    public RedeemFlightORBSwitchCompat getRedeemFlightSwitch() {
        return redeemFlightsLoggedInSwitch;
    }

    public boolean isRedeemFlightSwitchEnabled() {
        return redeemFlightsLoggedInSwitch.isChecked();
    }

    /**
     * Only checks or unchecks the switch; the visibility of the containers is left to
     * updateLoginState.
     */
    public void setRedeemFlightsOption(boolean isLoggedIn) {
        redeemFlightsLoggedInSwitch.setChecked(isLoggedIn);
    }

    /**
     * Inflating with this as parent must come before ButterKnife.bind, because binding looks up
     * the inflated children by id.
     */
    private void setup() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_redeem_flights, this);
        ButterKnife.bind(this);
    }

    public void updateLoginState (boolean isLoggedIn) {
        if (isLoggedIn) {
            redeemFlightsRoot.setVisibility(VISIBLE);
            redeemFlightsLoggedInContainer.setVisibility(VISIBLE);
            redeemFlightsLoggedOutContainer.setVisibility(GONE);
        } else {
            redeemFlightsRoot.setVisibility(VISIBLE);
            // Unchecking on logout makes later reads return false: a checked switch, then
            // updateLoginState(false), then getRedeemFlightState() gives false. The logged-in
            // branch leaves the switch as it was.
            redeemFlightsLoggedInSwitch.setChecked(false);
            redeemFlightsLoggedInContainer.setVisibility(GONE);
            redeemFlightsLoggedOutContainer.setVisibility(VISIBLE);
        }
    }
}
