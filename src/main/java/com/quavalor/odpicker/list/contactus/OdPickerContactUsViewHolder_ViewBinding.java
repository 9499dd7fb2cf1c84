/*
 * Fills and clears the three TextView fields of an OdPickerContactUsViewHolder. The constructor
 * looks each view up by id under the source view and fails on a missing or mistyped view. unbind
 * nulls the fields, including the code view that the holder only hides.
 */
package com.quavalor.odpicker.list.contactus;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.odpicker.R;

public class OdPickerContactUsViewHolder_ViewBinding implements Unbinder {
  private OdPickerContactUsViewHolder target;

  @UiThread
  public OdPickerContactUsViewHolder_ViewBinding(OdPickerContactUsViewHolder target, View source) {
    this.target = target;

    target.city = Utils.findRequiredViewAsType(source, R.id.odpicker_list_item_maintext, "field 'city'", TextView.class);
    target.country = Utils.findRequiredViewAsType(source, R.id.odpicker_list_item_subtext, "field 'country'", TextView.class);
    target.airportCode = Utils.findRequiredViewAsType(source, R.id.odpicker_list_item_code, "field 'airportCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OdPickerContactUsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes any later unbind fail the null check rather than clear the
    // fields twice.
    this.target = null;

    target.city = null;
    target.country = null;
    target.airportCode = null;
  }
}
