/*
 * Binds NotificationsPageView's notification list and its empty-state container to the views found
 * by id under the given root, and releases both references on unbind so the views can be
 * collected.
 */
package com.quavalor.moremenu.inbox;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public final class NotificationsPageView_ViewBinding implements Unbinder {
  private NotificationsPageView target;

  @UiThread
  public NotificationsPageView_ViewBinding(NotificationsPageView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not a RecyclerView; the
    // quoted field name is used in that message.
    target.notifications = Utils.findRequiredViewAsType(source, R.id.notification_list, "field 'notifications'", RecyclerView.class);
    target.noNotificationFoundContainer = Utils.findRequiredViewAsType(source, R.id.no_notifications_found_container, "field 'noNotificationFoundContainer'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    NotificationsPageView target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notifications = null;
    target.noNotificationFoundContainer = null;
  }
}
