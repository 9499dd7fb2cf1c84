/*
 * Wires a CountryPickerItemViewHolder to its row layout. The constructor stores the name text view
 * in the holder and sends clicks on the container to onItemClicked. unbind reverses both so the
 * holder no longer reaches the views.
 */
package com.quavalor.ui.picker.country;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CountryPickerItemViewHolder_ViewBinding implements Unbinder {
  private CountryPickerItemViewHolder target;

  private View pickerItemContainerView;

  @UiThread
  public CountryPickerItemViewHolder_ViewBinding(final CountryPickerItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Throws an exception naming countryName if the layout lacks this id, rather than leaving the
    // field null.
    target.countryName = Utils.findRequiredViewAsType(source, R.id.picker_list_item_maintext, "field 'countryName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.picker_item_container, "method 'onItemClicked'");
    pickerItemContainerView = view;
    // The debouncing listener drops rapid repeat clicks that arrive right after one it has just
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryPickerItemViewHolder target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryName = null;

    pickerItemContainerView.setOnClickListener(null);
    pickerItemContainerView = null;
  }
}
