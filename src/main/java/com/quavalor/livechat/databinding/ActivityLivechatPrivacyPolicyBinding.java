/*
 * Holds typed references into the activity_livechat_privacy_policy layout: an accept button, an
 * animated icon, title and subtitle text, and a toolbar exposed through its own binding. inflate
 * builds the layout from a LayoutInflater and passes the root to bind, and bind can also be called
 * on a root that is already inflated. bind resolves the button, icon, subtitle, title and toolbar
 * by id in that order. It stops at the first one absent with a NullPointerException naming it, so
 * an instance is only built when every reference is present.
 */
package com.quavalor.livechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.databinding.ToolbarSqBinding;
import com.quavalor.baseui.widgets.LottieAnimationWidget;
import com.quavalor.livechat.R;

public final class ActivityLivechatPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton liveChatPrivacyPolicyAcceptButton;

  /**
   * The view found under this id must be a LottieAnimationWidget. A view of another class fails
   * with ClassCastException at the lookup rather than yielding null.
   */
  @NonNull
  public final LottieAnimationWidget liveChatPrivacyPolicyIcon;

  @NonNull
  public final TextView liveChatPrivacyPolicyMessageSubtitle;

  @NonNull
  public final TextView liveChatPrivacyPolicyMessageTitle;

  @NonNull
  public final ToolbarSqBinding toolbarContainer;

  private ActivityLivechatPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton liveChatPrivacyPolicyAcceptButton,
      @NonNull LottieAnimationWidget liveChatPrivacyPolicyIcon,
      @NonNull TextView liveChatPrivacyPolicyMessageSubtitle,
      @NonNull TextView liveChatPrivacyPolicyMessageTitle, @NonNull ToolbarSqBinding toolbarContainer) {
    this.rootView = rootView;
    this.liveChatPrivacyPolicyAcceptButton = liveChatPrivacyPolicyAcceptButton;
    this.liveChatPrivacyPolicyIcon = liveChatPrivacyPolicyIcon;
    this.liveChatPrivacyPolicyMessageSubtitle = liveChatPrivacyPolicyMessageSubtitle;
    this.liveChatPrivacyPolicyMessageTitle = liveChatPrivacyPolicyMessageTitle;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivechatPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivechatPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it set the root's layout params without
    // attaching it. Attaching follows only if requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_livechat_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivechatPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.liveChatPrivacyPolicyAcceptButton;
      // The accept button is checked first, so it is the view named when it and later views are
      // all absent.
      AppCompatButton liveChatPrivacyPolicyAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (liveChatPrivacyPolicyAcceptButton == null) {
        break missingId;
      }

      id = R.id.liveChatPrivacyPolicyIcon;
      LottieAnimationWidget liveChatPrivacyPolicyIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveChatPrivacyPolicyIcon == null) {
        break missingId;
      }

      id = R.id.liveChatPrivacyPolicyMessageSubtitle;
      TextView liveChatPrivacyPolicyMessageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (liveChatPrivacyPolicyMessageSubtitle == null) {
        break missingId;
      }

      id = R.id.liveChatPrivacyPolicyMessageTitle;
      TextView liveChatPrivacyPolicyMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveChatPrivacyPolicyMessageTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and only then handed to its own binding, which wraps
      // it.
      ToolbarSqBinding binding_toolbarContainer = ToolbarSqBinding.bind(toolbarContainer);

      // The root is cast to LinearLayout here, so any other root class throws ClassCastException
      // after all lookups succeed.
      return new ActivityLivechatPrivacyPolicyBinding((LinearLayout) rootView,
          liveChatPrivacyPolicyAcceptButton, liveChatPrivacyPolicyIcon,
          liveChatPrivacyPolicyMessageSubtitle, liveChatPrivacyPolicyMessageTitle,
          binding_toolbarContainer);
    }
    // Reached only through break, with id still holding the id of the lookup that failed. For
    // example, a missing subtitle leaves id at liveChatPrivacyPolicyMessageSubtitle, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
