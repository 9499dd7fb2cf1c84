/*
 * Binds the search_media_list_view layout, a ConstraintLayout root with one required title text
 * view. inflate creates the tree and calls bind, which finds the title and builds the binding, or
 * throws, naming the id if the title is absent.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;

/**
 * The smallest binding in this package: one root and one child reference.
 */
public final class SearchMediaListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mediaListTitle;

  /**
   * Only bind calls this, after confirming the title exists.
   */
  private SearchMediaListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mediaListTitle) {
    this.rootView = rootView;
    this.mediaListTitle = mediaListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMediaListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMediaListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and returns the root; attaching, if requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.search_media_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMediaListViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this block leads to the throw; the only lookup here is the title.
    missingId: {
      id = R.id.mediaListTitle;
      AppCompatTextView mediaListTitle = ViewBindings.findChildViewById(rootView, id);
      if (mediaListTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new SearchMediaListViewBinding((ConstraintLayout) rootView, mediaListTitle);
    }
    // Resolves the title's id to its full name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
