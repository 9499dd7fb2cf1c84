/*
 * Binds the krisworld_movie_content layout, a RelativeLayout root holding a filter text, a
 * RecyclerView, and search views made of a LinearLayout, an icon and a text, plus another
 * RelativeLayout. bind looks up six children by id, in field order, and builds the binding only
 * when all are found. Otherwise it throws, naming the first missing id. The root also appears as
 * krisWorldMovieContentContainer, so two references point to one view.
 */
package com.quavalor.krisworld.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.v2.R;

public final class KrisworldMovieContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView krisWorldFilter;

  /**
   * Identical to rootView; bind assigns it from the root instead of from an id lookup.
   */
  @NonNull
  public final RelativeLayout krisWorldMovieContentContainer;

  /**
   * Each field's type must match the class of the view the layout declares with that id. Otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView krisWorldMovieContentList;

  @NonNull
  public final LinearLayout krisWorldSearchContainer;

  @NonNull
  public final ImageView krisWorldSearchIcon;

  @NonNull
  public final AppCompatTextView krisWorldSearchView;

  @NonNull
  public final RelativeLayout searchFilterContainer;

  private KrisworldMovieContentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView krisWorldFilter,
      @NonNull RelativeLayout krisWorldMovieContentContainer,
      @NonNull RecyclerView krisWorldMovieContentList,
      @NonNull LinearLayout krisWorldSearchContainer, @NonNull ImageView krisWorldSearchIcon,
      @NonNull AppCompatTextView krisWorldSearchView,
      @NonNull RelativeLayout searchFilterContainer) {
    this.rootView = rootView;
    this.krisWorldFilter = krisWorldFilter;
    this.krisWorldMovieContentContainer = krisWorldMovieContentContainer;
    this.krisWorldMovieContentList = krisWorldMovieContentList;
    this.krisWorldSearchContainer = krisWorldSearchContainer;
    this.krisWorldSearchIcon = krisWorldSearchIcon;
    this.krisWorldSearchView = krisWorldSearchView;
    this.searchFilterContainer = searchFilterContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrisworldMovieContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldMovieContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachment happens below when requested and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.krisworld_movie_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldMovieContentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // krisWorldFilter is checked first, so it is the one named when the layout lacks several
      // ids.
      id = R.id.krisWorldFilter;
      AppCompatTextView krisWorldFilter = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldFilter == null) {
        break missingId;
      }

      // Needs no check, since the root always exists. The cast throws ClassCastException if the
      // root is not a RelativeLayout, after the filter lookup has already run.
      RelativeLayout krisWorldMovieContentContainer = (RelativeLayout) rootView;

      id = R.id.krisWorldMovieContentList;
      RecyclerView krisWorldMovieContentList = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMovieContentList == null) {
        break missingId;
      }

      id = R.id.krisWorldSearchContainer;
      LinearLayout krisWorldSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldSearchContainer == null) {
        break missingId;
      }

      id = R.id.krisWorldSearchIcon;
      ImageView krisWorldSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldSearchIcon == null) {
        break missingId;
      }

      id = R.id.krisWorldSearchView;
      AppCompatTextView krisWorldSearchView = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldSearchView == null) {
        break missingId;
      }

      id = R.id.searchFilterContainer;
      // Looked up by id, whereas the container field above is the root itself; both have the
      // RelativeLayout type, so callers must not swap them.
      RelativeLayout searchFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterContainer == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as krisWorldMovieContentContainer.
      return new KrisworldMovieContentBinding((RelativeLayout) rootView, krisWorldFilter,
          (RelativeLayout) rootView, krisWorldMovieContentList, krisWorldSearchContainer,
          krisWorldSearchIcon, krisWorldSearchView, searchFilterContainer);
    }
    // id holds the last id assigned before the break, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
