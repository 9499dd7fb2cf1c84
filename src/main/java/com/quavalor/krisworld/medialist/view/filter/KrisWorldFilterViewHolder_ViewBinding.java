/*
 * Looks up a filter row's label, checkbox and container from a given root view and writes them
 * into KrisWorldFilterViewHolder's fields, then nulls them on unbind. Only a root-view constructor
 * exists, so the caller must pass the row's own view.
 */
package com.quavalor.krisworld.medialist.view.filter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class KrisWorldFilterViewHolder_ViewBinding implements Unbinder {
  private KrisWorldFilterViewHolder target;

  @UiThread
  public KrisWorldFilterViewHolder_ViewBinding(KrisWorldFilterViewHolder target, View source) {
    this.target = target;

    // A required, typed lookup, so a row layout without audiotrack_label, or with a
    // non-AppCompatTextView there, throws naming filterTextView.
    target.filterTextView = Utils.findRequiredViewAsType(source, R.id.audiotrack_label, "field 'filterTextView'", AppCompatTextView.class);
    target.filterCheckBox = Utils.findRequiredViewAsType(source, R.id.krisworld_audio_checkbox, "field 'filterCheckBox'", CheckBox.class);
    target.filterRowContainer = Utils.findRequiredViewAsType(source, R.id.filter_row_container, "field 'filterRowContainer'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisWorldFilterViewHolder target = this.target;
    // unbind works once; target is cleared next, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterTextView = null;
    target.filterCheckBox = null;
    target.filterRowContainer = null;
  }
}
