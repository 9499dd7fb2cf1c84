/*
 * Binds the activity_foundation_overflow layout, a LinearLayout root with a single FrameLayout
 * child. inflate produces the tree, and bind finds the one child by id, throwing if it is absent.
 * Only then does the private constructor store both views.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class ActivityFoundationOverflowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout foundationOverlfowFragmentContainer;

  private ActivityFoundationOverflowBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout foundationOverlfowFragmentContainer) {
    this.rootView = rootView;
    this.foundationOverlfowFragmentContainer = foundationOverlfowFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoundationOverflowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without container layout parameters and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoundationOverflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_foundation_overflow, parent, false);
    if (attachToParent) {
      // addView here needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoundationOverflowBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // With one lookup, the break can only happen for foundation_overlfow_fragment_container, so
    // that is the only name the error can report.
    missingId: {
      id = R.id.foundation_overlfow_fragment_container;
      FrameLayout foundationOverlfowFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (foundationOverlfowFragmentContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityFoundationOverflowBinding((LinearLayout) rootView,
          foundationOverlfowFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
