/*
 * Fills the five view fields of the trip-details activity from the inflated layout and clears them
 * again on unbind. Each lookup fails with an exception if its id is missing or the view is of
 * another type, and the description string names the field in that message. unbind works only
 * once: a second call throws.
 */
package com.quavalor.mytrips.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.mytrips.MyTripsResources;

public class MyTripsViewTripDetailsActivity_ViewBinding implements Unbinder {
    private MyTripsViewTripDetailsActivity target;

    @UiThread
    public MyTripsViewTripDetailsActivity_ViewBinding(MyTripsViewTripDetailsActivity target, View source) {
        // Kept so that unbind knows which activity's fields to clear. Null here means the bindings
        // are already gone.
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_view_trip_details, "field 'viewPager'", ViewPager.class);
        target.scrollView = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_view_trip_details_scrollview, "field 'scrollView'", ScrollView.class);
        target.pagerIndicator = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_view_trip_details_view_pager_count, "field 'pagerIndicator'", LinearLayout.class);
        target.lastUpdatedTime = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_view_trip_details_last_updated_time, "field 'lastUpdatedTime'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_view_trip_details_swipe_to_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTripsViewTripDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields, so any later unbind call hits the exception above.
        this.target = null;

        // After this the activity's view fields are null, which is why setRefreshEnabled checks
        // swipeRefreshLayout.
        target.viewPager = null;
        target.scrollView = null;
        target.pagerIndicator = null;
        target.lastUpdatedTime = null;
        target.swipeRefreshLayout = null;
    }
}
