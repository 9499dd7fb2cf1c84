/*
 * Sets the holder's label and value fields to their TextViews inside the given view and clears
 * both in unbind.
 */
package com.quavalor.contactus;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.odpicker.R;

public class HelpContactUsCityOfficeItemViewHolder_ViewBinding implements Unbinder {
  private HelpContactUsCityOfficeItemViewHolder target;

  @UiThread
  public HelpContactUsCityOfficeItemViewHolder_ViewBinding(HelpContactUsCityOfficeItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its view is missing or is not a TextView.
    target.label = Utils.findRequiredViewAsType(source, R.id.contact_us_city_office_subcategory_label, "field 'label'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.contact_us_city_office_subcategory_value, "field 'value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpContactUsCityOfficeItemViewHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.value = null;
  }
}
