/*
 * Binds six views of the ThalesPlaylistSeeAllActivity layout into the activity's fields with
 * Butter Knife and clears them again on unbind. Construction looks each view up by id under a root
 * view and assigns it; unbind, allowed once, drops the activity reference and nulls all six
 * fields.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.baseui.ThalesMediaRemote;

public class ThalesPlaylistSeeAllActivity_ViewBinding implements Unbinder {
  private ThalesPlaylistSeeAllActivity target;

  @UiThread
  public ThalesPlaylistSeeAllActivity_ViewBinding(ThalesPlaylistSeeAllActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set before this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThalesPlaylistSeeAllActivity_ViewBinding(ThalesPlaylistSeeAllActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field text only names the field in that error.
    target.seeAllRecyclerView = Utils.findRequiredViewAsType(source, R.id.thales_playlist_seeall_recycler_view, "field 'seeAllRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.thales_playlist_toolbarTitle, "field 'toolbar'", TextView.class);
    target.topRightDelete = Utils.findRequiredViewAsType(source, R.id.thales_playlist_top_right_delete, "field 'topRightDelete'", ImageView.class);
    target.topRightReorder = Utils.findRequiredViewAsType(source, R.id.thales_playlist_top_right_reorder, "field 'topRightReorder'", ImageView.class);
    target.thalesMediaRemote = Utils.findRequiredViewAsType(source, R.id.remote_control_view, "field 'thalesMediaRemote'", ThalesMediaRemote.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.thales_playlist_seeall_loadingSpinner, "field 'loadingSpinner'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThalesPlaylistSeeAllActivity target = this.target;
    // target doubles as the bound flag: it is nulled before the fields, so a second unbind fails
    // here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seeAllRecyclerView = null;
    target.toolbar = null;
    target.topRightDelete = null;
    target.topRightReorder = null;
    target.thalesMediaRemote = null;
    target.loadingSpinner = null;
  }
}
