/*
 * Links the text field of FacilityViewHolder to the view with the facility id in the item layout
 * and releases that link on unbind.
 */
package com.quavalor.seatmap.list.facilities.facility;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.seatmap.R;

public class FacilityViewHolder_ViewBinding implements Unbinder {
  private FacilityViewHolder target;

  @UiThread
  public FacilityViewHolder_ViewBinding(FacilityViewHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view there is not a TextView.
    target.facilityView = Utils.findRequiredViewAsType(source, R.id.seatmap_list_facility_view, "field 'facilityView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a repeated unbind throw IllegalStateException instead of passing
    // silently.
    FacilityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facilityView = null;
  }
}
