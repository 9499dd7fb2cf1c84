/*
 * Binds the fragment_explore_the_city layout to its seven required child views under a
 * ConstraintLayout root: an empty-state container with its image, title and subtitle, a
 * RecyclerView list, a ConstraintLayout for loading more, and a FrameLayout that holds the
 * spinner. The inflate overloads inflate detached, add the root to the parent only on request, and
 * then call bind. bind resolves the ids in a fixed order and returns a binding with every field
 * set, or throws naming the first missing id. All fields are final and are set once in the private
 * constructor, so one binding always refers to a single inflated tree.
 */
package com.quavalor.destinationcontent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.destinationcontent.R;

/**
 * Instances come only from bind, through inflate or directly, because the constructor is private.
 */
public final class FragmentExploreTheCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyStateContainer;

  @NonNull
  public final AppCompatImageView emptyStateImage;

  @NonNull
  public final AppCompatTextView emptyStateSubtitle;

  @NonNull
  public final AppCompatTextView emptyStateTitle;

  @NonNull
  public final RecyclerView exploreTheCityListView;

  @NonNull
  public final ConstraintLayout exploreTheCityMoreLoading;

  @NonNull
  public final FrameLayout sqLoadingSpinnerContainer;

  private FragmentExploreTheCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyStateContainer, @NonNull AppCompatImageView emptyStateImage,
      @NonNull AppCompatTextView emptyStateSubtitle, @NonNull AppCompatTextView emptyStateTitle,
      @NonNull RecyclerView exploreTheCityListView,
      @NonNull ConstraintLayout exploreTheCityMoreLoading,
      @NonNull FrameLayout sqLoadingSpinnerContainer) {
    this.rootView = rootView;
    this.emptyStateContainer = emptyStateContainer;
    this.emptyStateImage = emptyStateImage;
    this.emptyStateSubtitle = emptyStateSubtitle;
    this.emptyStateTitle = emptyStateTitle;
    this.exploreTheCityListView = exploreTheCityListView;
    this.exploreTheCityMoreLoading = exploreTheCityMoreLoading;
    this.sqLoadingSpinnerContainer = sqLoadingSpinnerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreTheCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreTheCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that it is what bind receives; the parent only supplies
    // layout params at this step.
    View root = inflater.inflate(R.layout.fragment_explore_the_city, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers that attach must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreTheCityBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first miss, so only one id is ever reported. If both emptyStateImage
    // and sqLoadingSpinnerContainer are absent, the message names emptyStateImage because it is
    // checked first.
    missingId: {
      id = R.id.emptyStateContainer;
      // findChildViewById searches the views under rootView. A view with the right id but the
      // wrong class throws ClassCastException on assignment instead of taking the missing-id path.
      ConstraintLayout emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }

      id = R.id.emptyStateImage;
      AppCompatImageView emptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImage == null) {
        break missingId;
      }

      id = R.id.emptyStateSubtitle;
      AppCompatTextView emptyStateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateSubtitle == null) {
        break missingId;
      }

      id = R.id.emptyStateTitle;
      AppCompatTextView emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      id = R.id.exploreTheCityListView;
      // The list view is looked up only after all four empty-state views are found. Moving a
      // lookup changes which id is reported when more than one is missing.
      RecyclerView exploreTheCityListView = ViewBindings.findChildViewById(rootView, id);
      if (exploreTheCityListView == null) {
        break missingId;
      }

      id = R.id.exploreTheCityMoreLoading;
      ConstraintLayout exploreTheCityMoreLoading = ViewBindings.findChildViewById(rootView, id);
      if (exploreTheCityMoreLoading == null) {
        break missingId;
      }

      id = R.id.sqLoadingSpinnerContainer;
      FrameLayout sqLoadingSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (sqLoadingSpinnerContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A layout whose root has another type fails here,
      // after all seven children have been found.
      return new FragmentExploreTheCityBinding((ConstraintLayout) rootView, emptyStateContainer,
          emptyStateImage, emptyStateSubtitle, emptyStateTitle, exploreTheCityListView,
          exploreTheCityMoreLoading, sqLoadingSpinnerContainer);
    }
    // id holds the last id tried, which is the missing one, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
