/*
 * Wraps only the root LinearLayout of the more-menu footer layout, with no child references.
 * inflate builds R.layout.view_more_menu_footer and passes it to bind, which casts and wraps the
 * root.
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
 * <p>
 * This class contains a reference to the root view of the layout
 * "res/layout/view_more_menu_footer.xml".
 * </p>
 */
public final class ViewMoreMenuFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewMoreMenuFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreMenuFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreMenuFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_more_menu_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreMenuFooterBinding bind(@NonNull View rootView) {
    // Checked despite the non-null annotation, so a null root fails here with a message naming
    // rootView instead of yielding a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new ViewMoreMenuFooterBinding((LinearLayout) rootView);
  }
}
