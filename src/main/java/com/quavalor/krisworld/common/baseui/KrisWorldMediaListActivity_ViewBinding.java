/*
 * Butter Knife binding that finds three views of KrisWorldMediaListActivity by id, writes them
 * into its fields, and nulls those fields again on unbind.
 */
package com.quavalor.krisworld.common.baseui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class KrisWorldMediaListActivity_ViewBinding implements Unbinder {
  private KrisWorldMediaListActivity target;

  @UiThread
  public KrisWorldMediaListActivity_ViewBinding(KrisWorldMediaListActivity target) {
    // Searches from the window's decor view, so it needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KrisWorldMediaListActivity_ViewBinding(KrisWorldMediaListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.krisWorldMediaRemoteView = Utils.findRequiredViewAsType(source, R.id.remote_control_view, "field 'krisWorldMediaRemoteView'", KrisWorldMediaRemoteView.class);
    target.frameLayoutContents = Utils.findRequiredViewAsType(source, R.id.krisworld_content_framelayout, "field 'frameLayoutContents'", FrameLayout.class);
    target.krisworldLoadingIndicator = Utils.findRequiredViewAsType(source, R.id.loadingSpinner, "field 'krisworldLoadingIndicator'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisWorldMediaListActivity target = this.target;
    // Unbinding works once; a second call throws because the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the activity is no longer held here.
    this.target = null;

    target.krisWorldMediaRemoteView = null;
    target.frameLayoutContents = null;
    target.krisworldLoadingIndicator = null;
  }
}
