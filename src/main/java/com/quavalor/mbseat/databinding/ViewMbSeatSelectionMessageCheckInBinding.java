/*
 * Binds the check-in message layout, exposing its ConstraintLayout root and two required text
 * views for the message text and title. inflate delegates to bind, which finds both children by id
 * and throws, naming the first one that is absent.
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
 * A view binding representing a layout {@link R.layout#view_mb_seat_selection_message_check_in}.
 */
public final class ViewMbSeatSelectionMessageCheckInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mbSeatSelectionCheckInMessageText;

  @NonNull
  public final TextView mbSeatSelectionCheckInMessageTitle;

  private ViewMbSeatSelectionMessageCheckInBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mbSeatSelectionCheckInMessageText, @NonNull TextView mbSeatSelectionCheckInMessageTitle) {
    this.rootView = rootView;
    this.mbSeatSelectionCheckInMessageText = mbSeatSelectionCheckInMessageText;
    this.mbSeatSelectionCheckInMessageTitle = mbSeatSelectionCheckInMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMbSeatSelectionMessageCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMbSeatSelectionMessageCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; attachment follows only when requested,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_mb_seat_selection_message_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMbSeatSelectionMessageCheckInBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw below reports the id that failed; if both views are
    // missing, only the text id is named, since it is tried first.
    int id;
    missingId: {
      id = R.id.mbSeatSelectionCheckInMessageText;
      TextView mbSeatSelectionCheckInMessageText = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatSelectionCheckInMessageText == null) {
        break missingId;
      }

      id = R.id.mbSeatSelectionCheckInMessageTitle;
      TextView mbSeatSelectionCheckInMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatSelectionCheckInMessageTitle == null) {
        break missingId;
      }

      // Both children were found; casting a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ViewMbSeatSelectionMessageCheckInBinding((ConstraintLayout) rootView, mbSeatSelectionCheckInMessageText, mbSeatSelectionCheckInMessageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view as the fixed prefix followed by its package:id/entry
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
