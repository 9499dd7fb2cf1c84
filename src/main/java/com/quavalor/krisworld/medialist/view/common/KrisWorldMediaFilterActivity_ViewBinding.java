/*
 * Binds three views of the filter activity's layout to its fields by id, and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any root view it is given. A missing id, or a view of the wrong class
 * for toolbarTitle or toolbar, makes the findRequired helpers throw at bind time.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class KrisWorldMediaFilterActivity_ViewBinding implements Unbinder {
  private KrisWorldMediaFilterActivity target;

  @UiThread
  public KrisWorldMediaFilterActivity_ViewBinding(KrisWorldMediaFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KrisWorldMediaFilterActivity_ViewBinding(KrisWorldMediaFilterActivity target,
      View source) {
    this.target = target;

    target.krisWorldFilterLayout = Utils.findRequiredView(source, R.id.krisworld_filter_layout, "field 'krisWorldFilterLayout'");
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisWorldMediaFilterActivity target = this.target;
    // A binding can be cleared once; target is nulled right after this check, so a second unbind
    // call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.krisWorldFilterLayout = null;
    target.toolbarTitle = null;
    target.toolbar = null;
  }
}
