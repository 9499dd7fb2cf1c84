/*
 * Wraps the fragment_krisworldmedia_list layout, whose only bound view is its RelativeLayout root;
 * no child lookups happen, so binding cannot fail on a missing id.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalor.krisworld.R;

public final class FragmentKrisworldmediaListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout customLoadingSpinnerContainer;

  private FragmentKrisworldmediaListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout customLoadingSpinnerContainer) {
    this.rootView = rootView;
    this.customLoadingSpinnerContainer = customLoadingSpinnerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKrisworldmediaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKrisworldmediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_krisworldmedia_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKrisworldmediaListBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
    RelativeLayout customLoadingSpinnerContainer = (RelativeLayout) rootView;

    return new FragmentKrisworldmediaListBinding((RelativeLayout) rootView,
        customLoadingSpinnerContainer);
  }
}
