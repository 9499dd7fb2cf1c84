/*
 * Binds the empty-space cell: a FrameLayout root containing a second FrameLayout,
 * seatSelectionEmptyContainer. inflate builds the view unattached, optionally adds it to the
 * parent and calls bind, which requires the inner container and otherwise throws, naming its id.
 */
package com.quavalor.seatmapv2.seatmapview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.seatmapv2.seatmapview.R;

/**
 * A view binding representing a layout {@link R.layout#view_seat_selection_empty_space}.
 */
public final class ViewSeatSelectionEmptySpaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The inner container that bind finds. It is distinct from rootView, since the lookup searches
   * only the root's descendants.
   */
  @NonNull
  public final FrameLayout seatSelectionEmptyContainer;

  private ViewSeatSelectionEmptySpaceBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout seatSelectionEmptyContainer) {
    this.rootView = rootView;
    this.seatSelectionEmptyContainer = seatSelectionEmptyContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeatSelectionEmptySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeatSelectionEmptySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation; the parent only informs layout params.
    View root = inflater.inflate(R.layout.view_seat_selection_empty_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeatSelectionEmptySpaceBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup; a break skips the constructor and goes to the error below.
    missingId: {
      id = R.id.seatSelectionEmptyContainer;
      FrameLayout seatSelectionEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionEmptyContainer == null) {
        break missingId;
      }

      // Reached only when the inner container exists; the root must also be a FrameLayout or the
      // cast throws.
      return new ViewSeatSelectionEmptySpaceBinding((FrameLayout) rootView, seatSelectionEmptyContainer);
    }
    // The message ends with the full resource name, for example
    // package:id/seatSelectionEmptyContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
