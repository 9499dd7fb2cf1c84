/*
 * Binds the toolbar_base_mobile_first layout. Its FrameLayout root is also exposed as the
 * mfToolbarContainer field and holds a Toolbar found by id. inflate creates the layout and passes
 * the root to bind, which throws a NullPointerException naming the id when the toolbar is missing.
 */
package com.quavalor.mobilefirst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.mobilefirst.R;

public final class ToolbarBaseMobileFirstBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar mfToolbar;

  @NonNull
  public final FrameLayout mfToolbarContainer;

  private ToolbarBaseMobileFirstBinding(@NonNull FrameLayout rootView, @NonNull Toolbar mfToolbar,
      @NonNull FrameLayout mfToolbarContainer) {
    this.rootView = rootView;
    this.mfToolbar = mfToolbar;
    this.mfToolbarContainer = mfToolbarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBaseMobileFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBaseMobileFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only shapes the layout parameters, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.toolbar_base_mobile_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBaseMobileFirstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A single labelled block keeps id set to the lookup that failed, so the error after it can
    // name that view.
    missingId: {
      id = R.id.mfToolbar;
      Toolbar mfToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mfToolbar == null) {
        break missingId;
      }

      // No lookup is needed here, because the root itself is the container, so rootView and
      // mfToolbarContainer are the same FrameLayout object.
      FrameLayout mfToolbarContainer = (FrameLayout) rootView;

      return new ToolbarBaseMobileFirstBinding((FrameLayout) rootView, mfToolbar,
          mfToolbarContainer);
    }
    // Only one lookup can fail in this binding, so this message always names mfToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
