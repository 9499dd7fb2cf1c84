/*
 * Wraps the FAQ topic screen's layout: a LinearLayout root holding one RecyclerView. Either
 * inflate overload inflates the layout and hands the root to bind. bind resolves the list by id
 * and returns the binding, or throws with the missing id's resource name when the list is absent.
 */
package com.quavalor.parallel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.parallel.R;

public final class ActivityHelpFaqTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView helpFaqTopicList;

  @NonNull
  public static ActivityHelpFaqTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container, such as an activity setting its content view
    // from getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpFaqTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the parent can shape layout params even
    // when the caller keeps attachment for later.
    View root = inflater.inflate(R.layout.activity_help_faq_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpFaqTopicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // id still holds this value when the break is taken, so an absent list is reported as
      // help_faq_topic_list in the error below.
      id = R.id.help_faq_topic_list;
      RecyclerView helpFaqTopicList = ViewBindings.findChildViewById(rootView, id);
      if (helpFaqTopicList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityHelpFaqTopicBinding((LinearLayout) rootView, helpFaqTopicList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so code that catches that type also catches a missing
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityHelpFaqTopicBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView helpFaqTopicList) {
    this.rootView = rootView;
    this.helpFaqTopicList = helpFaqTopicList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
