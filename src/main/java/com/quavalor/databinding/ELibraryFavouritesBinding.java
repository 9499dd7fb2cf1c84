/*
 * Binds the elibrary_favourites layout: a LinearLayout root with an included loading section, a
 * FrameLayout container and a bottom text bar. bind finds the included section by id and delegates
 * it to ELibraryFavouritesLoadingBinding.bind, so one call yields a holder for the whole screen,
 * including the nested one. A missing view at either level ends in a NullPointerException naming
 * its id.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavalor.R;

/** Binding for elibrary_favourites (an e-library v3 screen), with the views its screen reads. */
public final class ELibraryFavouritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the view under loading_layout; its loading text and add button are reached
   * through it.
   */
  @NonNull
  public final ELibraryFavouritesLoadingBinding loadingLayout;

  @NonNull
  public final FrameLayout imagesContainer;

  @NonNull
  public final TextView bottomBar;

  private ELibraryFavouritesBinding(@NonNull LinearLayout rootView, @NonNull ELibraryFavouritesLoadingBinding loadingLayout, @NonNull FrameLayout imagesContainer, @NonNull TextView bottomBar) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.imagesContainer = imagesContainer;
    this.bottomBar = bottomBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ELibraryFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ELibraryFavouritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.elibrary_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ELibraryFavouritesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_layout;
      // Fetched as a plain View because its children are checked by the nested binding rather than
      // here.
      View loadingLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutView == null) {
        break missingId;
      }
      // This call may itself throw. The nested bind names loading_view or add_button if either is
      // missing inside the section, and throws ClassCastException if the section's root is not a
      // LinearLayout. Both checks run before images_container is looked up.
      ELibraryFavouritesLoadingBinding loadingLayout = ELibraryFavouritesLoadingBinding.bind(loadingLayoutView);

      id = R.id.images_container;
      FrameLayout imagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (imagesContainer == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      TextView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      return new ELibraryFavouritesBinding((LinearLayout) rootView, loadingLayout, imagesContainer, bottomBar);
    }
    // Only the three lookups in this block can lead here; failures inside the nested bind throw
    // from that method instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
