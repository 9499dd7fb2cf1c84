/*
 * Binds the activity's pager and tab layout from a root view when constructed, and clears both
 * references on unbind.
 */
package com.quavalor.checkin.summary;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quavalor.R;

public class CheckInSummaryActivity_ViewBinding implements Unbinder {
  private CheckInSummaryActivity target;

  @UiThread
  public CheckInSummaryActivity_ViewBinding(CheckInSummaryActivity target, View source) {
    this.target = target;

    // Both lookups are required: a missing id, or a view of another type, makes the constructor
    // throw, and the quoted field name appears in the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.checkin_summary_view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.checkin_summary_tab_view, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInSummaryActivity target = this.target;
    // Unbind can run only once; a second call throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
