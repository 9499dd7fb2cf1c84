/*
 * Looks up the four views the next-trip view needs by id and assigns them to its fields. A missing
 * view, or one of another type, fails at bind time with a message naming the field. Unbind nulls
 * those fields and can run only once.
 */
package com.quavalor.mytrips.contextualjourney;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.mytrips.R;

public class MyTripsContextualJourneyNextTripView_ViewBinding implements Unbinder {

  private MyTripsContextualJourneyNextTripView target;

  @UiThread
  public MyTripsContextualJourneyNextTripView_ViewBinding(MyTripsContextualJourneyNextTripView target, View source) {
    this.target = target;

    // The description string appears in the error raised when the view is absent or has an
    // unexpected type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details, "field 'viewPager'", ViewPager.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_scrollview, "field 'scrollView'", NestedScrollView.class);
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_view_pager_count, "field 'pagerIndicator'", LinearLayout.class);
    target.lastUpdatedTime = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_last_updated_time, "field 'lastUpdatedTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTripsContextualJourneyNextTripView target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.scrollView = null;
    target.pagerIndicator = null;
    target.lastUpdatedTime = null;
  }
}
