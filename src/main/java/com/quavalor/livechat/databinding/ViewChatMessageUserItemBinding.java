/*
 * Wraps one inflated chat message row with typed references to its content text, an error
 * container holding an error message and retry text, and a loading animation. Both inflate
 * overloads create the layout unattached, add it to the parent only on request, and then pass it
 * to bind. bind looks up each required child by id and either builds the binding or throws, naming
 * the first id it could not find.
 */
package com.quavalor.livechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavalor.livechat.R;

public final class ViewChatMessageUserItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root view both here and as itemRoot, so the two
   * fields refer to one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final AppCompatTextView liveChatMessageUserContent;

  @NonNull
  public final AppCompatTextView liveChatMessageUserErrorMessage;

  @NonNull
  public final LinearLayout liveChatMessageUserErrorMessageContainer;

  @NonNull
  public final AppCompatTextView liveChatMessageUserErrorTapToRetry;

  @NonNull
  public final LottieAnimationView liveChatMessageUserLoadingIndicator;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ViewChatMessageUserItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRoot, @NonNull AppCompatTextView liveChatMessageUserContent,
      @NonNull AppCompatTextView liveChatMessageUserErrorMessage,
      @NonNull LinearLayout liveChatMessageUserErrorMessageContainer,
      @NonNull AppCompatTextView liveChatMessageUserErrorTapToRetry,
      @NonNull LottieAnimationView liveChatMessageUserLoadingIndicator) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.liveChatMessageUserContent = liveChatMessageUserContent;
    this.liveChatMessageUserErrorMessage = liveChatMessageUserErrorMessage;
    this.liveChatMessageUserErrorMessageContainer = liveChatMessageUserErrorMessageContainer;
    this.liveChatMessageUserErrorTapToRetry = liveChatMessageUserErrorTapToRetry;
    this.liveChatMessageUserLoadingIndicator = liveChatMessageUserLoadingIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatMessageUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the inflated root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatMessageUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build matching layout params without
    // attaching. Attaching happens through addView only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_chat_message_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatMessageUserItemBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view error below.
      LinearLayout itemRoot = (LinearLayout) rootView;

      // Lookups run in a fixed order and stop at the first absent view. id holds that view's id
      // when the block breaks, so only the first missing child is reported.
      id = R.id.liveChatMessageUserContent;
      AppCompatTextView liveChatMessageUserContent = ViewBindings.findChildViewById(rootView, id);
      if (liveChatMessageUserContent == null) {
        break missingId;
      }

      id = R.id.liveChatMessageUserErrorMessage;
      AppCompatTextView liveChatMessageUserErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (liveChatMessageUserErrorMessage == null) {
        break missingId;
      }

      id = R.id.liveChatMessageUserErrorMessageContainer;
      LinearLayout liveChatMessageUserErrorMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveChatMessageUserErrorMessageContainer == null) {
        break missingId;
      }

      id = R.id.liveChatMessageUserErrorTapToRetry;
      AppCompatTextView liveChatMessageUserErrorTapToRetry = ViewBindings.findChildViewById(rootView, id);
      if (liveChatMessageUserErrorTapToRetry == null) {
        break missingId;
      }

      id = R.id.liveChatMessageUserLoadingIndicator;
      LottieAnimationView liveChatMessageUserLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveChatMessageUserLoadingIndicator == null) {
        break missingId;
      }

      // Reached only when all five lookups found their views.
      return new ViewChatMessageUserItemBinding((LinearLayout) rootView, itemRoot,
          liveChatMessageUserContent, liveChatMessageUserErrorMessage,
          liveChatMessageUserErrorMessageContainer, liveChatMessageUserErrorTapToRetry,
          liveChatMessageUserLoadingIndicator);
    }
    // getResourceName gives the full package:type/entry name, so a missing error container yields
    // a message ending in id/liveChatMessageUserErrorMessageContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
