/*
 * Binds fragment_feedback, a LinearLayout root holding two LinearLayout containers and four
 * TextViews, into final typed fields. inflate creates the tree without attaching it, adds it to
 * parent only when asked, and passes it to bind. bind may also be called on a tree inflated
 * elsewhere. bind looks up the six children in field order and returns a binding only when all of
 * them are present. Because only bind calls the private constructor, none of the fields is ever
 * null.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

@SuppressWarnings("unused")
public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout feedbackAppEngagementContainer;

  @NonNull
  public final TextView feedbackMenuAppEngagementSubtitle;

  @NonNull
  public final TextView feedbackMenuAppEngagementTitle;

  @NonNull
  public final TextView feedbackMenuSia;

  @NonNull
  public final TextView feedbackMessage;

  @NonNull
  public final LinearLayout feedbackSiaContainer;

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private FragmentFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout feedbackAppEngagementContainer,
      @NonNull TextView feedbackMenuAppEngagementSubtitle,
      @NonNull TextView feedbackMenuAppEngagementTitle, @NonNull TextView feedbackMenuSia,
      @NonNull TextView feedbackMessage, @NonNull LinearLayout feedbackSiaContainer) {
    this.rootView = rootView;
    this.feedbackAppEngagementContainer = feedbackAppEngagementContainer;
    this.feedbackMenuAppEngagementSubtitle = feedbackMenuAppEngagementSubtitle;
    this.feedbackMenuAppEngagementTitle = feedbackMenuAppEngagementTitle;
    this.feedbackMenuSia = feedbackMenuSia;
    this.feedbackMessage = feedbackMessage;
    this.feedbackSiaContainer = feedbackSiaContainer;
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. A break from any of the six checks carries that ID to the
    // shared error path, and any children after it are never searched.
    int id;
    missingId: {
      id = R.id.feedback_app_engagement_container;
      LinearLayout feedbackAppEngagementContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAppEngagementContainer == null) {
        break missingId;
      }

      id = R.id.feedback_menu_app_engagement_subtitle;
      TextView feedbackMenuAppEngagementSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMenuAppEngagementSubtitle == null) {
        break missingId;
      }

      id = R.id.feedback_menu_app_engagement_title;
      TextView feedbackMenuAppEngagementTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMenuAppEngagementTitle == null) {
        break missingId;
      }

      id = R.id.feedback_menu_sia;
      TextView feedbackMenuSia = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMenuSia == null) {
        break missingId;
      }

      id = R.id.feedback_message;
      TextView feedbackMessage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMessage == null) {
        break missingId;
      }

      id = R.id.feedback_sia_container;
      LinearLayout feedbackSiaContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSiaContainer == null) {
        break missingId;
      }

      // The root cast happens only after every child was found. A root that is not a LinearLayout
      // then fails with a ClassCastException instead of the missing-view message.
      return new FragmentFeedbackBinding((LinearLayout) rootView, feedbackAppEngagementContainer,
          feedbackMenuAppEngagementSubtitle, feedbackMenuAppEngagementTitle, feedbackMenuSia,
          feedbackMessage, feedbackSiaContainer);
    }
    // The message joins the fixed prefix with the ID's package:type/entry resource name. For
    // example, a missing feedback_message view gives a message ending in id/feedback_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
