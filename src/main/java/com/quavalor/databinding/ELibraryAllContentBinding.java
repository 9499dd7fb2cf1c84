/*
 * Wraps the all-content library layout in a holder with its buttons, loading, error, retry and
 * empty states, and the content list. inflate creates the view tree and passes it to bind. bind
 * looks up seven ids below the root and builds the holder only if each one exists. bind only
 * checks that the views exist and not whether they are visible, so views the screen later hides or
 * shows must still be present in the layout.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavalor.R;

/** Binding for elibrary_all_content (an e-library v3 screen), with the views its screen reads. */
public final class ELibraryAllContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button filterButton;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final ProgressBar loadingPlaceHolder;

  @NonNull
  public final TextView errorContentView;

  @NonNull
  public final TextView retryContentView;

  @NonNull
  public final TextView eLibraryEmptyView;

  @NonNull
  public final RecyclerView allContentRecyclerView;

  private ELibraryAllContentBinding(@NonNull LinearLayout rootView, @NonNull Button filterButton, @NonNull Button searchButton, @NonNull ProgressBar loadingPlaceHolder, @NonNull TextView errorContentView, @NonNull TextView retryContentView, @NonNull TextView eLibraryEmptyView, @NonNull RecyclerView allContentRecyclerView) {
    this.rootView = rootView;
    this.filterButton = filterButton;
    this.searchButton = searchButton;
    this.loadingPlaceHolder = loadingPlaceHolder;
    this.errorContentView = errorContentView;
    this.retryContentView = retryContentView;
    this.eLibraryEmptyView = eLibraryEmptyView;
    this.allContentRecyclerView = allContentRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ELibraryAllContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ELibraryAllContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned root is the library layout; a given parent only
    // supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.elibrary_all_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ELibraryAllContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go filter button, search button, loading placeholder, error text, retry text, empty
    // text, list. id is reset before each lookup, so the exception names the first missing view.
    // For example, if the loading placeholder is absent, id holds R.id.loading_place_holder and
    // the four later views are skipped.
    missingId: {
      id = R.id.filter_button;
      Button filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.search_button;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.loading_place_holder;
      ProgressBar loadingPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (loadingPlaceHolder == null) {
        break missingId;
      }

      id = R.id.error_content_view;
      TextView errorContentView = ViewBindings.findChildViewById(rootView, id);
      if (errorContentView == null) {
        break missingId;
      }

      id = R.id.retry_content_view;
      TextView retryContentView = ViewBindings.findChildViewById(rootView, id);
      if (retryContentView == null) {
        break missingId;
      }

      // The id constant is elibrary_empty_view while the field is eLibraryEmptyView; both must be
      // kept in step when either is renamed.
      id = R.id.elibrary_empty_view;
      TextView eLibraryEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (eLibraryEmptyView == null) {
        break missingId;
      }

      id = R.id.all_content_recycler_view;
      RecyclerView allContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allContentRecyclerView == null) {
        break missingId;
      }

      // All seven views are non-null here. The arguments match the constructor's parameter order,
      // and the cast requires a LinearLayout at the top of the layout.
      return new ELibraryAllContentBinding((LinearLayout) rootView, filterButton, searchButton, loadingPlaceHolder, errorContentView, retryContentView, eLibraryEmptyView, allContentRecyclerView);
    }
    // getResourceName yields the package:type/entry name of the failed id, so the message says
    // which of the seven views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
