/*
 * Gives typed access to the three views of the generate_baggage_tags layout, one of them the
 * custom GenerateBaggageTagsCountWidget. inflate builds the layout and passes its root to bind.
 * bind checks getTagsButton, then infoButton, then tagsQuantityView, and stops at the first absent
 * one with a NullPointerException naming it. A view that is found under an id but has another type
 * fails with ClassCastException at the assignment instead.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;
import com.quavalor.checkin.generatebaggagetags.widget.GenerateBaggageTagsCountWidget;

/**
 * Binding for generate_baggage_tags, the bag tag screen of one passenger: the info button, the
 * tag counter and the button that generates the tags.
 */
public final class GenerateBaggageTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button getTagsButton;

  @NonNull
  public final ImageView infoButton;

  /**
   * Typed as the custom widget class, so the view under tagsQuantityView in the layout must be
   * that class or a subclass of it.
   */
  @NonNull
  public final GenerateBaggageTagsCountWidget tagsQuantityView;

  private GenerateBaggageTagsBinding(@NonNull LinearLayout rootView, @NonNull Button getTagsButton,
      @NonNull ImageView infoButton, @NonNull GenerateBaggageTagsCountWidget tagsQuantityView) {
    this.rootView = rootView;
    this.getTagsButton = getTagsButton;
    this.infoButton = infoButton;
    this.tagsQuantityView = tagsQuantityView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenerateBaggageTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenerateBaggageTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root, which bind casts; the parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.generate_baggage_tags, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenerateBaggageTagsBinding bind(@NonNull View rootView) {
    int id;
    // With getTagsButton and infoButton present but tagsQuantityView absent, id ends at
    // tagsQuantityView and the exception names that resource.
    missingId: {
      id = R.id.getTagsButton;
      Button getTagsButton = ViewBindings.findChildViewById(rootView, id);
      if (getTagsButton == null) {
        break missingId;
      }

      id = R.id.infoButton;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.tagsQuantityView;
      GenerateBaggageTagsCountWidget tagsQuantityView = ViewBindings.findChildViewById(rootView, id);
      if (tagsQuantityView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new GenerateBaggageTagsBinding((LinearLayout) rootView, getTagsButton, infoButton,
          tagsQuantityView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
