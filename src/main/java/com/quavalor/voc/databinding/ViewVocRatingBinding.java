/*
 * Inflates the rating layout and binds its required child views into one holder, so callers reach
 * each sub-view through public final fields instead of repeated lookups. Both inflate overloads
 * end in bind, which looks up every required child by ID and throws a NullPointerException naming
 * the first ID it cannot find. The star rating child is wrapped in its own nested binding rather
 * than kept as a plain view. The root layout is stored twice: once as the value getRoot returns
 * and once as vocRatingView.
 */
package com.quavalor.voc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.voc.R;
import com.quavalor.voc.nativesurvey.VocFeedbackView;
import com.quavalor.voc.nativesurvey.VocThanksView;

/**
 * A class that holds a reference to a view and its sub-views.
 * Provides access to the view components without the need for repetitive
 * {@code findViewById} calls.
 */
public final class ViewVocRatingBinding implements ViewBinding {
  /**
   * Same object as vocRatingView; kept separately so getRoot can return it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  /**
   * Holds the nested binding for the star rating child, not the child view, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final ViewStarRatingBinding starRatingView;

  @NonNull
  public final Group submitButtonGroup;

  @NonNull
  public final TextView submitTextview;

  @NonNull
  public final VocFeedbackView vocFeedbackView;

  @NonNull
  public final ConstraintLayout vocRatingView;

  @NonNull
  public final VocThanksView vocThanksView;

  private ViewVocRatingBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull ViewStarRatingBinding starRatingView, @NonNull Group submitButtonGroup,
      @NonNull TextView submitTextview, @NonNull VocFeedbackView vocFeedbackView,
      @NonNull ConstraintLayout vocRatingView, @NonNull VocThanksView vocThanksView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.starRatingView = starRatingView;
    this.submitButtonGroup = submitButtonGroup;
    this.submitTextview = submitTextview;
    this.vocFeedbackView = vocFeedbackView;
    this.vocRatingView = vocRatingView;
    this.vocThanksView = vocThanksView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVocRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Result is not attached to any parent, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVocRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout root
    // rather than the parent, while a non-null parent still supplies layout params. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_voc_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVocRatingBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after any break it names the view that was
    // missing; every break skips the return and falls through to the throw.
    int id;
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.starRatingView;
      View starRatingView = ViewBindings.findChildViewById(rootView, id);
      if (starRatingView == null) {
        break missingId;
      }
      // The nested bind looks up the star rating's own children and can throw for a missing ID
      // inside that child layout.
      ViewStarRatingBinding binding_starRatingView = ViewStarRatingBinding.bind(starRatingView);

      id = R.id.submitButtonGroup;
      Group submitButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonGroup == null) {
        break missingId;
      }

      id = R.id.submitTextview;
      TextView submitTextview = ViewBindings.findChildViewById(rootView, id);
      if (submitTextview == null) {
        break missingId;
      }

      id = R.id.vocFeedbackView;
      VocFeedbackView vocFeedbackView = ViewBindings.findChildViewById(rootView, id);
      if (vocFeedbackView == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type fails here with a
      // ClassCastException instead of the missing-ID error.
      ConstraintLayout vocRatingView = (ConstraintLayout) rootView;

      id = R.id.vocThanksView;
      VocThanksView vocThanksView = ViewBindings.findChildViewById(rootView, id);
      if (vocThanksView == null) {
        break missingId;
      }

      return new ViewVocRatingBinding((ConstraintLayout) rootView, dividerView,
          binding_starRatingView, submitButtonGroup, submitTextview, vocFeedbackView, vocRatingView,
          vocThanksView);
    }
    // Turns the integer ID into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
