/*
 * Turns the movie list fragment layout into a typed holder of its views. inflate loads the layout
 * unattached, optionally adds it to a parent, and passes the root to bind. bind resolves eight
 * required children in a fixed order under a FrameLayout root, wrapping the fourth, the loading
 * spinner, in its own ThalesLoadingSpinnerBinding. It then returns an immutable instance. Because
 * both inflate overloads end in bind, a missing view fails identically whichever entry point is
 * used, and only the first missing view in lookup order is reported.
 */
package com.quavalor.krisworld.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.thales.R;

public final class FragmentThalesMovieListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as FrameLayout, which the layout's root must be for bind
   * to succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView thalesMovieListMovieFilter;

  @NonNull
  public final RecyclerView thalesMovieListRecyclerview;

  @NonNull
  public final RelativeLayout thalesMovieListingsContainer;

  /**
   * Held as a nested binding so the spinner's own child views are reachable through this field.
   */
  @NonNull
  public final ThalesLoadingSpinnerBinding thalesMovieLoadingSpinner;

  @NonNull
  public final NestedScrollView thalesMovieNestedScrollView;

  /**
   * Typed as EditText, so the view found under this id must be an EditText or one of its
   * subclasses.
   */
  @NonNull
  public final EditText thalesMovieSearchEdittext;

  @NonNull
  public final ImageView thalesMovieSearchImageview;

  @NonNull
  public final RelativeLayout thalesSearchContainer;

  /**
   * Private so that only bind, after all eight lookups succeed, can create an instance; every
   * public field is therefore non-null.
   */
  private FragmentThalesMovieListBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView thalesMovieListMovieFilter,
      @NonNull RecyclerView thalesMovieListRecyclerview,
      @NonNull RelativeLayout thalesMovieListingsContainer,
      @NonNull ThalesLoadingSpinnerBinding thalesMovieLoadingSpinner,
      @NonNull NestedScrollView thalesMovieNestedScrollView,
      @NonNull EditText thalesMovieSearchEdittext, @NonNull ImageView thalesMovieSearchImageview,
      @NonNull RelativeLayout thalesSearchContainer) {
    this.rootView = rootView;
    this.thalesMovieListMovieFilter = thalesMovieListMovieFilter;
    this.thalesMovieListRecyclerview = thalesMovieListRecyclerview;
    this.thalesMovieListingsContainer = thalesMovieListingsContainer;
    this.thalesMovieLoadingSpinner = thalesMovieLoadingSpinner;
    this.thalesMovieNestedScrollView = thalesMovieNestedScrollView;
    this.thalesMovieSearchEdittext = thalesMovieSearchEdittext;
    this.thalesMovieSearchImageview = thalesMovieSearchImageview;
    this.thalesSearchContainer = thalesSearchContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThalesMovieListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThalesMovieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a non-null parent only contributes layout params, and attaching is
    // the explicit addView below. attachToParent true with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.fragment_thales_movie_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThalesMovieListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks here with id left at the failing view. A successful run returns from
    // inside the block, so the error lines after it are reached only on failure.
    missingId: {
      id = R.id.thales_movie_list_movie_filter;
      AppCompatTextView thalesMovieListMovieFilter = ViewBindings.findChildViewById(rootView, id);
      if (thalesMovieListMovieFilter == null) {
        break missingId;
      }

      id = R.id.thales_movie_list_recyclerview;
      RecyclerView thalesMovieListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (thalesMovieListRecyclerview == null) {
        break missingId;
      }

      id = R.id.thales_movie_listings_container;
      RelativeLayout thalesMovieListingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (thalesMovieListingsContainer == null) {
        break missingId;
      }

      id = R.id.thales_movie_loadingSpinner;
      View thalesMovieLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (thalesMovieLoadingSpinner == null) {
        break missingId;
      }
      // The spinner is wrapped before the four later lookups run; if any of them fails, this
      // binding is built and then discarded.
      ThalesLoadingSpinnerBinding binding_thalesMovieLoadingSpinner = ThalesLoadingSpinnerBinding.bind(thalesMovieLoadingSpinner);

      id = R.id.thales_movie_nestedScrollView;
      NestedScrollView thalesMovieNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (thalesMovieNestedScrollView == null) {
        break missingId;
      }

      id = R.id.thales_movie_search_edittext;
      EditText thalesMovieSearchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (thalesMovieSearchEdittext == null) {
        break missingId;
      }

      id = R.id.thales_movie_search_imageview;
      ImageView thalesMovieSearchImageview = ViewBindings.findChildViewById(rootView, id);
      if (thalesMovieSearchImageview == null) {
        break missingId;
      }

      // The last required view. A layout lacking only this container still runs all seven earlier
      // lookups before failing here.
      id = R.id.thales_search_container;
      RelativeLayout thalesSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (thalesSearchContainer == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException here.
      return new FragmentThalesMovieListBinding((FrameLayout) rootView, thalesMovieListMovieFilter,
          thalesMovieListRecyclerview, thalesMovieListingsContainer, binding_thalesMovieLoadingSpinner,
          thalesMovieNestedScrollView, thalesMovieSearchEdittext, thalesMovieSearchImageview,
          thalesSearchContainer);
    }
    // For example, if both the search edit text and the search container are missing, the edit
    // text is checked first, so its resource name is the only one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
