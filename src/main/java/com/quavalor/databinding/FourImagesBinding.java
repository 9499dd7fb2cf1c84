/*
 * Gives typed access to the four ImageView tiles of the elibrary_four_images layout and to its
 * LinearLayout root. inflate builds the layout without attaching it, optionally adds it to the
 * parent, then calls bind. bind searches the four tile ids in order and fails on the first one it
 * cannot find. It reuses the tile ids of FiveImagesBinding, so code that fills tiles by id can
 * treat the first four alike in both layouts.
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

/** Binding for elibrary_four_images (an e-library v3 screen), with the views its screen reads. */
public final class FourImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView eLibraryFavTileFirst;

  @NonNull
  public final ImageView eLibraryFavTileSecond;

  @NonNull
  public final ImageView eLibraryFavTileThird;

  @NonNull
  public final ImageView eLibraryFavTileFourth;

  private FourImagesBinding(@NonNull LinearLayout rootView, @NonNull ImageView eLibraryFavTileFirst, @NonNull ImageView eLibraryFavTileSecond, @NonNull ImageView eLibraryFavTileThird, @NonNull ImageView eLibraryFavTileFourth) {
    this.rootView = rootView;
    this.eLibraryFavTileFirst = eLibraryFavTileFirst;
    this.eLibraryFavTileSecond = eLibraryFavTileSecond;
    this.eLibraryFavTileThird = eLibraryFavTileThird;
    this.eLibraryFavTileFourth = eLibraryFavTileFourth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FourImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FourImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root rather than parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.elibrary_four_images, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FourImagesBinding bind(@NonNull View rootView) {
    int id;
    // If the first three tiles exist but elibrary_fav_tile_fourth does not, the break leaves id at
    // that fourth id and the thrown message names it.
    missingId: {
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

      id = R.id.elibrary_fav_tile_fourth;
      ImageView eLibraryFavTileFourth = ViewBindings.findChildViewById(rootView, id);
      if (eLibraryFavTileFourth == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException after all lookups
      // have passed.
      return new FourImagesBinding((LinearLayout) rootView, eLibraryFavTileFirst, eLibraryFavTileSecond, eLibraryFavTileThird, eLibraryFavTileFourth);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
