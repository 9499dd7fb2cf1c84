/*
 * Binder that fills RedeemFlightsWidget's four view fields from a source view and nulls them again
 * on unbind. Each lookup is required and typed, so a missing id or a view of another class throws
 * during construction instead of leaving a null field. unbind clears the target reference first,
 * so a second call throws IllegalStateException.
 */
package com.quavalor.baseui.widgets;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.baseui.R;

public class RedeemFlightsWidget_ViewBinding implements Unbinder {
    private RedeemFlightsWidget target;

    @UiThread
    public RedeemFlightsWidget_ViewBinding(RedeemFlightsWidget target) {
        // The widget is its own view root, so it serves as both the binding target and the source
        // searched for ids.
        this(target, target);
    }

    @UiThread
    public RedeemFlightsWidget_ViewBinding(RedeemFlightsWidget target, View source) {
        this.target = target;

        target.redeemFlightsRoot = Utils.findRequiredViewAsType(source, R.id.redeem_flights_root, "field 'redeemFlightsRoot'", RelativeLayout.class);
        target.redeemFlightsLoggedInContainer = Utils.findRequiredViewAsType(source, R.id.redeem_flights_loggedin_container, "field 'redeemFlightsLoggedInContainer'", RelativeLayout.class);
        target.redeemFlightsLoggedOutContainer = Utils.findRequiredViewAsType(source, R.id.redeem_flights_loggedout_container, "field 'redeemFlightsLoggedOutContainer'", RelativeLayout.class);
        target.redeemFlightsLoggedInSwitch = Utils.findRequiredViewAsType(source, R.id.redeem_flights_loggedin_switch, "field 'redeemFlightsLoggedInSwitch'", RedeemFlightORBSwitchCompat.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the target to a local before nulling the field lets the rest of the method clear
        // the views while the binder already counts as unbound.
        RedeemFlightsWidget target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.redeemFlightsRoot = null;
        target.redeemFlightsLoggedInContainer = null;
        target.redeemFlightsLoggedOutContainer = null;
        target.redeemFlightsLoggedInSwitch = null;
    }
}
