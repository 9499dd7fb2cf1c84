/*
 * Binds the seat description panel: a ConstraintLayout root with an icon image and two text views,
 * a message and a title. inflate creates the panel unattached and optionally adds it to the parent
 * before calling bind. bind finds the three children in the order icon, message, title and throws
 * on the first missing one, naming its id. Otherwise it builds the binding with all three fields
 * set.
 */
package com.quavalor.seatmapv2.seatmapview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.seatmapv2.seatmapview.R;

/**
 * A view binding representing a layout {@link R.layout#view_seat_selection_description}.
 */
public final class ViewSeatSelectionDescriptionBinding implements ViewBinding {
  /**
   * Unlike the other seat selection bindings here, this root is a ConstraintLayout, so getRoot
   * returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView seatSelectionDescriptionIcon;

  @NonNull
  public final AppCompatTextView seatSelectionDescriptionMessage;

  @NonNull
  public final AppCompatTextView seatSelectionDescriptionTitle;

  private ViewSeatSelectionDescriptionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView seatSelectionDescriptionIcon, @NonNull AppCompatTextView seatSelectionDescriptionMessage, @NonNull AppCompatTextView seatSelectionDescriptionTitle) {
    this.rootView = rootView;
    this.seatSelectionDescriptionIcon = seatSelectionDescriptionIcon;
    this.seatSelectionDescriptionMessage = seatSelectionDescriptionMessage;
    this.seatSelectionDescriptionTitle = seatSelectionDescriptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeatSelectionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeatSelectionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation; the parent only supplies layout params, and the next step attaches
    // when asked.
    View root = inflater.inflate(R.layout.view_seat_selection_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeatSelectionDescriptionBinding bind(@NonNull View rootView) {
    // Holds the id of the child being looked up, so after a break it names the one that was
    // missing.
    int id;
    missingId: {
      // Order matters only for the error: if both the icon and the title are absent, the message
      // names the icon.
      id = R.id.seatSelectionDescriptionIcon;
      AppCompatImageView seatSelectionDescriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionDescriptionIcon == null) {
        break missingId;
      }

      id = R.id.seatSelectionDescriptionMessage;
      AppCompatTextView seatSelectionDescriptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionDescriptionMessage == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all three children exist.
      id = R.id.seatSelectionDescriptionTitle;
      AppCompatTextView seatSelectionDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionDescriptionTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewSeatSelectionDescriptionBinding((ConstraintLayout) rootView, seatSelectionDescriptionIcon, seatSelectionDescriptionMessage, seatSelectionDescriptionTitle);
    }
    // getResourceName gives the full name, for example package:id/seatSelectionDescriptionTitle,
    // which goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
