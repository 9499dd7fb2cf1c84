/*
 * Binds the fragment_krisworld_movies_catalogue layout to typed fields. inflate creates the view
 * tree, and bind looks up eight children by id in a fixed order before calling the private
 * constructor. The list container field is not looked up: it is the root itself. The loading
 * spinner is wrapped in its own SiaLoadingSpinnerBinding rather than kept as a raw View. The first
 * lookup that returns null ends bind with a NullPointerException naming that id.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.carousel.KrisWorldMediaCarouselView;

public final class FragmentKrisworldMoviesCatalogueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final KrisWorldMediaCarouselView krisWorldCarouselView;

  @NonNull
  public final RecyclerView krisWorldMovieListRecyclerview;

  @NonNull
  public final RelativeLayout krisWorldMovieSearchContainer;

  @NonNull
  public final AppCompatTextView krisWorldMoviesFilter;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout krisWorldMoviesListContainer;

  @NonNull
  public final AppCompatTextView krisWorldMoviesSearch;

  @NonNull
  public final ImageView krisWorldMoviesSearchImageview;

  @NonNull
  public final AppCompatTextView krisWorldNoDataAvailable;

  /**
   * Nested binding built in bind from the view found under R.id.siaLoadingContainer; the spinner's
   * own views are reached through it.
   */
  @NonNull
  public final SiaLoadingSpinnerBinding siaLoadingContainer;

  /**
   * Private, so the only way to get an instance is through bind with every argument already
   * checked for null.
   */
  private FragmentKrisworldMoviesCatalogueBinding(@NonNull RelativeLayout rootView,
      @NonNull KrisWorldMediaCarouselView krisWorldCarouselView,
      @NonNull RecyclerView krisWorldMovieListRecyclerview,
      @NonNull RelativeLayout krisWorldMovieSearchContainer,
      @NonNull AppCompatTextView krisWorldMoviesFilter,
      @NonNull RelativeLayout krisWorldMoviesListContainer,
      @NonNull AppCompatTextView krisWorldMoviesSearch,
      @NonNull ImageView krisWorldMoviesSearchImageview,
      @NonNull AppCompatTextView krisWorldNoDataAvailable,
      @NonNull SiaLoadingSpinnerBinding siaLoadingContainer) {
    this.rootView = rootView;
    this.krisWorldCarouselView = krisWorldCarouselView;
    this.krisWorldMovieListRecyclerview = krisWorldMovieListRecyclerview;
    this.krisWorldMovieSearchContainer = krisWorldMovieSearchContainer;
    this.krisWorldMoviesFilter = krisWorldMoviesFilter;
    this.krisWorldMoviesListContainer = krisWorldMoviesListContainer;
    this.krisWorldMoviesSearch = krisWorldMoviesSearch;
    this.krisWorldMoviesSearchImageview = krisWorldMoviesSearchImageview;
    this.krisWorldNoDataAvailable = krisWorldNoDataAvailable;
    this.siaLoadingContainer = siaLoadingContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKrisworldMoviesCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKrisworldMoviesCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself; when attachToParent is
    // true it is added manually, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_krisworld_movies_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKrisworldMoviesCatalogueBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // Each step assigns id before its lookup, so a break carries the id of the view that was
    // absent; if the search image view is missing, id is R.id.krisWorldMoviesSearchImageview when
    // the block exits.
    missingId: {
      id = R.id.krisWorldCarouselView;
      KrisWorldMediaCarouselView krisWorldCarouselView = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldCarouselView == null) {
        break missingId;
      }

      // The resource id uses the underscore form krisWorld_movie_list_recyclerview while the field
      // is camel case; they name the same view.
      id = R.id.krisWorld_movie_list_recyclerview;
      RecyclerView krisWorldMovieListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMovieListRecyclerview == null) {
        break missingId;
      }

      id = R.id.krisWorldMovieSearchContainer;
      RelativeLayout krisWorldMovieSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMovieSearchContainer == null) {
        break missingId;
      }

      id = R.id.krisWorldMoviesFilter;
      AppCompatTextView krisWorldMoviesFilter = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMoviesFilter == null) {
        break missingId;
      }

      // No lookup and no change to id here, so this step cannot break out; if the root is not a
      // RelativeLayout, the cast throws ClassCastException before the remaining lookups run.
      RelativeLayout krisWorldMoviesListContainer = (RelativeLayout) rootView;

      id = R.id.krisWorldMoviesSearch;
      AppCompatTextView krisWorldMoviesSearch = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMoviesSearch == null) {
        break missingId;
      }

      id = R.id.krisWorldMoviesSearchImageview;
      ImageView krisWorldMoviesSearchImageview = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMoviesSearchImageview == null) {
        break missingId;
      }

      id = R.id.krisWorldNoDataAvailable;
      AppCompatTextView krisWorldNoDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldNoDataAvailable == null) {
        break missingId;
      }

      id = R.id.siaLoadingContainer;
      // Fetched as a plain View because only the nested binding built from it is stored.
      View siaLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (siaLoadingContainer == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      SiaLoadingSpinnerBinding binding_siaLoadingContainer = SiaLoadingSpinnerBinding.bind(siaLoadingContainer);

      // Reached only when all eight lookups found their views.
      return new FragmentKrisworldMoviesCatalogueBinding((RelativeLayout) rootView,
          krisWorldCarouselView, krisWorldMovieListRecyclerview, krisWorldMovieSearchContainer,
          krisWorldMoviesFilter, krisWorldMoviesListContainer, krisWorldMoviesSearch,
          krisWorldMoviesSearchImageview, krisWorldNoDataAvailable, binding_siaLoadingContainer);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
