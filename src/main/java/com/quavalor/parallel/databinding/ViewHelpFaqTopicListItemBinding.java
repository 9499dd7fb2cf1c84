/*
 * Binds a FAQ question-and-answer row: a LinearLayout root, also exposed as helpFaqTopicContainer,
 * holding answer and question TextViews. Both inflate overloads lead to bind. bind looks up answer
 * first and question second, and throws naming the first one it cannot find.
 */
package com.quavalor.parallel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.parallel.R;

public final class ViewHelpFaqTopicListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final LinearLayout helpFaqTopicContainer;

  @NonNull
  public final TextView question;

  @NonNull
  public static ViewHelpFaqTopicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so nothing is attached and parent-based layout params are
    // skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHelpFaqTopicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_help_faq_topic_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHelpFaqTopicListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The order matters for error reporting. If both text views are absent, only answer is
    // reported, because the break happens before id is set to question.
    missingId: {
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      // This cast runs only after answer is found. A non-LinearLayout root with no answer view
      // therefore reports the missing id, while one that has an answer view throws
      // ClassCastException.
      LinearLayout helpFaqTopicContainer = (LinearLayout) rootView;

      // Reaching this lookup means answer exists, so a miss here always names question in the
      // error.
      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The root is passed twice, as the getRoot value and as helpFaqTopicContainer, so both
      // fields refer to the same LinearLayout.
      return new ViewHelpFaqTopicListItemBinding((LinearLayout) rootView, answer,
          helpFaqTopicContainer, question);
    }
    // Resolves whichever id was last assigned into its resource name, so the message says which of
    // the two text views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Private, so instances come only from bind, which guarantees that answer and question were both
   * found.
   */
  private ViewHelpFaqTopicListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView answer,
      @NonNull LinearLayout helpFaqTopicContainer, @NonNull TextView question) {
    this.rootView = rootView;
    this.answer = answer;
    this.helpFaqTopicContainer = helpFaqTopicContainer;
    this.question = question;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
