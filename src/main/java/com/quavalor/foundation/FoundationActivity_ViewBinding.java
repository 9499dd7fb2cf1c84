/*
 * Binds the views and colours that FoundationActivity needs from its inflated layout, and clears
 * the view fields again on unbind. The constructor looks up the bottom navigation bar and the
 * offline bar by id and reads two colour resources. unbind nulls only the two view references, and
 * it may run just once per binding.
 */
package com.quavalor.foundation;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quavalor.R;
import com.quavalor.baseui.widgets.SqOfflineBarView;

public class FoundationActivity_ViewBinding implements Unbinder {
  private FoundationActivity target;

  @UiThread
  public FoundationActivity_ViewBinding(FoundationActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoundationActivity_ViewBinding(FoundationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name is used in that error message.
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.foundation_bottom_navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.offlineBarView = Utils.findRequiredViewAsType(source, R.id.offline_bar_main, "field 'offlineBarView'", SqOfflineBarView.class);

    Context context = source.getContext();
    target.colorHomeToolbarBackground = ContextCompat.getColor(context, R.color.home_toolbar_background);
    target.colorToolbarBackground = ContextCompat.getColor(context, R.color.toolbar_background);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoundationActivity target = this.target;
    // The first unbind sets target to null, so a second call on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationView = null;
    target.offlineBarView = null;
  }
}
