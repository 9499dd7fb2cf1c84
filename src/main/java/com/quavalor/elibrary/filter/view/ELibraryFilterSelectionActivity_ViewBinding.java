/*
 * Fills each view field of ELibraryFilterSelectionActivity from the source view by id and clears
 * them again in unbind. A missing view, or one of another type, makes the lookup throw, and the
 * quoted field name in each call goes into that error text. unbind may run only once.
 */
package com.quavalor.elibrary.filter.view;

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

import com.quavalor.elibrary.R;

public class ELibraryFilterSelectionActivity_ViewBinding implements Unbinder {
  /**
   * A non-null target means the fields are still bound; unbind sets it to null.
   */
  private ELibraryFilterSelectionActivity target;

  @UiThread
  public ELibraryFilterSelectionActivity_ViewBinding(ELibraryFilterSelectionActivity target,
      View source) {
    this.target = target;

    // The lookups have no effect on each other, so their order does not matter; each must succeed
    // or the constructor throws.
    target.filterRecyclerView = Utils.findRequiredViewAsType(source, R.id.filter_selection_recycler_view, "field 'filterRecyclerView'", RecyclerView.class);
    target.cancelFilterButton = Utils.findRequiredViewAsType(source, R.id.close_filter_image_view, "field 'cancelFilterButton'", ImageView.class);
    target.clearFilterSelection = Utils.findRequiredViewAsType(source, R.id.clear_text_view, "field 'clearFilterSelection'", AppCompatTextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.doneButton = Utils.findRequiredViewAsType(source, R.id.done_button, "field 'doneButton'", Button.class);
    target.eLibraryFilterSelectionLayout = Utils.findRequiredViewAsType(source, R.id.elibrary_filter_selection_layout, "field 'eLibraryFilterSelectionLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ELibraryFilterSelectionActivity target = this.target;
    // A second unbind throws here instead of quietly clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views after unbinding.
    target.filterRecyclerView = null;
    target.cancelFilterButton = null;
    target.clearFilterSelection = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.doneButton = null;
    target.eLibraryFilterSelectionLayout = null;
  }
}
