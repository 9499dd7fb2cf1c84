/*
 * Binds the red dot layout, whose FrameLayout root holds a single required image, red_badge.
 * inflate inflates R.layout.red_dot_layout, attaches it to a parent if asked, and calls bind. bind
 * finds the badge or throws a NullPointerException with its resource name.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class RedDotLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView redBadge;

  private RedDotLayoutBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView redBadge) {
    this.rootView = rootView;
    this.redBadge = redBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedDotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedDotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout's root, and addView attaches it only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.red_dot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedDotLayoutBinding bind(@NonNull View rootView) {
    // With only one required view, the null check throws directly instead of breaking out of a
    // labeled block.
    int id = R.id.red_badge;
    AppCompatImageView redBadge = ViewBindings.findChildViewById(rootView, id);
    if (redBadge == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a FrameLayout.
    return new RedDotLayoutBinding((FrameLayout) rootView, redBadge);
  }
}
