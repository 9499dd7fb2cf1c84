/*
 * Sets the holder's title field to the contact_us_city_category_office_title TextView inside the
 * given view and clears it in unbind.
 */
package com.quavalor.contactus;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.odpicker.R;

public class HelpContactUsCityOfficeCategoryTitleViewHolder_ViewBinding implements Unbinder {
  private HelpContactUsCityOfficeCategoryTitleViewHolder target;

  @UiThread
  public HelpContactUsCityOfficeCategoryTitleViewHolder_ViewBinding(HelpContactUsCityOfficeCategoryTitleViewHolder target,
      View source) {
    this.target = target;

    // Throws if that TextView is missing from the source view or has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.contact_us_city_category_office_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpContactUsCityOfficeCategoryTitleViewHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
