/*
 * Fills an InboxViewHolder's row fields from a source view and keeps the holder so that unbind can
 * be called once.
 */
package com.quavalor.moremenu.inbox.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public final class InboxViewHolder_ViewBinding implements Unbinder {
  private InboxViewHolder target;

  /**
   * All five views of the row are required. A missing id or a wrong type throws during binding,
   * and the message names the field.
   */
  @UiThread
  public InboxViewHolder_ViewBinding(InboxViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    // divider is looked up as a plain View with no type check; the other four are checked against
    // TextView or ImageView.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.unreadCircle = Utils.findRequiredViewAsType(source, R.id.unread_circle, "field 'unreadCircle'", ImageView.class);
  }

  @Override
  public void unbind() {
    InboxViewHolder target = this.target;
    // The first unbind clears target, so a second call throws. unbind drops only this reference
    // and leaves the holder's view fields as they are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
