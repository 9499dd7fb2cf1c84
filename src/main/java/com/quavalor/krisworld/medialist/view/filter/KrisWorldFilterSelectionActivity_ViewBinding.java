/*
 * Finds the seven views that KrisWorldFilterSelectionActivity uses in a view tree, writes them
 * into its fields, and clears them again on unbind. The one-argument constructor searches from the
 * activity window's decor view, while the two-argument one accepts any root. Each lookup is
 * required and typed, so a missing id or a view of another class makes construction throw an
 * exception that names the field.
 */
package com.quavalor.krisworld.medialist.view.filter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class KrisWorldFilterSelectionActivity_ViewBinding implements Unbinder {
  private KrisWorldFilterSelectionActivity target;

  @UiThread
  public KrisWorldFilterSelectionActivity_ViewBinding(KrisWorldFilterSelectionActivity target) {
    // Searches the window's decor view, so this must only be built after the activity has set its
    // content; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KrisWorldFilterSelectionActivity_ViewBinding(KrisWorldFilterSelectionActivity target,
      View source) {
    this.target = target;

    // Every lookup is required, so for example a layout without apply_button fails here instead of
    // leaving krisWorldApplyButton null.
    target.krisWorldApplyButton = Utils.findRequiredViewAsType(source, R.id.apply_button, "field 'krisWorldApplyButton'", Button.class);
    target.krisworldFilterSelectionLayout = Utils.findRequiredViewAsType(source, R.id.krisworld_filter_selection_layout, "field 'krisworldFilterSelectionLayout'", RelativeLayout.class);
    target.filterRecyclerView = Utils.findRequiredViewAsType(source, R.id.krisworldfilter_list_recyclerview, "field 'filterRecyclerView'", RecyclerView.class);
    target.krisWorldCancelFilterButton = Utils.findRequiredViewAsType(source, R.id.close_filter_selection, "field 'krisWorldCancelFilterButton'", ImageView.class);
    target.krisWorldClearFilterSelection = Utils.findRequiredViewAsType(source, R.id.clear_filter_selection, "field 'krisWorldClearFilterSelection'", AppCompatTextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisWorldFilterSelectionActivity target = this.target;
    // Clearing target on the next line makes unbind one-shot; a second call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once unbound, the activity's view fields are null, and any later code that touches them gets
    // a NullPointerException.
    target.krisWorldApplyButton = null;
    target.krisworldFilterSelectionLayout = null;
    target.filterRecyclerView = null;
    target.krisWorldCancelFilterButton = null;
    target.krisWorldClearFilterSelection = null;
    target.toolbarTitle = null;
    target.toolbar = null;
  }
}
