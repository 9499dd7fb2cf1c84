/*
 * Wires a LocationViewHolder to its views. The constructor fills countryName and attaches a
 * debounced click listener to the row container that calls onListItemClickedListener, and unbind
 * reverses both steps.
 */
package com.quavalor.moremenu.settings.locale.country.list.locationitem;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class LocationViewHolder_ViewBinding implements Unbinder {
  private LocationViewHolder target;

  private View pickerItemContainer;

  @UiThread
  public LocationViewHolder_ViewBinding(final LocationViewHolder target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if the layout lacks the id, and the error message names the
    // field or method that needed it.
    target.countryName = Utils.findRequiredViewAsType(source, R.id.picker_list_item_maintext, "field 'countryName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.picker_item_container, "method 'onListItemClickedListener'");
    pickerItemContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onListItemClickedListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationViewHolder target = this.target;
    // unbind may run only once; a second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryName = null;

    pickerItemContainer.setOnClickListener(null);
    pickerItemContainer = null;
  }
}
