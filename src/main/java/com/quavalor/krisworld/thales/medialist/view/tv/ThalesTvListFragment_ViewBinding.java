/*
 * Binds the fragment's list, filter label, search text, search icon and loading spinner fields to
 * views found under the given root, and clears them again on unbind.
 */
package com.quavalor.krisworld.thales.medialist.view.tv;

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

public class ThalesTvListFragment_ViewBinding implements Unbinder {
  private ThalesTvListFragment target;

  @UiThread
  public ThalesTvListFragment_ViewBinding(ThalesTvListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the named class;
    // the quoted field text is used only in that error message.
    target.tvListRecyclerView = Utils.findRequiredViewAsType(source, R.id.thales_tv_list_recyclerview, "field 'tvListRecyclerView'", RecyclerView.class);
    target.tvListFilter = Utils.findRequiredViewAsType(source, R.id.thales_tv_list_filter, "field 'tvListFilter'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.thales_tv_search, "field 'tvSearch'", TextView.class);
    target.tvSearchImageView = Utils.findRequiredViewAsType(source, R.id.thales_tv_search_imageview, "field 'tvSearchImageView'", ImageView.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.thales_tv_loadingSpinner, "field 'loadingSpinner'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThalesTvListFragment target = this.target;
    // A second unbind throws instead of passing silently, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.tvListRecyclerView = null;
    target.tvListFilter = null;
    target.tvSearch = null;
    target.tvSearchImageView = null;
    target.loadingSpinner = null;
  }
}
