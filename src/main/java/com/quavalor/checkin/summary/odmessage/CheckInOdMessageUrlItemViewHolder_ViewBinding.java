/*
 * Fills and clears the TextView field of a CheckInOdMessageUrlItemViewHolder. The constructor
 * looks the view up by id and type, and unbind nulls the field and the stored holder, so a second
 * unbind throws.
 */
package com.quavalor.checkin.summary.odmessage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInOdMessageUrlItemViewHolder_ViewBinding implements Unbinder {
  private CheckInOdMessageUrlItemViewHolder holder;

  @UiThread
  public CheckInOdMessageUrlItemViewHolder_ViewBinding(CheckInOdMessageUrlItemViewHolder holder,
      View source) {
    this.holder = holder;

    // Fails at once when the layout lacks this id or the view is not a TextView.
    holder.odMessageUrlItem = Utils.findRequiredViewAsType(source, R.id.checkin_od_message_url_item, "field 'odMessageUrlItem'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CheckInOdMessageUrlItemViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.odMessageUrlItem = null;
  }
}
