/*
 * Binds FlightStatusFragment's view pager and tab layout by id from the given root view. unbind
 * clears both fields and throws if it is called a second time.
 */
package com.quavalor.flightstatus;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class FlightStatusFragment_ViewBinding implements Unbinder {
  private FlightStatusFragment target;

  @UiThread
  public FlightStatusFragment_ViewBinding(FlightStatusFragment target, View source) {
    this.target = target;

    // Throws if either id is missing or the view has another type, so the fragment never receives
    // a null pager or tab layout here.
    target.viewPager = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.FlightStatusIds.flightstatus_view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.FlightStatusIds.flightstatus_tab_view, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightStatusFragment target = this.target;
    // A second unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
