/*
 * Binds one survey options item: a LinearLayout root holding agent message text, a container for
 * survey options, an error area with message and tap-to-retry text, and a loading animation.
 * inflate creates the item from view_chat_agent_survey_options_item and passes the root to bind.
 * bind can also wrap an item root that is already inflated. bind resolves six children by id in a
 * fixed order and gives up at the first absent one, so a constructed instance has every field set.
 */
package com.quavalor.livechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavalor.livechat.R;

public final class ViewChatAgentSurveyOptionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, because bind casts rootView itself into this field, so itemRoot and
   * getRoot() return the same view.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final LinearLayout liveChaErrorMessageContainer;

  @NonNull
  public final TextView liveChatMessageAgentContent;

  @NonNull
  public final LinearLayout liveChatMessageAgentSurveyOptionsContainer;

  @NonNull
  public final AppCompatTextView liveChatMessageSurveyErrorMessage;

  @NonNull
  public final AppCompatTextView liveChatMessageSurveyErrorTapToRetry;

  /**
   * The view under this id must be a LottieAnimationView from the Lottie library, or the lookup
   * throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView liveChatMessageSurveyLoadingIndicator;

  private ViewChatAgentSurveyOptionsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRoot, @NonNull LinearLayout liveChaErrorMessageContainer,
      @NonNull TextView liveChatMessageAgentContent,
      @NonNull LinearLayout liveChatMessageAgentSurveyOptionsContainer,
      @NonNull AppCompatTextView liveChatMessageSurveyErrorMessage,
      @NonNull AppCompatTextView liveChatMessageSurveyErrorTapToRetry,
      @NonNull LottieAnimationView liveChatMessageSurveyLoadingIndicator) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.liveChaErrorMessageContainer = liveChaErrorMessageContainer;
    this.liveChatMessageAgentContent = liveChatMessageAgentContent;
    this.liveChatMessageAgentSurveyOptionsContainer = liveChatMessageAgentSurveyOptionsContainer;
    this.liveChatMessageSurveyErrorMessage = liveChatMessageSurveyErrorMessage;
    this.liveChatMessageSurveyErrorTapToRetry = liveChatMessageSurveyErrorTapToRetry;
    this.liveChatMessageSurveyLoadingIndicator = liveChatMessageSurveyLoadingIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatAgentSurveyOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatAgentSurveyOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root itself rather than the parent.
    // Attaching, if asked for, is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_agent_survey_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatAgentSurveyOptionsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another class fails with ClassCastException
      // at once, before any missing-id check.
      LinearLayout itemRoot = (LinearLayout) rootView;

      // Checked in field order: error container, agent text, options container, error message,
      // retry text, loading indicator. If the retry text and the loading indicator are both
      // missing, the message names the retry text.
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

      id = R.id.liveChatMessageAgentSurveyOptionsContainer;
      LinearLayout liveChatMessageAgentSurveyOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveChatMessageAgentSurveyOptionsContainer == null) {
        break missingId;
      }

      id = R.id.liveChatMessageSurveyErrorMessage;
      AppCompatTextView liveChatMessageSurveyErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (liveChatMessageSurveyErrorMessage == null) {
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

      // rootView and itemRoot are passed as the same view, cast twice.
      return new ViewChatAgentSurveyOptionsItemBinding((LinearLayout) rootView, itemRoot,
          liveChaErrorMessageContainer, liveChatMessageAgentContent,
          liveChatMessageAgentSurveyOptionsContainer, liveChatMessageSurveyErrorMessage,
          liveChatMessageSurveyErrorTapToRetry, liveChatMessageSurveyLoadingIndicator);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
