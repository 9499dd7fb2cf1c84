/*
 * Wraps an elibrary_toolbar layout whose root is itself the Toolbar, so inflate and bind produce
 * the binding without any id lookup.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavalor.R;

/** Binding for elibrary_toolbar (an e-library v3 screen), with the views its screen reads. */
public final class ELibraryToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same object as rootView, because bind stores the one root view in both fields.
   */
  @NonNull
  public final Toolbar toolbar;

  private ELibraryToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ELibraryToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ELibraryToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.elibrary_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ELibraryToolbarBinding bind(@NonNull View rootView) {
    // No child is searched for; the only requirement is that rootView is a Toolbar, and any other
    // type makes the cast throw ClassCastException.
    return new ELibraryToolbarBinding((Toolbar) rootView, (Toolbar) rootView);
  }
}
