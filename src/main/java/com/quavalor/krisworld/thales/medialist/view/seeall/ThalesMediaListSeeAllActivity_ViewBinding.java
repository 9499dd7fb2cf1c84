/*
 * Binds four views of the see-all activity into its fields, then clears them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches a
 * view it is given. unbind must be called once, before the target is discarded.
 */
package com.quavalor.krisworld.thales.medialist.view.seeall;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.baseui.ThalesMediaRemote;

public class ThalesMediaListSeeAllActivity_ViewBinding implements Unbinder {
  private ThalesMediaListSeeAllActivity target;

  @UiThread
  public ThalesMediaListSeeAllActivity_ViewBinding(ThalesMediaListSeeAllActivity target) {
    // Searching the decor view lets any view in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThalesMediaListSeeAllActivity_ViewBinding(ThalesMediaListSeeAllActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or if the view has another type, and the quoted
    // field name appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mediaRecyclerView = Utils.findRequiredViewAsType(source, R.id.thales_seeall_media_recycler_view, "field 'mediaRecyclerView'", RecyclerView.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.thales_seeall_loadingSpinner, "field 'loadingSpinner'", ConstraintLayout.class);
    target.thalesMediaRemote = Utils.findRequiredViewAsType(source, R.id.remote_control_view, "field 'thalesMediaRemote'", ThalesMediaRemote.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThalesMediaListSeeAllActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mediaRecyclerView = null;
    target.loadingSpinner = null;
    target.thalesMediaRemote = null;
  }
}
