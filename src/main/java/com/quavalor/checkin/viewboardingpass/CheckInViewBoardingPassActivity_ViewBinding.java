/*
 * Looks up four views of the boarding pass screen by resource id and stores them in the activity's
 * fields, then clears them on unbind. Every lookup is a required one, so a missing id, or a view
 * of the wrong type, fails at binding time instead of leaving a null field.
 */
package com.quavalor.checkin.viewboardingpass;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.baseui.widgets.SqViewPager;

public class CheckInViewBoardingPassActivity_ViewBinding implements Unbinder {
  private CheckInViewBoardingPassActivity target;

  @UiThread
  public CheckInViewBoardingPassActivity_ViewBinding(CheckInViewBoardingPassActivity target,
      View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.boarding_pass_view_pager, "field 'viewPager'", SqViewPager.class);
    target.lastUpdated = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_last_updated, "field 'lastUpdated'", TextView.class);
    // pageIndicator is bound as a plain View, so no type check is made on it.
    target.pageIndicator = Utils.findRequiredView(source, R.id.boarding_pass_view_pager_indicator, "field 'pageIndicator'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_swipe_to_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInViewBoardingPassActivity target = this.target;
    // A binding can be unbound only once, and a second call throws. target is nulled before the
    // fields are cleared, which is what makes the check hold.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.lastUpdated = null;
    target.pageIndicator = null;
    target.swipeRefreshLayout = null;
  }
}
