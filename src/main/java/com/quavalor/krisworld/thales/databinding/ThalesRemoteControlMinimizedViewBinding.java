/*
 * Wraps the minimized remote-control layout in a typed holder of its views. Both inflate calls
 * build the view tree from the layout resource and pass it to bind. bind casts the root to
 * ConstraintLayout and looks up four children by id, stopping at the first one that is absent and
 * throwing a NullPointerException that names its id. The constructor is private and is called only
 * from bind, so every public field of a returned instance refers to a view that was found.
 */
package com.quavalor.krisworld.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.thales.R;

public final class ThalesRemoteControlMinimizedViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root, because bind passes the one cast root view both as
   * rootView and as this field.
   */
  @NonNull
  public final ConstraintLayout collapsedView;

  @NonNull
  public final AppCompatTextView thalesRemoteControlMinimizedDuration;

  @NonNull
  public final ImageView thalesRemoteControlMinimizedPause;

  @NonNull
  public final AppCompatTextView thalesRemoteControlMinimizedTitle;

  @NonNull
  public final ImageView thalesRemoteControlMinimizedUparrow;

  private ThalesRemoteControlMinimizedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout collapsedView,
      @NonNull AppCompatTextView thalesRemoteControlMinimizedDuration,
      @NonNull ImageView thalesRemoteControlMinimizedPause,
      @NonNull AppCompatTextView thalesRemoteControlMinimizedTitle,
      @NonNull ImageView thalesRemoteControlMinimizedUparrow) {
    this.rootView = rootView;
    this.collapsedView = collapsedView;
    this.thalesRemoteControlMinimizedDuration = thalesRemoteControlMinimizedDuration;
    this.thalesRemoteControlMinimizedPause = thalesRemoteControlMinimizedPause;
    this.thalesRemoteControlMinimizedTitle = thalesRemoteControlMinimizedTitle;
    this.thalesRemoteControlMinimizedUparrow = thalesRemoteControlMinimizedUparrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the view comes back detached and its root layout params are not
   * resolved against any container.
   */
  @NonNull
  public static ThalesRemoteControlMinimizedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThalesRemoteControlMinimizedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done separately below, which lets bind receive the inflated root itself instead of the
    // parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.thales_remote_control_minimized_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThalesRemoteControlMinimizedViewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is not looked up by id but cast directly, which throws ClassCastException if
      // rootView is not a ConstraintLayout.
      ConstraintLayout collapsedView = (ConstraintLayout) rootView;

      // Children are checked in this order, so when several are absent the error names the
      // earliest one. For example, a layout lacking both duration and pause reports the duration
      // id.
      id = R.id.thales_remote_control_minimized_duration;
      AppCompatTextView thalesRemoteControlMinimizedDuration = ViewBindings.findChildViewById(rootView, id);
      if (thalesRemoteControlMinimizedDuration == null) {
        break missingId;
      }

      id = R.id.thales_remote_control_minimized_pause;
      ImageView thalesRemoteControlMinimizedPause = ViewBindings.findChildViewById(rootView, id);
      if (thalesRemoteControlMinimizedPause == null) {
        break missingId;
      }

      id = R.id.thales_remote_control_minimized_title;
      AppCompatTextView thalesRemoteControlMinimizedTitle = ViewBindings.findChildViewById(rootView, id);
      if (thalesRemoteControlMinimizedTitle == null) {
        break missingId;
      }

      id = R.id.thales_remote_control_minimized_uparrow;
      ImageView thalesRemoteControlMinimizedUparrow = ViewBindings.findChildViewById(rootView, id);
      if (thalesRemoteControlMinimizedUparrow == null) {
        break missingId;
      }

      return new ThalesRemoteControlMinimizedViewBinding((ConstraintLayout) rootView, collapsedView,
          thalesRemoteControlMinimizedDuration, thalesRemoteControlMinimizedPause,
          thalesRemoteControlMinimizedTitle, thalesRemoteControlMinimizedUparrow);
    }
    // This line is reached only through a break. id still holds the lookup that returned null, and
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
