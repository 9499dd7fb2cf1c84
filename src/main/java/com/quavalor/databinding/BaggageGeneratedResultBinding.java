/*
 * Gives the bag tag result layout typed fields for its five child views plus the LinearLayout
 * root. Callers inflate through either overload, or pass an already inflated view to bind. bind
 * checks each id in turn under the root and stops at the first one it cannot find. The holder is
 * only built once all five views are present, so every public field is non-null once an instance
 * exists.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import com.quavalor.R;

/**
 * Binding for baggage_generated_result, the result of generating bag tags: the status animation or
 * image, the title, subtitle and status texts and the action button.
 */
public final class BaggageGeneratedResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LottieAnimationView statusImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private BaggageGeneratedResultBinding(@NonNull LinearLayout rootView, @NonNull Button
      actionButton, @NonNull LottieAnimationView statusImage, @NonNull TextView statusText, @NonNull
      TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.statusImage = statusImage;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaggageGeneratedResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaggageGeneratedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout params here because attach is false. Attaching is
    // done on the next lines so that root stays the inflated view and not the parent, which the
    // attaching form of inflate would return.
    View root = inflater.inflate(R.layout.baggage_generated_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaggageGeneratedResultBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned right before its lookup, so leaving the block early keeps the id of the
    // missing view. For example, if actionButton is found but statusImage is not, id holds
    // R.id.statusImage on exit. The message then ends with that id's resource name, and the three
    // text views are never looked up.
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.statusImage;
      LottieAnimationView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast assumes the layout's top view is a
      // LinearLayout.
      return new BaggageGeneratedResultBinding((LinearLayout) rootView, actionButton, statusImage,
          statusText, subtitleText, titleText);
    }
    // Runs only after a break; the id left over from the failed step is resolved to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
