/*
 * Binds the see-all activity's view fields to views in its layout by id, and clears them again on
 * unbind. The constructor looks each id up under a source view right away, so the activity's
 * content view must be set before a binding is created. unbind nulls exactly the fields the
 * constructor set.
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

public class KrisWorldPlaylistContinueWatchingSeeAllActivity_ViewBinding implements Unbinder {
  private KrisWorldPlaylistContinueWatchingSeeAllActivity target;

  @UiThread
  public KrisWorldPlaylistContinueWatchingSeeAllActivity_ViewBinding(
      KrisWorldPlaylistContinueWatchingSeeAllActivity target) {
    // Uses the window's decor view as the search root, so the ids are found anywhere in the
    // activity's window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KrisWorldPlaylistContinueWatchingSeeAllActivity_ViewBinding(
      KrisWorldPlaylistContinueWatchingSeeAllActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception that names the field if the id is absent or the
    // view cannot be cast to the field's type.
    target.krisworldMediaContinueWatchingSeeAllRecyclerView = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_continuewatchingseeall_recyclerview, "field 'krisworldMediaContinueWatchingSeeAllRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // rootLayout is bound as a plain View, so any view type with that id is accepted.
    target.rootLayout = Utils.findRequiredView(source, R.id.krisworldmedia_seeall_container, "field 'rootLayout'");
    target.seeAllDelete = Utils.findRequiredViewAsType(source, R.id.playlist_seeall_delete_forlist, "field 'seeAllDelete'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
    target.krisWorldMediaRemoteView = Utils.findRequiredViewAsType(source, R.id.remote_control_view, "field 'krisWorldMediaRemoteView'", KrisWorldMediaRemoteView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisWorldPlaylistContinueWatchingSeeAllActivity target = this.target;
    // unbind works only once. The first call clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.krisworldMediaContinueWatchingSeeAllRecyclerView = null;
    target.toolbar = null;
    target.rootLayout = null;
    target.seeAllDelete = null;
    target.toolbarTitle = null;
    target.krisWorldMediaRemoteView = null;
  }
}
