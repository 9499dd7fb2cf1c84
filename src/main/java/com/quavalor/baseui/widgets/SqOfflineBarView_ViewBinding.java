/*
 * Binds a SqOfflineBarView's offlineBar field to the RelativeLayout with id offline_bar found
 * under the source view, and clears that field on unbind; unbind works once and throws if
 * repeated.
 */
package com.quavalor.baseui.widgets;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.baseui.R;

public class SqOfflineBarView_ViewBinding implements Unbinder {
  private SqOfflineBarView target;

  @UiThread
  public SqOfflineBarView_ViewBinding(SqOfflineBarView target) {
    // The widget itself is searched, so its children must exist before this runs.
    this(target, target);
  }

  @UiThread
  public SqOfflineBarView_ViewBinding(SqOfflineBarView target, View source) {
    this.target = target;

    target.offlineBar = Utils.findRequiredViewAsType(source, R.id.offline_bar, "field 'offlineBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SqOfflineBarView target = this.target;
    // target is nulled just below, so this check is what rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offlineBar = null;
  }
}
