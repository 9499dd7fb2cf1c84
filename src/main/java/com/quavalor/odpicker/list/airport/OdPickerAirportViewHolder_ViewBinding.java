/*
 * Fills and clears the three TextView fields of an OdPickerAirportViewHolder. The constructor
 * finds each view by id under the source view and stores it in the holder, failing if a view is
 * missing or of the wrong type. unbind nulls the same fields.
 */
package com.quavalor.odpicker.list.airport;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.odpicker.R;

public class OdPickerAirportViewHolder_ViewBinding implements Unbinder {
  private OdPickerAirportViewHolder target;

  @UiThread
  public OdPickerAirportViewHolder_ViewBinding(OdPickerAirportViewHolder target, View source) {
    this.target = target;

    target.city = Utils.findRequiredViewAsType(source, R.id.odpicker_list_item_maintext, "field 'city'", TextView.class);
    target.airportName = Utils.findRequiredViewAsType(source, R.id.odpicker_list_item_subtext, "field 'airportName'", TextView.class);
    target.airportCode = Utils.findRequiredViewAsType(source, R.id.odpicker_list_item_code, "field 'airportCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OdPickerAirportViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the null check above and throws
    // instead of running twice.
    this.target = null;

    target.city = null;
    target.airportName = null;
    target.airportCode = null;
  }
}
