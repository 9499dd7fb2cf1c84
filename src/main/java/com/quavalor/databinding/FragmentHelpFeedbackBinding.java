/*
 * Wraps the inflated fragment_help_feedback layout so callers reach its views through typed final
 * fields instead of repeated lookups. Both inflate overloads end in bind. bind resolves each
 * required child id in a fixed order, hands the included help layout to ViewHelpBinding, and
 * builds the object through the private constructor. A view missing from the tree stops binding at
 * that id and throws NullPointerException naming it, so a returned instance never holds a null
 * field. The root must be a ScrollView, since bind casts it.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class FragmentHelpFeedbackBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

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

  /**
   * Holds the included layout as its own binding, so the help view's children are read through
   * that binding's fields rather than through a plain View.
   */
  @NonNull
  public final ViewHelpBinding viewHelp;

  @NonNull
  public static FragmentHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout's own root. A given parent
    // still supplies its LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_help_feedback, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true; with a null parent this
      // call throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  private FragmentHelpFeedbackBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout feedbackAppEngagementContainer,
      @NonNull TextView feedbackMenuAppEngagementSubtitle,
      @NonNull TextView feedbackMenuAppEngagementTitle, @NonNull TextView feedbackMenuSia,
      @NonNull TextView feedbackMessage, @NonNull LinearLayout feedbackSiaContainer,
      @NonNull ViewHelpBinding viewHelp) {
    this.rootView = rootView;
    this.feedbackAppEngagementContainer = feedbackAppEngagementContainer;
    this.feedbackMenuAppEngagementSubtitle = feedbackMenuAppEngagementSubtitle;
    this.feedbackMenuAppEngagementTitle = feedbackMenuAppEngagementTitle;
    this.feedbackMenuSia = feedbackMenuSia;
    this.feedbackMessage = feedbackMessage;
    this.feedbackSiaContainer = feedbackSiaContainer;
    this.viewHelp = viewHelp;
  }

  @NonNull
  public static FragmentHelpFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Only the first id not found is reported. Example: if feedback_menu_sia is absent, the
      // three lookups before it succeed and id still holds R.id.feedback_menu_sia when the break
      // exits. feedback_message and the later ids are never searched.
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

      id = R.id.viewHelp;
      View viewHelp = ViewBindings.findChildViewById(rootView, id);
      if (viewHelp == null) {
        break missingId;
      }
      // This runs only after the included root is found, and the nested binding resolves its own
      // ids inside that root.
      ViewHelpBinding binding_viewHelp = ViewHelpBinding.bind(viewHelp);

      // The cast throws ClassCastException if the view passed to bind is not a ScrollView, even
      // when every child was found.
      return new FragmentHelpFeedbackBinding((ScrollView) rootView, feedbackAppEngagementContainer,
          feedbackMenuAppEngagementSubtitle, feedbackMenuAppEngagementTitle, feedbackMenuSia,
          feedbackMessage, feedbackSiaContainer, binding_viewHelp);
    }
    // The message carries the full resource name, such as com.quavalor:id/feedback_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
