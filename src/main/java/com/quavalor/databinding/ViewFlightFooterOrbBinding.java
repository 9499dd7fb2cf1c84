/*
 * Makes the binding for the footer layout, whose only reference is its LinearLayout root: both
 * inflate methods create the view detached and pass it to bind, which checks the view and casts
 * it.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalor.R;

/**
 * Binding for view_flight_footer_orb, the footer row of the award flight list; it holds no view
 * that the code reads.
 */
public final class ViewFlightFooterOrbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewFlightFooterOrbBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightFooterOrbBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlightFooterOrbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attaching, so the call returns the layout root rather than the
    // parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.view_flight_footer_orb, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlightFooterOrbBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewFlightFooterOrbBinding((LinearLayout) rootView);
  }
}
