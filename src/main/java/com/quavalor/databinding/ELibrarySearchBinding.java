/*
 * Binds the elibrary_search layout, a LinearLayout holding a search box and a result list, so its
 * screen can reach both without its own lookups. Inflation hands the root to bind, which resolves
 * both views and throws a NullPointerException naming the first one missing.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavalor.R;

/** Binding for elibrary_search (an e-library v3 screen), with the views its screen reads. */
public final class ELibrarySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The AndroidX appcompat SearchView; a framework android.widget.SearchView under search_view
   * fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView searchResultRecyclerView;

  private ELibrarySearchBinding(@NonNull LinearLayout rootView, @NonNull SearchView searchView, @NonNull RecyclerView searchResultRecyclerView) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.searchResultRecyclerView = searchResultRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ELibrarySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ELibrarySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the search root itself because attachToRoot is false; attaching, if asked for, is
    // done by addView.
    View root = inflater.inflate(R.layout.elibrary_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ELibrarySearchBinding bind(@NonNull View rootView) {
    int id;
    // search_view is checked first, so if both views are missing the message names search_view.
    missingId: {
      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.search_result_recycler_view;
      RecyclerView searchResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRecyclerView == null) {
        break missingId;
      }

      // Needs rootView to be a LinearLayout, or ClassCastException is thrown.
      return new ELibrarySearchBinding((LinearLayout) rootView, searchView, searchResultRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
