/*
 * Binds and releases ContextualHomeFragment's list view with ButterKnife. The constructor looks up
 * contextual_home_list in the given root and throws if it is missing or not a RecyclerView. unbind
 * clears the reference and throws if it is called a second time.
 */
package com.quavalor.foundation.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class ContextualHomeFragment_ViewBinding implements Unbinder {
  private ContextualHomeFragment target;

  @UiThread
  public ContextualHomeFragment_ViewBinding(ContextualHomeFragment target, View source) {
    this.target = target;

    target.homeList = Utils.findRequiredViewAsType(source, R.id.contextual_home_list, "field 'homeList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContextualHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeList = null;
  }
}
