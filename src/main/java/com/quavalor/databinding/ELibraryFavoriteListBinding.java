/*
 * Wraps the elibrary_favorite_list layout, a LinearLayout root holding one RecyclerView, for typed
 * access from its screen; inflate creates the tree and bind checks that the list exists before
 * building the holder.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavalor.R;

/** Binding for elibrary_favorite_list (an e-library v3 screen), with the views its screen reads. */
public final class ELibraryFavoriteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerFavoriteList;

  /**
   * Reached only from bind after the list lookup succeeded.
   */
  private ELibraryFavoriteListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerFavoriteList) {
    this.rootView = rootView;
    this.recyclerFavoriteList = recyclerFavoriteList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ELibraryFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ELibraryFavoriteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root, which bind needs. parent only
    // supplies layout params, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.elibrary_favorite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ELibraryFavoriteListBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always reports recycler_favorite_list.
    missingId: {
      id = R.id.recycler_favorite_list;
      RecyclerView recyclerFavoriteList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFavoriteList == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new ELibraryFavoriteListBinding((LinearLayout) rootView, recyclerFavoriteList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
