/*
 * Gives the downloads screen typed access to a header, refresh button, progress bar, empty-state
 * text and list in the elibrary_downloaded_content layout, whose root is a LinearLayout. The
 * inflate overloads create the view tree and hand its root to bind. bind looks up each child by id
 * and constructs the holder only after all five are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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

/** Binding for elibrary_downloaded_content (an e-library v3 screen), with the views its screen reads. */
public final class ELibraryDownloadedContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downloadsHeader;

  @NonNull
  public final Button refreshButton;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private so that instances exist only through bind, which passes only non-null views.
   */
  private ELibraryDownloadedContentBinding(@NonNull LinearLayout rootView, @NonNull TextView downloadsHeader, @NonNull Button refreshButton, @NonNull ProgressBar loadingView, @NonNull TextView emptyView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.downloadsHeader = downloadsHeader;
    this.refreshButton = refreshButton;
    this.loadingView = loadingView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ELibraryDownloadedContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so the root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ELibraryDownloadedContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; attachment, when
    // requested, is done by the addView below.
    View root = inflater.inflate(R.layout.elibrary_downloaded_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ELibraryDownloadedContentBinding bind(@NonNull View rootView) {
    int id;
    // Checks run top to bottom. For example, if empty_view is absent, the header, button and
    // progress bar resolve, id becomes R.id.empty_view, and the break skips the recycler lookup.
    missingId: {
      id = R.id.downloads_header;
      TextView downloadsHeader = ViewBindings.findChildViewById(rootView, id);
      if (downloadsHeader == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // loading_view must be a ProgressBar here; a view of another type under that id throws
      // ClassCastException instead.
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ELibraryDownloadedContentBinding((LinearLayout) rootView, downloadsHeader, refreshButton, loadingView, emptyView, recyclerView);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
