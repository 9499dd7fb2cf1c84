/*
 * Sets the activity's cityOfficeDetails field to the RecyclerView with id
 * help_contact_us_city_office_details and clears it again in unbind.
 */
package com.quavalor.contactus;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.odpicker.R;

public class HelpContactUsCityOfficeActivity_ViewBinding implements Unbinder {
  private HelpContactUsCityOfficeActivity target;

  @UiThread
  public HelpContactUsCityOfficeActivity_ViewBinding(HelpContactUsCityOfficeActivity target) {
    // By default the view is looked up in the window's decor view, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpContactUsCityOfficeActivity_ViewBinding(HelpContactUsCityOfficeActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView.
    target.cityOfficeDetails = Utils.findRequiredViewAsType(source, R.id.help_contact_us_city_office_details, "field 'cityOfficeDetails'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpContactUsCityOfficeActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityOfficeDetails = null;
  }
}
