/*
 * Looks up three views of the detail activity by id and stores them in its fields, then clears
 * them again on unbind.
 */
package com.quavalor.krisworld.thales.medialist.detail.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.baseui.ThalesMediaRemote;

public class ThalesMediaListItemDetailActivity_ViewBinding implements Unbinder {
  private ThalesMediaListItemDetailActivity target;

  @UiThread
  public ThalesMediaListItemDetailActivity_ViewBinding(ThalesMediaListItemDetailActivity target) {
    // Uses the window's decor view as the root of the search, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThalesMediaListItemDetailActivity_ViewBinding(ThalesMediaListItemDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.thales_medialist_itemdetails_framelayout, "field 'frameLayout'", FrameLayout.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.thales_medialist_itemdetails_loadingSpinner, "field 'loadingSpinner'", ConstraintLayout.class);
    target.thalesMediaRemote = Utils.findRequiredViewAsType(source, R.id.remote_control_view, "field 'thalesMediaRemote'", ThalesMediaRemote.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThalesMediaListItemDetailActivity target = this.target;
    // A second unbind throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.loadingSpinner = null;
    target.thalesMediaRemote = null;
  }
}
