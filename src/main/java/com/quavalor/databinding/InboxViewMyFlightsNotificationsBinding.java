/*
 * Binds the my-flights notifications inbox layout to typed fields. The inflate overloads inflate
 * R.layout.inbox_view_my_flights_notifications, add it to a parent if asked, and pass the root to
 * bind. bind looks up four child views by id and builds the binding only when all of them are
 * found. The root must be a FrameLayout, which getRoot returns. A missing child makes bind throw a
 * NullPointerException naming that id.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class InboxViewMyFlightsNotificationsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, the one method the ViewBinding interface asks
   * for.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView icNoMyFlightsNotification;

  @NonNull
  public final RecyclerView myFlightsNotificationList;

  @NonNull
  public final ConstraintLayout noMyFlightsNotificationFoundContainer;

  @NonNull
  public final TextView noMyFlightsNotificationFoundText;

  private InboxViewMyFlightsNotificationsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView icNoMyFlightsNotification,
      @NonNull RecyclerView myFlightsNotificationList,
      @NonNull ConstraintLayout noMyFlightsNotificationFoundContainer,
      @NonNull TextView noMyFlightsNotificationFoundText) {
    this.rootView = rootView;
    this.icNoMyFlightsNotification = icNoMyFlightsNotification;
    this.myFlightsNotificationList = myFlightsNotificationList;
    this.noMyFlightsNotificationFoundContainer = noMyFlightsNotificationFoundContainer;
    this.noMyFlightsNotificationFoundText = noMyFlightsNotificationFoundText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxViewMyFlightsNotificationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxViewMyFlightsNotificationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, while a given parent still supplies layout params. Attaching is then done by
    // addView, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.inbox_view_my_flights_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxViewMyFlightsNotificationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // Each id is assigned before its lookup, so after a break id holds the first missing view in
    // this order. findChildViewById searches the root's descendants, not the root itself.
    missingId: {
      id = R.id.icNoMyFlightsNotification;
      AppCompatImageView icNoMyFlightsNotification = ViewBindings.findChildViewById(rootView, id);
      if (icNoMyFlightsNotification == null) {
        break missingId;
      }

      id = R.id.myFlightsNotificationList;
      RecyclerView myFlightsNotificationList = ViewBindings.findChildViewById(rootView, id);
      if (myFlightsNotificationList == null) {
        break missingId;
      }

      id = R.id.noMyFlightsNotificationFoundContainer;
      ConstraintLayout noMyFlightsNotificationFoundContainer = ViewBindings.findChildViewById(rootView, id);
      if (noMyFlightsNotificationFoundContainer == null) {
        break missingId;
      }

      id = R.id.noMyFlightsNotificationFoundText;
      TextView noMyFlightsNotificationFoundText = ViewBindings.findChildViewById(rootView, id);
      if (noMyFlightsNotificationFoundText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new InboxViewMyFlightsNotificationsBinding((FrameLayout) rootView,
          icNoMyFlightsNotification, myFlightsNotificationList,
          noMyFlightsNotificationFoundContainer, noMyFlightsNotificationFoundText);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
