/*
 * Binds the elibrary_favourites_loading layout, a LinearLayout with a loading text and an add
 * button. Its bind serves both its own inflate overloads and ELibraryFavouritesBinding, which
 * passes the view found under loading_layout. In both cases the given view must be the
 * LinearLayout root containing both children.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavalor.R;

/** Binding for elibrary_favourites_loading (an e-library v3 screen), with the views its screen reads. */
public final class ELibraryFavouritesLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView: the view under loading_view must be a TextView, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView loadingView;

  @NonNull
  public final Button addButton;

  private ELibraryFavouritesLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView loadingView, @NonNull Button addButton) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.addButton = addButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ELibraryFavouritesLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ELibraryFavouritesLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind requires;
    // attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.elibrary_favourites_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ELibraryFavouritesLoadingBinding bind(@NonNull View rootView) {
    int id;
    // loading_view is checked before add_button, so when both are missing the message names
    // loading_view.
    missingId: {
      id = R.id.loading_view;
      TextView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.add_button;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // When reached via ELibraryFavouritesBinding, this cast requires the view under
      // loading_layout to be a LinearLayout.
      return new ELibraryFavouritesLoadingBinding((LinearLayout) rootView, loadingView, addButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
