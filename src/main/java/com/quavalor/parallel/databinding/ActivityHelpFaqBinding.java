/*
 * Wraps the FAQ screen's layout, holding its LinearLayout root and the RecyclerView inside it.
 * Both inflate overloads end in bind. bind looks the list up by id and either builds the binding
 * or throws an exception that names the missing id.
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

public final class ActivityHelpFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView helpFaqList;

  @NonNull
  public static ActivityHelpFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied to the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attachment happens below and only on request, which means parent must be non-null whenever
    // attachToParent is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_help_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpFaqBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.helpFaqList;
      RecyclerView helpFaqList = ViewBindings.findChildViewById(rootView, id);
      if (helpFaqList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the list is found, and a root of any other
      // type throws ClassCastException here.
      return new ActivityHelpFaqBinding((LinearLayout) rootView, helpFaqList);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityHelpFaqBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView helpFaqList) {
    this.rootView = rootView;
    this.helpFaqList = helpFaqList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
