/*
 * ButterKnife binding that, on construction, finds the numbers widget's container LinearLayout by
 * id and stores it. unbind clears that field and throws IllegalStateException if it is called
 * again.
 */
package com.quavalor.booking.orb.flightcard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public final class OrbFlightNumbersWidget_ViewBinding implements Unbinder {
    private OrbFlightNumbersWidget target;

    @UiThread
    public OrbFlightNumbersWidget_ViewBinding(OrbFlightNumbersWidget target, View source) {
        this.target = target;

        // This throws if flightnumber_container is missing from source or is not a LinearLayout.
        target.container = Utils.findRequiredViewAsType(source, R.id.flightnumber_container, "field 'container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OrbFlightNumbersWidget target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
    }
}
