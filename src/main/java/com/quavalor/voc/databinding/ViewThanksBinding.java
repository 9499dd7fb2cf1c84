/*
 * Binds the view_thanks layout: a close button, a message text and a title text under a
 * ConstraintLayout root that also serves as thanksView. inflate creates the root and attaches it
 * if asked, then bind finds the children by id in that order and builds a holder whose fields
 * never change. A missing child stops binding with an exception that names its resource.
 */
package com.quavalor.voc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.voc.R;

public final class ViewThanksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton thanksCloseImageButton;

  @NonNull
  public final TextView thanksMessageTextView;

  @NonNull
  public final TextView thanksTitleTextView;

  @NonNull
  public final ConstraintLayout thanksView;

  private ViewThanksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton thanksCloseImageButton, @NonNull TextView thanksMessageTextView,
      @NonNull TextView thanksTitleTextView, @NonNull ConstraintLayout thanksView) {
    this.rootView = rootView;
    this.thanksCloseImageButton = thanksCloseImageButton;
    this.thanksMessageTextView = thanksMessageTextView;
    this.thanksTitleTextView = thanksTitleTextView;
    this.thanksView = thanksView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewThanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_thanks, parent, false);
    if (attachToParent) {
      // The view is added after inflating, so the parent's layout parameters are already applied;
      // a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewThanksBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as a forward jump: each failed lookup breaks to the error code with
    // id still holding the resource that failed.
    missingId: {
      id = R.id.thanksCloseImageButton;
      ImageButton thanksCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (thanksCloseImageButton == null) {
        break missingId;
      }

      id = R.id.thanksMessageTextView;
      TextView thanksMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (thanksMessageTextView == null) {
        break missingId;
      }

      id = R.id.thanksTitleTextView;
      TextView thanksTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (thanksTitleTextView == null) {
        break missingId;
      }

      ConstraintLayout thanksView = (ConstraintLayout) rootView;

      return new ViewThanksBinding((ConstraintLayout) rootView, thanksCloseImageButton,
          thanksMessageTextView, thanksTitleTextView, thanksView);
    }
    // getResourceName turns the int id into its readable package:type/name form, so the exception
    // message names the missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
