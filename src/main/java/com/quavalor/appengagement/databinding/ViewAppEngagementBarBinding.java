/*
 * Wraps the inflated app engagement bar layout so that callers get typed references to its
 * container, content text and two image views without looking each one up again. Both inflate
 * methods inflate the layout without attaching it, optionally add the root to the parent, and then
 * pass the root to bind. bind resolves each child by ID and either builds the binding or throws an
 * exception that names the first ID it could not find. All fields are final, so a binding never
 * changes after construction.
 */
package com.quavalor.appengagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.appengagement.R;

public final class ViewAppEngagementBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, cast in bind, so it refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout appEngagementContainer;

  @NonNull
  public final AppCompatTextView appEngagementContentText;

  @NonNull
  public final AppCompatImageView appEngagementImageClose;

  @NonNull
  public final AppCompatImageView appEngagementImageJoinUs;

  private ViewAppEngagementBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appEngagementContainer,
      @NonNull AppCompatTextView appEngagementContentText,
      @NonNull AppCompatImageView appEngagementImageClose,
      @NonNull AppCompatImageView appEngagementImageJoinUs) {
    this.rootView = rootView;
    this.appEngagementContainer = appEngagementContainer;
    this.appEngagementContentText = appEngagementContentText;
    this.appEngagementImageClose = appEngagementImageClose;
    this.appEngagementImageJoinUs = appEngagementImageJoinUs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppEngagementBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the XML layout params of the root are not resolved against any parent,
    // and the caller gets a view that is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppEngagementBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached even when attaching is requested makes the inflater return the layout
    // root rather than the parent, which is what bind needs; the root is then added by hand. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_app_engagement_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppEngagementBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path, and id still
    // holds the ID whose lookup returned null.
    missingId: {
      // The container needs no lookup because it is the root; a root that is not a
      // ConstraintLayout throws a ClassCastException here, before any child is checked.
      ConstraintLayout appEngagementContainer = (ConstraintLayout) rootView;

      // The lookups run in the order content text, close image, join-us image, so when several
      // views are absent only the first one is reported.
      id = R.id.appEngagementContentText;
      AppCompatTextView appEngagementContentText = ViewBindings.findChildViewById(rootView, id);
      if (appEngagementContentText == null) {
        break missingId;
      }

      id = R.id.appEngagementImageClose;
      AppCompatImageView appEngagementImageClose = ViewBindings.findChildViewById(rootView, id);
      if (appEngagementImageClose == null) {
        break missingId;
      }

      id = R.id.appEngagementImageJoinUs;
      AppCompatImageView appEngagementImageJoinUs = ViewBindings.findChildViewById(rootView, id);
      if (appEngagementImageJoinUs == null) {
        break missingId;
      }

      return new ViewAppEngagementBarBinding((ConstraintLayout) rootView, appEngagementContainer,
          appEngagementContentText, appEngagementImageClose, appEngagementImageJoinUs);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the message names
    // the missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
