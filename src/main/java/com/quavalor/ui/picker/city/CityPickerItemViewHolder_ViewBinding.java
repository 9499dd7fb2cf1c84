/*
 * Connects CityPickerItemViewHolder to its layout. The constructor looks up the name TextView and
 * the row container by id and routes container clicks to onItemClicked, while unbind drops those
 * references.
 */
package com.quavalor.ui.picker.city;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CityPickerItemViewHolder_ViewBinding implements Unbinder {
  private CityPickerItemViewHolder target;

  private View itemContainerView;

  @UiThread
  public CityPickerItemViewHolder_ViewBinding(CityPickerItemViewHolder target, View source) {
    this.target = target;

    target.cityName = Utils.findRequiredViewAsType(source, R.id.picker_list_item_maintext, "field 'cityName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.picker_item_container, "method 'onItemClicked'");
    itemContainerView = view;
    // The debouncing listener ignores clicks that follow too closely on an earlier one, so a
    // double tap does not fire the callback twice.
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
    CityPickerItemViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityName = null;

    itemContainerView.setOnClickListener(null);
    itemContainerView = null;
  }
}
