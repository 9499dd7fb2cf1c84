/*
 * Binds the seat selection message layout, exposing its ConstraintLayout root and five required
 * child views as public final fields. inflate creates the view and delegates to bind, which looks
 * up each child by id in a fixed order and builds the binding only once all five are found. If any
 * lookup fails, bind throws with the resource name of the first missing id, so a layout that lacks
 * a view fails at bind time rather than at first use.
 */
package com.quavalor.mbseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.mbseat.R;

/**
 * A view binding representing a layout {@link R.layout#view_mb_seat_selection_message}.
 */
public final class ViewMbSeatSelectionMessageBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, typed as ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mbSeatSelectionHtmlMessageContainer;

  @NonNull
  public final TextView mbSeatSelectionHtmlMessageText;

  @NonNull
  public final ConstraintLayout mbSeatSelectionMessageContainer;

  @NonNull
  public final TextView mbSeatSelectionMessageText;

  @NonNull
  public final TextView mbSeatSelectionMessageTitle;

  private ViewMbSeatSelectionMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mbSeatSelectionHtmlMessageContainer, @NonNull TextView mbSeatSelectionHtmlMessageText, @NonNull ConstraintLayout mbSeatSelectionMessageContainer, @NonNull TextView mbSeatSelectionMessageText, @NonNull TextView mbSeatSelectionMessageTitle) {
    this.rootView = rootView;
    this.mbSeatSelectionHtmlMessageContainer = mbSeatSelectionHtmlMessageContainer;
    this.mbSeatSelectionHtmlMessageText = mbSeatSelectionHtmlMessageText;
    this.mbSeatSelectionMessageContainer = mbSeatSelectionMessageContainer;
    this.mbSeatSelectionMessageText = mbSeatSelectionMessageText;
    this.mbSeatSelectionMessageTitle = mbSeatSelectionMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMbSeatSelectionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMbSeatSelectionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.view_mb_seat_selection_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMbSeatSelectionMessageBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names exactly the view
    // that was not found.
    int id;
    // The labeled block gives every failed lookup a single exit: each break skips the constructor
    // and falls through to the throw below.
    missingId: {
      id = R.id.mbSeatSelectionHtmlMessageContainer;
      ConstraintLayout mbSeatSelectionHtmlMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatSelectionHtmlMessageContainer == null) {
        break missingId;
      }

      id = R.id.mbSeatSelectionHtmlMessageText;
      TextView mbSeatSelectionHtmlMessageText = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatSelectionHtmlMessageText == null) {
        break missingId;
      }

      id = R.id.mbSeatSelectionMessageContainer;
      ConstraintLayout mbSeatSelectionMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatSelectionMessageContainer == null) {
        break missingId;
      }

      id = R.id.mbSeatSelectionMessageText;
      TextView mbSeatSelectionMessageText = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatSelectionMessageText == null) {
        break missingId;
      }

      id = R.id.mbSeatSelectionMessageTitle;
      TextView mbSeatSelectionMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatSelectionMessageTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which matches the @NonNull fields;
      // the root cast fails if the layout root is not a ConstraintLayout.
      return new ViewMbSeatSelectionMessageBinding((ConstraintLayout) rootView, mbSeatSelectionHtmlMessageContainer, mbSeatSelectionHtmlMessageText, mbSeatSelectionMessageContainer, mbSeatSelectionMessageText, mbSeatSelectionMessageTitle);
    }
    // getResourceName yields the full package:type/entry name; for example, a missing title
    // reports the mbSeatSelectionMessageTitle entry of the id type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
