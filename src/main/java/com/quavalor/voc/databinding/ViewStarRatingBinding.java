/*
 * Gives typed access to the close button, message text and rating bar in the view_star_rating
 * layout. The root ConstraintLayout is exposed both through getRoot() and as starRatingView. Both
 * inflate overloads end in bind, which checks the three children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.quavalor.voc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.voc.R;

public final class ViewStarRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeImageButton;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ConstraintLayout starRatingView;

  private ViewStarRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeImageButton, @NonNull TextView messageTextView,
      @NonNull RatingBar ratingBar, @NonNull ConstraintLayout starRatingView) {
    this.rootView = rootView;
    this.closeImageButton = closeImageButton;
    this.messageTextView = messageTextView;
    this.ratingBar = ratingBar;
    this.starRatingView = starRatingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStarRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStarRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent and false, so the view gets no layout
    // parameters from a parent and stays unattached.
    View root = inflater.inflate(R.layout.view_star_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStarRatingBinding bind(@NonNull View rootView) {
    int id;
    // If closeImageButton and messageTextView are both absent, only closeImageButton is reported,
    // because the block is left at the first failed lookup.
    missingId: {
      id = R.id.closeImageButton;
      ImageButton closeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a missing child is reported
      // before a wrong root type would cause a ClassCastException.
      ConstraintLayout starRatingView = (ConstraintLayout) rootView;

      return new ViewStarRatingBinding((ConstraintLayout) rootView, closeImageButton,
          messageTextView, ratingBar, starRatingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
