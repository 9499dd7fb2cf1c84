/*
 * Binds the fragment's moreMenuOptions field to the ListView with id more_menu_options under the
 * given root, and clears it on unbind.
 */
package com.quavalor.moremenu;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class MoreMenuFragment_ViewBinding implements Unbinder {
  private MoreMenuFragment target;

  @UiThread
  public MoreMenuFragment_ViewBinding(MoreMenuFragment target, View source) {
    this.target = target;

    // Throws if source has no view with that id or the view found is not a ListView.
    target.moreMenuOptions = Utils.findRequiredViewAsType(source, R.id.more_menu_options, "field 'moreMenuOptions'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreMenuFragment target = this.target;
    // Unbinding twice throws because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreMenuOptions = null;
  }
}
