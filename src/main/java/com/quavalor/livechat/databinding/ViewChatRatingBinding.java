/*
 * Binds a rating layout with a ConstraintLayout root. The root holds a gold bar view, a rating
 * bar, agent content text, two separately named error containers, survey error text with retry
 * text, and a loading animation. inflate creates the layout unattached, adds it to the parent on
 * request and hands it to bind. bind resolves the eight required children by id in a fixed order
 * and either returns a binding holding them or throws, naming the first one it could not find.
 */
package com.quavalor.livechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavalor.livechat.R;

public final class ViewChatRatingBinding implements ViewBinding {
  /**
   * Same object as itemRoot, since bind passes the one cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View agentSurveyGoldBar;

  @NonNull
  public final AppCompatRatingBar agentSurveyRatingBar;

  @NonNull
  public final ConstraintLayout itemRoot;

  /**
   * Found under its own id, apart from the survey error container below; bind requires both to
   * exist.
   */
  @NonNull
  public final LinearLayout liveChaErrorMessageContainer;

  @NonNull
  public final TextView liveChatMessageAgentContent;

  @NonNull
  public final AppCompatTextView liveChatMessageSurveyErrorMessage;

  @NonNull
  public final LinearLayout liveChatMessageSurveyErrorMessageContainer;

  @NonNull
  public final AppCompatTextView liveChatMessageSurveyErrorTapToRetry;

  @NonNull
  public final LottieAnimationView liveChatMessageSurveyLoadingIndicator;

  /**
   * Private, and reached only from bind after every child was found.
   */
  private ViewChatRatingBinding(@NonNull ConstraintLayout rootView, @NonNull View agentSurveyGoldBar,
      @NonNull AppCompatRatingBar agentSurveyRatingBar, @NonNull ConstraintLayout itemRoot,
      @NonNull LinearLayout liveChaErrorMessageContainer,
      @NonNull TextView liveChatMessageAgentContent,
      @NonNull AppCompatTextView liveChatMessageSurveyErrorMessage,
      @NonNull LinearLayout liveChatMessageSurveyErrorMessageContainer,
      @NonNull AppCompatTextView liveChatMessageSurveyErrorTapToRetry,
      @NonNull LottieAnimationView liveChatMessageSurveyLoadingIndicator) {
    this.rootView = rootView;
    this.agentSurveyGoldBar = agentSurveyGoldBar;
    this.agentSurveyRatingBar = agentSurveyRatingBar;
    this.itemRoot = itemRoot;
    this.liveChaErrorMessageContainer = liveChaErrorMessageContainer;
    this.liveChatMessageAgentContent = liveChatMessageAgentContent;
    this.liveChatMessageSurveyErrorMessage = liveChatMessageSurveyErrorMessage;
    this.liveChatMessageSurveyErrorMessageContainer = liveChatMessageSurveyErrorMessageContainer;
    this.liveChatMessageSurveyErrorTapToRetry = liveChatMessageSurveyErrorTapToRetry;
    this.liveChatMessageSurveyLoadingIndicator = liveChatMessageSurveyLoadingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params. Attaching is
    // left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_chat_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRatingBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it names the first missing child;
      // children after it are never checked.
      id = R.id.agentSurveyGoldBar;
      View agentSurveyGoldBar = ViewBindings.findChildViewById(rootView, id);
      if (agentSurveyGoldBar == null) {
        break missingId;
      }

      id = R.id.agentSurveyRatingBar;
      AppCompatRatingBar agentSurveyRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (agentSurveyRatingBar == null) {
        break missingId;
      }

      // This cast runs after the gold bar and rating bar lookups. If either of those is missing,
      // the missing-view error is thrown before any ClassCastException from a root that is not a
      // ConstraintLayout.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.liveChaErrorMessageContainer;
      LinearLayout liveChaErrorMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveChaErrorMessageContainer == null) {
        break missingId;
      }

      id = R.id.liveChatMessageAgentContent;
      TextView liveChatMessageAgentContent = ViewBindings.findChildViewById(rootView, id);
      if (liveChatMessageAgentContent == null) {
        break missingId;
      }

      id = R.id.liveChatMessageSurveyErrorMessage;
      AppCompatTextView liveChatMessageSurveyErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (liveChatMessageSurveyErrorMessage == null) {
        break missingId;
      }

      id = R.id.liveChatMessageSurveyErrorMessageContainer;
      LinearLayout liveChatMessageSurveyErrorMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveChatMessageSurveyErrorMessageContainer == null) {
        break missingId;
      }

      id = R.id.liveChatMessageSurveyErrorTapToRetry;
      AppCompatTextView liveChatMessageSurveyErrorTapToRetry = ViewBindings.findChildViewById(rootView, id);
      if (liveChatMessageSurveyErrorTapToRetry == null) {
        break missingId;
      }

      id = R.id.liveChatMessageSurveyLoadingIndicator;
      LottieAnimationView liveChatMessageSurveyLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveChatMessageSurveyLoadingIndicator == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; rootView is cast again for the root field.
      return new ViewChatRatingBinding((ConstraintLayout) rootView, agentSurveyGoldBar,
          agentSurveyRatingBar, itemRoot, liveChaErrorMessageContainer, liveChatMessageAgentContent,
          liveChatMessageSurveyErrorMessage, liveChatMessageSurveyErrorMessageContainer,
          liveChatMessageSurveyErrorTapToRetry, liveChatMessageSurveyLoadingIndicator);
    }
    // The message carries the full package:type/entry resource name, for example ending in
    // id/agentSurveyRatingBar when the rating bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
