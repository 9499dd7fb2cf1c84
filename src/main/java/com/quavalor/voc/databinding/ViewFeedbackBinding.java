/*
 * Holds typed references to the views of the view_feedback layout, so callers can reach them
 * without looking them up by id. inflate builds the layout and passes its root to bind. bind looks
 * up each required child by id and stops at the first one that is missing. The root, a
 * ConstraintLayout, also serves as feedbackView. Once bind succeeds, the fields never change.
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
import com.quavalor.voc.nativesurvey.VocThanksView;

public final class ViewFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView feedbackTextview;

  @NonNull
  public final ConstraintLayout feedbackView;

  @NonNull
  public final Group giveFeedbackButtonGroup;

  @NonNull
  public final VocThanksView vocFeedbackThanksView;

  private ViewFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull TextView feedbackTextview, @NonNull ConstraintLayout feedbackView,
      @NonNull Group giveFeedbackButtonGroup, @NonNull VocThanksView vocFeedbackThanksView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.feedbackTextview = feedbackTextview;
    this.feedbackView = feedbackView;
    this.giveFeedbackButtonGroup = giveFeedbackButtonGroup;
    this.vocFeedbackThanksView = vocFeedbackThanksView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent can still supply layout
    // parameters; the root is added only if the caller asks. Passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.view_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the check, so breaking out of the labelled block
    // leaves id naming the missing view, and the error below reports that id.
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.feedbackTextview;
      TextView feedbackTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextview == null) {
        break missingId;
      }

      // The layout's root is itself feedbackView, so it is cast rather than looked up; a root of
      // any other type fails with a ClassCastException.
      ConstraintLayout feedbackView = (ConstraintLayout) rootView;

      id = R.id.giveFeedbackButtonGroup;
      Group giveFeedbackButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (giveFeedbackButtonGroup == null) {
        break missingId;
      }

      id = R.id.vocFeedbackThanksView;
      VocThanksView vocFeedbackThanksView = ViewBindings.findChildViewById(rootView, id);
      if (vocFeedbackThanksView == null) {
        break missingId;
      }

      return new ViewFeedbackBinding((ConstraintLayout) rootView, dividerView, feedbackTextview,
          feedbackView, giveFeedbackButtonGroup, vocFeedbackThanksView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
