/*
 * Binds the loading layout to typed references: a LottieAnimationWidget, three TextViews, an inner
 * ConstraintLayout and the root layout itself. Both inflate paths end in bind. bind checks five
 * children in a fixed order and throws with the resource name of the first one that is absent.
 * sqLoadingSpinnerRoot is filled from the root view rather than by a lookup, so it is always the
 * same object that getRoot() returns.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.R;
import com.quavalor.baseui.widgets.LottieAnimationWidget;

public final class DynamicLoadingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final: callers reach the views directly, and each reference stays fixed to the view
   * found at bind time.
   */
  @NonNull
  public final LottieAnimationWidget lottieAnimationView;

  @NonNull
  public final TextView sqLoadingSpinnerMessage;

  @NonNull
  public final ConstraintLayout sqLoadingSpinnerMessageContainer;

  /**
   * Same object as rootView. It is never looked up, so it can never be the view named in a
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout sqLoadingSpinnerRoot;

  @NonNull
  public final TextView sqLoadingSpinnerText;

  @NonNull
  public final TextView sqLoadingSpinnerTitle;

  private DynamicLoadingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationWidget lottieAnimationView,
      @NonNull TextView sqLoadingSpinnerMessage,
      @NonNull ConstraintLayout sqLoadingSpinnerMessageContainer,
      @NonNull ConstraintLayout sqLoadingSpinnerRoot, @NonNull TextView sqLoadingSpinnerText,
      @NonNull TextView sqLoadingSpinnerTitle) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.sqLoadingSpinnerMessage = sqLoadingSpinnerMessage;
    this.sqLoadingSpinnerMessageContainer = sqLoadingSpinnerMessageContainer;
    this.sqLoadingSpinnerRoot = sqLoadingSpinnerRoot;
    this.sqLoadingSpinnerText = sqLoadingSpinnerText;
    this.sqLoadingSpinnerTitle = sqLoadingSpinnerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout attributes yield no layout params until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; it is attached below only when
    // asked. attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.dynamic_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicLoadingViewBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    missingId: {
      // Order matters for error reporting: with both lottieAnimationView and sqLoadingSpinnerTitle
      // absent, only lottieAnimationView is named.
      id = R.id.lottieAnimationView;
      LottieAnimationWidget lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.sqLoadingSpinnerMessage;
      TextView sqLoadingSpinnerMessage = ViewBindings.findChildViewById(rootView, id);
      if (sqLoadingSpinnerMessage == null) {
        break missingId;
      }

      id = R.id.sqLoadingSpinnerMessageContainer;
      ConstraintLayout sqLoadingSpinnerMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (sqLoadingSpinnerMessageContainer == null) {
        break missingId;
      }

      // This cast runs after three lookups. If the root is not a ConstraintLayout and one of those
      // views is also absent, the caller sees the missing-view exception rather than a
      // ClassCastException.
      ConstraintLayout sqLoadingSpinnerRoot = (ConstraintLayout) rootView;

      id = R.id.sqLoadingSpinnerText;
      TextView sqLoadingSpinnerText = ViewBindings.findChildViewById(rootView, id);
      if (sqLoadingSpinnerText == null) {
        break missingId;
      }

      id = R.id.sqLoadingSpinnerTitle;
      TextView sqLoadingSpinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (sqLoadingSpinnerTitle == null) {
        break missingId;
      }

      return new DynamicLoadingViewBinding((ConstraintLayout) rootView, lottieAnimationView,
          sqLoadingSpinnerMessage, sqLoadingSpinnerMessageContainer, sqLoadingSpinnerRoot,
          sqLoadingSpinnerText, sqLoadingSpinnerTitle);
    }
    // Example: the first three views are found but sqLoadingSpinnerText is not. id still holds
    // R.id.sqLoadingSpinnerText, getResourceName turns it into its package:type/name form, and
    // that string ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
