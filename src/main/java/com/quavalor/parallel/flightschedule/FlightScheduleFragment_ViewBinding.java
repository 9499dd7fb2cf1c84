/*
 * Looks up the flight schedule fragment's widgets by id, assigns them to its @BindView fields and
 * routes search button taps to onSearchClicked. unbind clears every one of them. The two date
 * containers use ids from the baseui library's resources but are looked up under the same source
 * view as the rest.
 */
package com.quavalor.parallel.flightschedule;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.baseui.widgets.DepartureReturnDateWidget;
import com.quavalor.baseui.widgets.OdSelectorWidget;
import com.quavalor.baseui.widgets.TripTypesWidget;
import com.quavalor.parallel.R;

public class FlightScheduleFragment_ViewBinding implements Unbinder {
    private FlightScheduleFragment target;

    private View searchButtonView;

    @UiThread
    public FlightScheduleFragment_ViewBinding(FlightScheduleFragment target, View source) {
        this.target = target;

        target.odSelectorWidget = Utils.findRequiredViewAsType(source, R.id.flightschedule_odselector_widget, "field 'odSelectorWidget'", OdSelectorWidget.class);
        target.dateWidget = Utils.findRequiredViewAsType(source, R.id.flightschedule_departure_return_date_widget, "field 'dateWidget'", DepartureReturnDateWidget.class);
        // The button is found once, cast for the field and kept so unbind can detach its listener.
        View view = Utils.findRequiredView(source, R.id.flightschedule_search_button, "field 'searchButton' and method 'onSearchClicked'");
        target.searchButton = Utils.castView(view, R.id.flightschedule_search_button, "field 'searchButton'", AppCompatButton.class);
        searchButtonView = view;
        // Rapid repeat taps are filtered out, so a quick double tap calls onSearchClicked once.
        searchButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClicked();
            }
        });
        // Each required lookup throws with the quoted field name in its message if the id is
        // absent or the view has another type.
        target.tripTypesWidget = Utils.findRequiredViewAsType(source, R.id.flightschedule_trip_types_widget, "field 'tripTypesWidget'", TripTypesWidget.class);
        target.departureDateContainer = Utils.findRequiredViewAsType(source, com.quavalor.baseui.R.id.departurereturndate_departure_container, "field 'departureDateContainer'", LinearLayout.class);
        target.returnDateContainer = Utils.findRequiredViewAsType(source, com.quavalor.baseui.R.id.departurereturndate_return_container, "field 'returnDateContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FlightScheduleFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.odSelectorWidget = null;
        target.dateWidget = null;
        target.searchButton = null;
        target.tripTypesWidget = null;
        target.departureDateContainer = null;
        // With returnDateContainer null, the fragment's isReturnTripSelected returns false rather
        // than failing.
        target.returnDateContainer = null;

        // Detaching the listener means a late tap can no longer reach onSearchClicked.
        searchButtonView.setOnClickListener(null);
        searchButtonView = null;
    }
}
