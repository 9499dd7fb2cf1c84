/*
 * Binds the activity_best_fares layout to typed fields, so callers use named views instead of
 * repeated lookups. inflate creates the layout's view tree and, when asked, adds it to a parent.
 * bind then finds eighteen required views under the root, and only if every one exists does it
 * call the private constructor, which stores them with the CoordinatorLayout root. The first
 * missing view aborts bind with a NullPointerException naming its resource id, so any instance has
 * every field set.
 */
package com.quavalor.parallel.faredeals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavalor.parallel.faredeals.R;

public final class ActivityBestFaresBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as CoordinatorLayout rather
   * than plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The view fields are public and final: they are assigned once in the constructor and read
   * directly by callers.
   */
  @NonNull
  public final RecyclerView bestFareCabinClassFilterRecyclerView;

  @NonNull
  public final ImageView bestFareCollapsingImage;

  @NonNull
  public final AppBarLayout bestFareCollapsingImageLayout;

  @NonNull
  public final CollapsingToolbarLayout bestFareCollapsingToolbar;

  @NonNull
  public final FrameLayout bestFareErrorBackground;

  @NonNull
  public final LinearLayout bestFareFilter;

  @NonNull
  public final ImageView bestFareFilterIcon;

  @NonNull
  public final AppCompatTextView bestFareFilterNumber;

  @NonNull
  public final RecyclerView bestFareItemListRecyclerView;

  @NonNull
  public final LottieAnimationView bestFareNoFlightAnimation;

  @NonNull
  public final TextView bestFareNoFlightSubTitle;

  @NonNull
  public final TextView bestFareNoFlightTitle;

  @NonNull
  public final LinearLayout bestFareSortBy;

  @NonNull
  public final TextView bestFareSortByLabel;

  @NonNull
  public final TextView bestFareSortBySelectedText;

  @NonNull
  public final ImageView bestFaresCityImageGradient;

  @NonNull
  public final ConstraintLayout noFlightFoundView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so bind is the only path to an instance, and bind passes an
   * argument here only after its null check.
   */
  private ActivityBestFaresBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView bestFareCabinClassFilterRecyclerView,
      @NonNull ImageView bestFareCollapsingImage, @NonNull AppBarLayout bestFareCollapsingImageLayout,
      @NonNull CollapsingToolbarLayout bestFareCollapsingToolbar,
      @NonNull FrameLayout bestFareErrorBackground, @NonNull LinearLayout bestFareFilter,
      @NonNull ImageView bestFareFilterIcon, @NonNull AppCompatTextView bestFareFilterNumber,
      @NonNull RecyclerView bestFareItemListRecyclerView,
      @NonNull LottieAnimationView bestFareNoFlightAnimation,
      @NonNull TextView bestFareNoFlightSubTitle, @NonNull TextView bestFareNoFlightTitle,
      @NonNull LinearLayout bestFareSortBy, @NonNull TextView bestFareSortByLabel,
      @NonNull TextView bestFareSortBySelectedText, @NonNull ImageView bestFaresCityImageGradient,
      @NonNull ConstraintLayout noFlightFoundView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bestFareCabinClassFilterRecyclerView = bestFareCabinClassFilterRecyclerView;
    this.bestFareCollapsingImage = bestFareCollapsingImage;
    this.bestFareCollapsingImageLayout = bestFareCollapsingImageLayout;
    this.bestFareCollapsingToolbar = bestFareCollapsingToolbar;
    this.bestFareErrorBackground = bestFareErrorBackground;
    this.bestFareFilter = bestFareFilter;
    this.bestFareFilterIcon = bestFareFilterIcon;
    this.bestFareFilterNumber = bestFareFilterNumber;
    this.bestFareItemListRecyclerView = bestFareItemListRecyclerView;
    this.bestFareNoFlightAnimation = bestFareNoFlightAnimation;
    this.bestFareNoFlightSubTitle = bestFareNoFlightSubTitle;
    this.bestFareNoFlightTitle = bestFareNoFlightTitle;
    this.bestFareSortBy = bestFareSortBy;
    this.bestFareSortByLabel = bestFareSortByLabel;
    this.bestFareSortBySelectedText = bestFareSortBySelectedText;
    this.bestFaresCityImageGradient = bestFaresCityImageGradient;
    this.noFlightFoundView = noFlightFoundView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBestFaresBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, which leaves placing getRoot into a view
    // hierarchy to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBestFaresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because with attachToRoot true LayoutInflater would return
    // the parent instead of the layout root, and bind needs the layout root. Passing the parent
    // still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_best_fares, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException, so
      // the flag requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBestFaresBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each lookup stores its id before searching, so when a break leaves the block, id names the
    // view that failed. If several views are absent, the one checked first in this order is
    // reported.
    missingId: {
      id = R.id.bestFareCabinClassFilterRecyclerView;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // result is cast to the declared variable type, so a view of another class throws
      // ClassCastException instead of reaching the null check.
      RecyclerView bestFareCabinClassFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bestFareCabinClassFilterRecyclerView == null) {
        break missingId;
      }

      id = R.id.bestFareCollapsingImage;
      ImageView bestFareCollapsingImage = ViewBindings.findChildViewById(rootView, id);
      if (bestFareCollapsingImage == null) {
        break missingId;
      }

      id = R.id.bestFareCollapsingImageLayout;
      AppBarLayout bestFareCollapsingImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (bestFareCollapsingImageLayout == null) {
        break missingId;
      }

      id = R.id.bestFareCollapsingToolbar;
      CollapsingToolbarLayout bestFareCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bestFareCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.bestFareErrorBackground;
      FrameLayout bestFareErrorBackground = ViewBindings.findChildViewById(rootView, id);
      if (bestFareErrorBackground == null) {
        break missingId;
      }

      id = R.id.bestFareFilter;
      LinearLayout bestFareFilter = ViewBindings.findChildViewById(rootView, id);
      if (bestFareFilter == null) {
        break missingId;
      }

      id = R.id.bestFareFilterIcon;
      ImageView bestFareFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (bestFareFilterIcon == null) {
        break missingId;
      }

      id = R.id.bestFareFilterNumber;
      // The view declared with this id must be an AppCompatTextView or a subclass, not just any
      // TextView.
      AppCompatTextView bestFareFilterNumber = ViewBindings.findChildViewById(rootView, id);
      if (bestFareFilterNumber == null) {
        break missingId;
      }

      id = R.id.bestFareItemListRecyclerView;
      RecyclerView bestFareItemListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bestFareItemListRecyclerView == null) {
        break missingId;
      }

      id = R.id.bestFareNoFlightAnimation;
      LottieAnimationView bestFareNoFlightAnimation = ViewBindings.findChildViewById(rootView, id);
      if (bestFareNoFlightAnimation == null) {
        break missingId;
      }

      id = R.id.bestFareNoFlightSubTitle;
      TextView bestFareNoFlightSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (bestFareNoFlightSubTitle == null) {
        break missingId;
      }

      id = R.id.bestFareNoFlightTitle;
      TextView bestFareNoFlightTitle = ViewBindings.findChildViewById(rootView, id);
      if (bestFareNoFlightTitle == null) {
        break missingId;
      }

      id = R.id.bestFareSortBy;
      LinearLayout bestFareSortBy = ViewBindings.findChildViewById(rootView, id);
      if (bestFareSortBy == null) {
        break missingId;
      }

      id = R.id.bestFareSortByLabel;
      TextView bestFareSortByLabel = ViewBindings.findChildViewById(rootView, id);
      if (bestFareSortByLabel == null) {
        break missingId;
      }

      id = R.id.bestFareSortBySelectedText;
      TextView bestFareSortBySelectedText = ViewBindings.findChildViewById(rootView, id);
      if (bestFareSortBySelectedText == null) {
        break missingId;
      }

      id = R.id.bestFaresCityImageGradient;
      ImageView bestFaresCityImageGradient = ViewBindings.findChildViewById(rootView, id);
      if (bestFaresCityImageGradient == null) {
        break missingId;
      }

      id = R.id.noFlightFoundView;
      ConstraintLayout noFlightFoundView = ViewBindings.findChildViewById(rootView, id);
      if (noFlightFoundView == null) {
        break missingId;
      }

      // This must be the AppCompat Toolbar class, because a view of another Toolbar class fails
      // the cast described above.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast requires the layout root to be a
      // CoordinatorLayout, or it throws ClassCastException.
      return new ActivityBestFaresBinding((CoordinatorLayout) rootView,
          bestFareCabinClassFilterRecyclerView, bestFareCollapsingImage,
          bestFareCollapsingImageLayout, bestFareCollapsingToolbar, bestFareErrorBackground,
          bestFareFilter, bestFareFilterIcon, bestFareFilterNumber, bestFareItemListRecyclerView,
          bestFareNoFlightAnimation, bestFareNoFlightSubTitle, bestFareNoFlightTitle,
          bestFareSortBy, bestFareSortByLabel, bestFareSortBySelectedText,
          bestFaresCityImageGradient, noFlightFoundView, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name string. For example, if the filter icon is missing, the first six lookups
    // succeed, id still holds R.id.bestFareFilterIcon, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a complete binding or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
