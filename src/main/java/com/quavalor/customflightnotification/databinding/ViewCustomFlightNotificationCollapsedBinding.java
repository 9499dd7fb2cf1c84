/*
 * Builds a typed holder for the collapsed flight-notification layout. The inflate overloads load
 * the layout and pass its root to bind. bind looks up four required child views in a fixed order
 * and either returns a binding holding all of them or throws, naming the first one it could not
 * find. Callers that already have an inflated view can call bind directly, but in every case the
 * root must be a LinearLayout.
 */
package com.quavalor.customflightnotification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.customflightnotification.R;

/**
 * The only constructor is private and only bind calls it, after every lookup has succeeded, so no
 * field of a live binding is null.
 */
public final class ViewCustomFlightNotificationCollapsedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collapsedFlightNotificationDivider;

  @NonNull
  public final TextView collapsedViewStatus;

  @NonNull
  public final ImageView collapsedViewStatusIcon;

  @NonNull
  public final TextView collapsesViewFlightNumber;

  @NonNull
  public static ViewCustomFlightNotificationCollapsedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout parameters from a
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomFlightNotificationCollapsedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are worked out against it; false
    // stops the inflater from attaching, because attaching is done separately below.
    View root = inflater.inflate(R.layout.view_custom_flight_notification_collapsed, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received, cast to LinearLayout.
    return rootView;
  }

  private ViewCustomFlightNotificationCollapsedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collapsedFlightNotificationDivider,
      @NonNull TextView collapsedViewStatus, @NonNull ImageView collapsedViewStatusIcon,
      @NonNull TextView collapsesViewFlightNumber) {
    this.rootView = rootView;
    this.collapsedFlightNotificationDivider = collapsedFlightNotificationDivider;
    this.collapsedViewStatus = collapsedViewStatus;
    this.collapsedViewStatusIcon = collapsedViewStatusIcon;
    this.collapsesViewFlightNumber = collapsesViewFlightNumber;
  }

  @NonNull
  public static ViewCustomFlightNotificationCollapsedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name
    int id;
    // Any failed lookup breaks out of this labelled block to the error path, so reaching the
    // return means all four views were found.
    missingId: {
      id = R.id.collapsedFlightNotificationDivider;
      // findChildViewById searches the descendants of rootView, so a root that carries this id
      // itself would not match.
      TextView collapsedFlightNotificationDivider = ViewBindings.findChildViewById(rootView, id);
      if (collapsedFlightNotificationDivider == null) {
        break missingId;
      }

      id = R.id.collapsedViewStatus;
      TextView collapsedViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (collapsedViewStatus == null) {
        break missingId;
      }

      id = R.id.collapsedViewStatusIcon;
      ImageView collapsedViewStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (collapsedViewStatusIcon == null) {
        break missingId;
      }

      id = R.id.collapsesViewFlightNumber;
      TextView collapsesViewFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (collapsesViewFlightNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // all four children exist.
      return new ViewCustomFlightNotificationCollapsedBinding((LinearLayout) rootView,
          collapsedFlightNotificationDivider, collapsedViewStatus, collapsedViewStatusIcon,
          collapsesViewFlightNumber);
    }
    // This line is reached only through a break, when id still holds the view that failed. For
    // example, if collapsedViewStatus is absent, the divider was already found and the message
    // names collapsedViewStatus's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
