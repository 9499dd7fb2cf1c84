/*
 * Connects a CountryCodePickerItemViewHolder's fields and click handler to the views of its row,
 * and undoes that on unbind. ButterKnife.bind in the holder's constructor creates this object,
 * which keeps the target and the clicked container until unbind clears them.
 */
package com.quavalor.ui.picker.country.countrycode;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CountryCodePickerItemViewHolder_ViewBinding implements Unbinder {
  private CountryCodePickerItemViewHolder target;

  private View itemContainer;

  @UiThread
  public CountryCodePickerItemViewHolder_ViewBinding(final CountryCodePickerItemViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the inflated layout, naming the field
    // or method in the message.
    target.countryName = Utils.findRequiredViewAsType(source, R.id.picker_list_item_maintext, "field 'countryName'", TextView.class);
    target.countryCode = Utils.findRequiredViewAsType(source, R.id.picker_list_item_code, "field 'countryCode'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.picker_item_container, "method 'onItemClicked'");
    itemContainer = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // calls onItemClicked once.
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
    CountryCodePickerItemViewHolder target = this.target;
    // Target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryName = null;
    target.countryCode = null;

    itemContainer.setOnClickListener(null);
    itemContainer = null;
  }
}
