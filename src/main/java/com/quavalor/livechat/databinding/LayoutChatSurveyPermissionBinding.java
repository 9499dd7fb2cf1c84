/*
 * Wraps the layout_chat_survey_permission layout, a LinearLayout root with one required survey
 * option text view, either by inflating it or by binding an existing root. inflate creates the
 * view and forwards it to bind, which fetches the text view by id and refuses to build the binding
 * when it is absent.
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

import com.quavalor.livechat.R;

public final class LayoutChatSurveyPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView liveChatMessageAgentSurveyOption;

  private LayoutChatSurveyPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView liveChatMessageAgentSurveyOption) {
    this.rootView = rootView;
    this.liveChatMessageAgentSurveyOption = liveChatMessageAgentSurveyOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatSurveyPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatSurveyPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with the parent supplying layout params only. With attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_chat_survey_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatSurveyPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.liveChatMessageAgentSurveyOption;
      // Only one view is looked up, so any failure message names this id.
      AppCompatTextView liveChatMessageAgentSurveyOption = ViewBindings.findChildViewById(rootView, id);
      if (liveChatMessageAgentSurveyOption == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the lookup has
      // succeeded.
      return new LayoutChatSurveyPermissionBinding((LinearLayout) rootView,
          liveChatMessageAgentSurveyOption);
    }
    // Converts the numeric id to its resource name so the error text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
