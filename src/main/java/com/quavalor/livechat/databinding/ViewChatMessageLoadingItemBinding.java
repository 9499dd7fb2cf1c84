/*
 * Wraps the loading row from view_chat_message_loading_item, a LinearLayout holding a Lottie
 * animation view with id loading. ActivityLivechatBinding also binds this row as a nested part of
 * the live chat screen. Its bind then runs on the included row there, and any failure surfaces
 * through that screen's bind.
 */
package com.quavalor.livechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavalor.livechat.R;

public final class ViewChatMessageLoadingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view, set by a cast in bind.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final LottieAnimationView loading;

  private ViewChatMessageLoadingItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRoot, @NonNull LottieAnimationView loading) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatMessageLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatMessageLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only if asked. With attachToParent true, a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.view_chat_message_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatMessageLoadingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before the lookup, so a non-LinearLayout root throws ClassCastException
      // instead of the missing-view error.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new ViewChatMessageLoadingItemBinding((LinearLayout) rootView, itemRoot, loading);
    }
    // There is a single lookup, so the message can only name the loading id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
