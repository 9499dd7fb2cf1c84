/*
 * Binds the snacks empty-state layout, whose LinearLayout root holds a title and a subtitle text
 * view. The inflate overloads load that layout and pass it to bind, which looks up both texts and
 * builds the binding, or throws naming the first one that is absent.
 * inFlightSnacksEmptyStateContainer and getRoot refer to the same LinearLayout.
 */
package com.quavalor.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.menu.R;

public final class ViewInflightSnacksEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout inFlightSnacksEmptyStateContainer;

  @NonNull
  public final TextView inFlightSnacksEmptyStateSubTitle;

  @NonNull
  public final TextView inFlightSnacksEmptyStateTitle;

  private ViewInflightSnacksEmptyStateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout inFlightSnacksEmptyStateContainer,
      @NonNull TextView inFlightSnacksEmptyStateSubTitle,
      @NonNull TextView inFlightSnacksEmptyStateTitle) {
    this.rootView = rootView;
    this.inFlightSnacksEmptyStateContainer = inFlightSnacksEmptyStateContainer;
    this.inFlightSnacksEmptyStateSubTitle = inFlightSnacksEmptyStateSubTitle;
    this.inFlightSnacksEmptyStateTitle = inFlightSnacksEmptyStateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInflightSnacksEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a view
    // tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInflightSnacksEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the new layout root. When attachToParent is
    // true, parent has to be non-null for addView.
    View root = inflater.inflate(R.layout.view_inflight_snacks_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInflightSnacksEmptyStateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing child can be reported by name.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before either text view
      // is searched.
      LinearLayout inFlightSnacksEmptyStateContainer = (LinearLayout) rootView;

      // The subtitle is searched before the title, so when both are missing the exception names
      // the subtitle id.
      id = R.id.inFlightSnacksEmptyStateSubTitle;
      TextView inFlightSnacksEmptyStateSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (inFlightSnacksEmptyStateSubTitle == null) {
        break missingId;
      }

      id = R.id.inFlightSnacksEmptyStateTitle;
      TextView inFlightSnacksEmptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (inFlightSnacksEmptyStateTitle == null) {
        break missingId;
      }

      return new ViewInflightSnacksEmptyStateBinding((LinearLayout) rootView,
          inFlightSnacksEmptyStateContainer, inFlightSnacksEmptyStateSubTitle,
          inFlightSnacksEmptyStateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
