/*
 * Binds the save-and-compare search layout, whose RelativeLayout root is exposed both as getRoot
 * and as saveAndCompareFlightView. bind takes the root itself as that view. It then looks up the
 * button and the container among the root's descendants. The binding is built only if both are
 * found, and otherwise bind throws a NullPointerException naming the missing id.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class LayoutSaveAndCompareSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind casts the root itself into this field.
   */
  @NonNull
  public final RelativeLayout saveAndCompareFlightView;

  @NonNull
  public final AppCompatButton saveAndCompareFlightsButton;

  @NonNull
  public final FrameLayout saveAndCompareFlightsContainer;

  private LayoutSaveAndCompareSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout saveAndCompareFlightView,
      @NonNull AppCompatButton saveAndCompareFlightsButton,
      @NonNull FrameLayout saveAndCompareFlightsContainer) {
    this.rootView = rootView;
    this.saveAndCompareFlightView = saveAndCompareFlightView;
    this.saveAndCompareFlightsButton = saveAndCompareFlightsButton;
    this.saveAndCompareFlightsContainer = saveAndCompareFlightsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaveAndCompareSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaveAndCompareSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind receives its own root, and attaching
    // is done afterwards by addView on a non-null parent.
    View root = inflater.inflate(R.layout.layout_save_and_compare_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaveAndCompareSearchBinding bind(@NonNull View rootView) {
    // The root view itself is the saveAndCompareFlightView.
    RelativeLayout saveAndCompareFlightView = (RelativeLayout) rootView;

    int id;
    // Only the two children need a lookup, because findChildViewById does not match the root. The
    // button is checked first, so if both are missing the button's id is reported.
    missingId: {
      id = R.id.saveAndCompareFlightsButton;
      AppCompatButton saveAndCompareFlightsButton = ViewBindings.findChildViewById(rootView, id);
      if (saveAndCompareFlightsButton == null) {
        break missingId;
      }

      id = R.id.saveAndCompareFlightsContainer;
      FrameLayout saveAndCompareFlightsContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveAndCompareFlightsContainer == null) {
        break missingId;
      }

      // The first two arguments are the same view, cast to RelativeLayout twice.
      return new LayoutSaveAndCompareSearchBinding((RelativeLayout) rootView,
          saveAndCompareFlightView, saveAndCompareFlightsButton, saveAndCompareFlightsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
