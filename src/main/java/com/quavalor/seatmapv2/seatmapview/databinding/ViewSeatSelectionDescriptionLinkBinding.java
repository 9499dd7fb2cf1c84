/*
 * Binds the description link row: a FrameLayout root with one AppCompatTextView,
 * seatSelectionDescriptionLink. inflate builds the layout unattached, optionally adds it to a
 * parent, then bind looks up the text view and throws a NullPointerException naming its id when it
 * is absent.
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
 * A view binding representing a layout {@link R.layout#view_seat_selection_description_link}.
 */
public final class ViewSeatSelectionDescriptionLinkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set once by the constructor from bind's lookup; never null in a built binding.
   */
  @NonNull
  public final AppCompatTextView seatSelectionDescriptionLink;

  private ViewSeatSelectionDescriptionLinkBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView seatSelectionDescriptionLink) {
    this.rootView = rootView;
    this.seatSelectionDescriptionLink = seatSelectionDescriptionLink;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeatSelectionDescriptionLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root keeps default layout params until some parent adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeatSelectionDescriptionLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_seat_selection_description_link, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeatSelectionDescriptionLinkBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the id survives the break and can be named.
    int id;
    missingId: {
      id = R.id.seatSelectionDescriptionLink;
      // findChildViewById searches only below rootView; a root that is not a ViewGroup gives null
      // and leads to the error.
      AppCompatTextView seatSelectionDescriptionLink = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionDescriptionLink == null) {
        break missingId;
      }

      return new ViewSeatSelectionDescriptionLinkBinding((FrameLayout) rootView, seatSelectionDescriptionLink);
    }
    // Resolves the id to its resource name for the message; if these resources do not know the id,
    // getResourceName throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
