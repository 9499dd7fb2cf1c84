/*
 * Binds the column-label cell: a FrameLayout root with one AppCompatTextView,
 * seatSelectionColumnName, exposed as a public field. inflate builds the layout unattached,
 * optionally adds it to the parent, then bind looks up the label and throws if it is missing.
 */
package com.quavalor.seatmapv2.seatmapview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.seatmapv2.seatmapview.R;

/**
 * A view binding representing a layout {@link R.layout#view_seat_selection_column_info}.
 */
public final class ViewSeatSelectionColumnInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child bind looks up; it is set once in the constructor and is never null in a built
   * binding.
   */
  @NonNull
  public final AppCompatTextView seatSelectionColumnName;

  private ViewSeatSelectionColumnInfoBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView seatSelectionColumnName) {
    this.rootView = rootView;
    this.seatSelectionColumnName = seatSelectionColumnName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeatSelectionColumnInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeatSelectionColumnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so inflate does not attach; the parent is used only for layout
    // params.
    View root = inflater.inflate(R.layout.view_seat_selection_column_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeatSelectionColumnInfoBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path below knows which id failed.
    int id;
    missingId: {
      id = R.id.seatSelectionColumnName;
      // Searches rootView's descendants only, so a root that is not a ViewGroup gives null and
      // leads to the error.
      AppCompatTextView seatSelectionColumnName = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionColumnName == null) {
        break missingId;
      }

      return new ViewSeatSelectionColumnInfoBinding((FrameLayout) rootView, seatSelectionColumnName);
    }
    // Builds the message from the id's resource name. For example, a layout without the label
    // yields "Missing required view with ID: " followed by its package:id/seatSelectionColumnName
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
