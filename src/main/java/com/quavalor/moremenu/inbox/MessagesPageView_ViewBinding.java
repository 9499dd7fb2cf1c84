/*
 * Binds MessagesPageView's message list, its empty-state container and its login text to the views
 * found by id under the given root, and clears the three fields again on unbind.
 */
package com.quavalor.moremenu.inbox;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public final class MessagesPageView_ViewBinding implements Unbinder {
  private MessagesPageView target;

  @UiThread
  public MessagesPageView_ViewBinding(MessagesPageView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so the layout must
    // contain all three ids for construction to succeed.
    target.messages = Utils.findRequiredViewAsType(source, R.id.messages_list, "field 'messages'", RecyclerView.class);
    target.noMessagesFoundContainer = Utils.findRequiredViewAsType(source, R.id.no_messages_found_container, "field 'noMessagesFoundContainer'", ConstraintLayout.class);
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
  }

  @Override
  public void unbind() {
    MessagesPageView target = this.target;
    // A second unbind throws here, because target is set to null before the view fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messages = null;
    target.noMessagesFoundContainer = null;
    target.loginText = null;
  }
}
