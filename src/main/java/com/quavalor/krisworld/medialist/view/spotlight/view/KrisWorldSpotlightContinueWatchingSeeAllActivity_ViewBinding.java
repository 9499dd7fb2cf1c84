/*
 * Looks up six views of the continue-watching see-all screen by id and stores them in the
 * activity's fields, then clears those fields again on unbind. The one-argument constructor
 * searches from the window's decor view, and the two-argument one searches from any given root.
 * unbind works once per binding.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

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

public class KrisWorldSpotlightContinueWatchingSeeAllActivity_ViewBinding implements Unbinder {
  private KrisWorldSpotlightContinueWatchingSeeAllActivity target;

  @UiThread
  public KrisWorldSpotlightContinueWatchingSeeAllActivity_ViewBinding(
      KrisWorldSpotlightContinueWatchingSeeAllActivity target) {
    // Uses the decor view as the search root, so the content layout must already be set on the
    // window when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KrisWorldSpotlightContinueWatchingSeeAllActivity_ViewBinding(
      KrisWorldSpotlightContinueWatchingSeeAllActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of a different type, raises an exception
    // that names the quoted field. A layout change that drops one of these ids therefore fails
    // here, at bind time.
    target.krisworldMediaContinueWatchingSeeAllRecyclerView = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_continuewatchingseeall_recyclerview, "field 'krisworldMediaContinueWatchingSeeAllRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // rootLayout is fetched without a type check, so any View with that id is accepted.
    target.rootLayout = Utils.findRequiredView(source, R.id.krisworldmedia_seeall_container, "field 'rootLayout'");
    target.seeAllDelete = Utils.findRequiredViewAsType(source, R.id.playlist_seeall_delete_forlist, "field 'seeAllDelete'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
    target.krisWorldMediaRemoteView = Utils.findRequiredViewAsType(source, R.id.remote_control_view, "field 'krisWorldMediaRemoteView'", KrisWorldMediaRemoteView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisWorldSpotlightContinueWatchingSeeAllActivity target = this.target;
    // The target is cleared before the fields, so a second unbind finds null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity stops holding on to its layout views once it is
    // unbound.
    target.krisworldMediaContinueWatchingSeeAllRecyclerView = null;
    target.toolbar = null;
    target.rootLayout = null;
    target.seeAllDelete = null;
    target.toolbarTitle = null;
    target.krisWorldMediaRemoteView = null;
  }
}
