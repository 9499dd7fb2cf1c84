/*
 * Holds a ConstraintLayout root and one AppCompatButton found inside it. Inflating and binding are
 * split: inflate only parses the layout and optionally attaches it, while bind does every check.
 * Any root that carries the button id can therefore be bound.
 */
package com.quavalor.mbseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.mbseat.R;

/**
 * A view binding representing a layout {@link R.layout#activity_mb_seat_selection_success}.
 */
public final class ActivityMbSeatSelectionSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton goToSeatSelectionButton;

  private ActivityMbSeatSelectionSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton goToSeatSelectionButton) {
    this.rootView = rootView;
    this.goToSeatSelectionButton = goToSeatSelectionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbSeatSelectionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, no attaching, and no LayoutParams built from the root's layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbSeatSelectionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mb_seat_selection_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbSeatSelectionSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the button is missing, id already holds its value when break leaves the block. The
      // NullPointerException message then ends with that id's resource name.
      id = R.id.goToSeatSelectionButton;
      AppCompatButton goToSeatSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (goToSeatSelectionButton == null) {
        break missingId;
      }

      // Reached only when the button was found. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityMbSeatSelectionSuccessBinding((ConstraintLayout) rootView, goToSeatSelectionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
