/*
 * Binds the playlist see-all activity's view fields to views in its layout, looked up by resource
 * id, and clears them again. The constructor fills seven fields on the target; unbind nulls them
 * and drops the target, so each binding can be undone once.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaRemoteView;

public class KrisWorldPlaylistMediaSeeAllActivity_ViewBinding implements Unbinder {
  private KrisWorldPlaylistMediaSeeAllActivity target;

  /**
   * Searches the window's decor view, so the layout must already be set before this constructor
   * runs, or the required lookups will fail.
   */
  @UiThread
  public KrisWorldPlaylistMediaSeeAllActivity_ViewBinding(KrisWorldPlaylistMediaSeeAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KrisWorldPlaylistMediaSeeAllActivity_ViewBinding(KrisWorldPlaylistMediaSeeAllActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted field name appears in the error message.
    target.krisworldPlaylistSeeAllRecyclerView = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_playlistseeall_recyclerview, "field 'krisworldPlaylistSeeAllRecyclerView'", RecyclerView.class);
    target.seeAllDelete = Utils.findRequiredViewAsType(source, R.id.playlist_seeall_delete_forlist, "field 'seeAllDelete'", ImageView.class);
    target.playlistSeeAllReorder = Utils.findRequiredViewAsType(source, R.id.playlist_seeall_reorder_forlist, "field 'playlistSeeAllReorder'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The container is bound only as a plain View, so any view type in the layout is accepted.
    target.krisworldMediaSeeAllContainer = Utils.findRequiredView(source, R.id.krisworldmedia_seeall_container, "field 'krisworldMediaSeeAllContainer'");
    target.krisWorldMediaRemoteView = Utils.findRequiredViewAsType(source, R.id.remote_control_view, "field 'krisWorldMediaRemoteView'", KrisWorldMediaRemoteView.class);
  }

  /**
   * Subclasses that override this must call super so these fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    KrisWorldPlaylistMediaSeeAllActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.krisworldPlaylistSeeAllRecyclerView = null;
    target.seeAllDelete = null;
    target.playlistSeeAllReorder = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.krisworldMediaSeeAllContainer = null;
    target.krisWorldMediaRemoteView = null;
  }
}
