/*
 * Binds the loading fragment layout. Its RelativeLayout root is exposed both by getRoot() and as
 * customLoadingSpinnerContainer, and it must contain one FrameLayout child. The inflate methods
 * create the view and defer to bind. bind throws naming sqLoadingSpinnerContainer if that child is
 * missing.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.R;

public final class FragmentLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView; it comes from a cast of the root, never from a lookup.
   */
  @NonNull
  public final RelativeLayout customLoadingSpinnerContainer;

  @NonNull
  public final FrameLayout sqLoadingSpinnerContainer;

  private FragmentLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout customLoadingSpinnerContainer,
      @NonNull FrameLayout sqLoadingSpinnerContainer) {
    this.rootView = rootView;
    this.customLoadingSpinnerContainer = customLoadingSpinnerContainer;
    this.sqLoadingSpinnerContainer = sqLoadingSpinnerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout attributes unapplied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here and is attached below on request; it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup. A root that is not a RelativeLayout therefore fails with
    // ClassCastException before the missing-view check, whether or not the FrameLayout exists.
    RelativeLayout customLoadingSpinnerContainer = (RelativeLayout) rootView;

    // On leaving the block, id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.sqLoadingSpinnerContainer;
      FrameLayout sqLoadingSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (sqLoadingSpinnerContainer == null) {
        break missingId;
      }

      return new FragmentLoadingBinding((RelativeLayout) rootView, customLoadingSpinnerContainer,
          sqLoadingSpinnerContainer);
    }
    // Only one id can reach this point, so the message always names sqLoadingSpinnerContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
