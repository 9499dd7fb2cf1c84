/*
 * Binds the view_no_flight_search_orb layout, giving typed access to an icon and two text views
 * under a ConstraintLayout root. The inflate overloads build the layout and call bind. bind looks
 * up the icon, message and title in that order and builds the binding only when all three are
 * found. A missing child ends the lookups at once and the error names that child, so only the
 * first absent view is reported.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class ViewNoFlightSearchOrbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView orbNoFlightIcon;

  @NonNull
  public final TextView orbNoFlightMessage;

  @NonNull
  public final TextView orbNoFlightTitle;

  private ViewNoFlightSearchOrbBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView orbNoFlightIcon, @NonNull TextView orbNoFlightMessage,
      @NonNull TextView orbNoFlightTitle) {
    this.rootView = rootView;
    this.orbNoFlightIcon = orbNoFlightIcon;
    this.orbNoFlightMessage = orbNoFlightMessage;
    this.orbNoFlightTitle = orbNoFlightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoFlightSearchOrbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoFlightSearchOrbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only on request. Parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_no_flight_search_orb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoFlightSearchOrbBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID that failed.
    // getResourceName then turns that ID into the name used in the message.
    missingId: {
      id = R.id.orb_no_flight_icon;
      AppCompatImageView orbNoFlightIcon = ViewBindings.findChildViewById(rootView, id);
      if (orbNoFlightIcon == null) {
        break missingId;
      }

      id = R.id.orb_no_flight_message;
      TextView orbNoFlightMessage = ViewBindings.findChildViewById(rootView, id);
      if (orbNoFlightMessage == null) {
        break missingId;
      }

      id = R.id.orb_no_flight_title;
      TextView orbNoFlightTitle = ViewBindings.findChildViewById(rootView, id);
      if (orbNoFlightTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewNoFlightSearchOrbBinding((ConstraintLayout) rootView, orbNoFlightIcon,
          orbNoFlightMessage, orbNoFlightTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
