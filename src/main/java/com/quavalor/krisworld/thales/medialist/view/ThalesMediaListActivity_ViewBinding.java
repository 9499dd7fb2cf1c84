/*
 * Looks up three views of a ThalesMediaListActivity by id and stores them in its fields, then
 * clears those fields again when unbind is called.
 */
package com.quavalor.krisworld.thales.medialist.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.baseui.ThalesMediaRemote;

public class ThalesMediaListActivity_ViewBinding implements Unbinder {
  private ThalesMediaListActivity target;

  @UiThread
  public ThalesMediaListActivity_ViewBinding(ThalesMediaListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // in place or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThalesMediaListActivity_ViewBinding(ThalesMediaListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another class, naming the field in
    // the message. The fields are set in order, so an earlier failure leaves the later ones unset.
    target.thalesMediaRemote = Utils.findRequiredViewAsType(source, R.id.remote_control_view, "field 'thalesMediaRemote'", ThalesMediaRemote.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.thales_content_framelayout, "field 'frameLayout'", FrameLayout.class);
    target.parentContainer = Utils.findRequiredViewAsType(source, R.id.thales_content_parent_container, "field 'parentContainer'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThalesMediaListActivity target = this.target;
    // A second unbind throws because target is already null. Clearing target first also drops this
    // binding's reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thalesMediaRemote = null;
    target.frameLayout = null;
    target.parentContainer = null;
  }
}
