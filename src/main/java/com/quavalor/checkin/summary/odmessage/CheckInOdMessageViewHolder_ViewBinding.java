/*
 * Fills and clears the OdMessageWidget field of a CheckInOdMessageViewHolder. The constructor
 * finds the widget by id and checks its type, failing if either is wrong. unbind nulls the field
 * and the stored holder, so a second call throws IllegalStateException.
 */
package com.quavalor.checkin.summary.odmessage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.ui.widgets.OdMessageWidget;

public class CheckInOdMessageViewHolder_ViewBinding implements Unbinder {
  private CheckInOdMessageViewHolder holder;

  @UiThread
  public CheckInOdMessageViewHolder_ViewBinding(CheckInOdMessageViewHolder holder, View source) {
    this.holder = holder;

    holder.odMessageWidget = Utils.findRequiredViewAsType(source, R.id.checkin_od_message_widget, "field 'odMessageWidget'", OdMessageWidget.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CheckInOdMessageViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.odMessageWidget = null;
  }
}
