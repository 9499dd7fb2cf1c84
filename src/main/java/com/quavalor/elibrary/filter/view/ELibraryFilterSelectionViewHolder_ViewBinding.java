/*
 * Sets the row holder's three view fields from the row view by id and nulls them in unbind. A
 * lookup that finds no view, or a view of another type, throws and names the field. A second
 * unbind throws.
 */
package com.quavalor.elibrary.filter.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.elibrary.R;

public class ELibraryFilterSelectionViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null marks the bindings as cleared.
   */
  private ELibraryFilterSelectionViewHolder target;

  @UiThread
  public ELibraryFilterSelectionViewHolder_ViewBinding(ELibraryFilterSelectionViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error text when the view is missing or of the
    // wrong type.
    target.filterTextView = Utils.findRequiredViewAsType(source, R.id.label_text_view, "field 'filterTextView'", AppCompatTextView.class);
    target.filterCheckBox = Utils.findRequiredViewAsType(source, R.id.filter_checkbox, "field 'filterCheckBox'", CheckBox.class);
    target.filterRowContainer = Utils.findRequiredViewAsType(source, R.id.filter_row_container, "field 'filterRowContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ELibraryFilterSelectionViewHolder target = this.target;
    // Guards against unbinding twice; the target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterTextView = null;
    target.filterCheckBox = null;
    target.filterRowContainer = null;
  }
}
