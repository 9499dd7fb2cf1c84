/*
 * Butter Knife binding for the passengers widget: the constructor finds the required container by
 * id and stores it in widgetLayout, and unbind clears it once and throws if called again.
 */
package com.quavalor.mytrips.details.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.mytrips.MyTripsResources;

public class MyTripsPassengersWidget_ViewBinding implements Unbinder {
    private MyTripsPassengersWidget target;

    @UiThread
    public MyTripsPassengersWidget_ViewBinding(MyTripsPassengersWidget target, View source) {
        this.target = target;

        target.widgetLayout = Utils.findRequiredViewAsType(source,
                MyTripsResources.ResourceIds.my_trips_passengers_widget_container,
                "field 'widgetLayout'",
                LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyTripsPassengersWidget target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.widgetLayout = null;
    }
}
