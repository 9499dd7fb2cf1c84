/*
 * Wraps the three-tile e-library layout and exposes its three ImageViews. Both inflate overloads
 * end in bind, which finds the tiles by id in order first, second, third and either returns the
 * binding or throws a NullPointerException naming the first one missing. The tile ids are the same
 * ones TwoImagesBinding looks up, so code that fills the first two tiles can treat both layouts
 * alike.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavalor.R;

/** Binding for elibrary_three_images (an e-library v3 screen), with the views its screen reads. */
public final class ThreeImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView eLibraryFavTileFirst;

  @NonNull
  public final ImageView eLibraryFavTileSecond;

  @NonNull
  public final ImageView eLibraryFavTileThird;

  /**
   * Private, so every instance comes from bind with all three tiles already found.
   */
  private ThreeImagesBinding(@NonNull LinearLayout rootView, @NonNull ImageView eLibraryFavTileFirst, @NonNull ImageView eLibraryFavTileSecond, @NonNull ImageView eLibraryFavTileThird) {
    this.rootView = rootView;
    this.eLibraryFavTileFirst = eLibraryFavTileFirst;
    this.eLibraryFavTileSecond = eLibraryFavTileSecond;
    this.eLibraryFavTileThird = eLibraryFavTileThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.elibrary_three_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeImagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids are snake_case while the fields are camelCase; a rename in the layout must be
      // mirrored here.
      id = R.id.elibrary_fav_tile_first;
      ImageView eLibraryFavTileFirst = ViewBindings.findChildViewById(rootView, id);
      if (eLibraryFavTileFirst == null) {
        break missingId;
      }

      id = R.id.elibrary_fav_tile_second;
      ImageView eLibraryFavTileSecond = ViewBindings.findChildViewById(rootView, id);
      if (eLibraryFavTileSecond == null) {
        break missingId;
      }

      id = R.id.elibrary_fav_tile_third;
      ImageView eLibraryFavTileThird = ViewBindings.findChildViewById(rootView, id);
      if (eLibraryFavTileThird == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the root of
      // elibrary_three_images to be a LinearLayout.
      return new ThreeImagesBinding((LinearLayout) rootView, eLibraryFavTileFirst, eLibraryFavTileSecond, eLibraryFavTileThird);
    }
    // If only the third tile were missing, the first two lookups would pass and the message would
    // name elibrary_fav_tile_third.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
