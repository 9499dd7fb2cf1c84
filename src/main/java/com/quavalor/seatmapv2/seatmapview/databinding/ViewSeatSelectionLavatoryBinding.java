/*
 * Wraps the view_seat_selection_lavatory layout and exposes its root FrameLayout plus one image
 * view, seatSelectionFacilityLavatory. Both inflate overloads end in bind. bind looks that image
 * up under the root and throws NullPointerException naming the ID if it is absent. Only when the
 * image is found does bind call the private constructor.
 */
package com.quavalor.seatmapv2.seatmapview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.seatmapv2.seatmapview.R;

/**
 * A view binding representing a layout {@link R.layout#view_seat_selection_lavatory}.
 */
public final class ViewSeatSelectionLavatoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Never null on a built instance, because bind throws before construction when the lookup fails.
   */
  @NonNull
  public final AppCompatImageView seatSelectionFacilityLavatory;

  private ViewSeatSelectionLavatoryBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView seatSelectionFacilityLavatory) {
    this.rootView = rootView;
    this.seatSelectionFacilityLavatory = seatSelectionFacilityLavatory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeatSelectionLavatoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise parent.addView is called on
   * it.
   */
  @NonNull
  public static ViewSeatSelectionLavatoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_seat_selection_lavatory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeatSelectionLavatoryBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break can only be taken with id equal to
    // R.id.seatSelectionFacilityLavatory.
    missingId: {
      id = R.id.seatSelectionFacilityLavatory;
      AppCompatImageView seatSelectionFacilityLavatory = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionFacilityLavatory == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type makes this cast throw ClassCastException.
      return new ViewSeatSelectionLavatoryBinding((FrameLayout) rootView, seatSelectionFacilityLavatory);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
