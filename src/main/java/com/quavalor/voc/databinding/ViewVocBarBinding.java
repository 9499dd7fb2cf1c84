/*
 * Wraps the view_voc_bar layout, a feedback bar with a close button, an image and a text, whose
 * ConstraintLayout root is also exposed as vocBar. inflate optionally attaches the inflated root
 * and then calls bind. bind casts the root first and then finds the three children by id, failing
 * with a NullPointerException that names the first id it cannot find.
 */
package com.quavalor.voc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.voc.R;

public final class ViewVocBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout vocBar;

  @NonNull
  public final ImageButton vocFeedbackClose;

  @NonNull
  public final ImageView vocFeedbackImage;

  @NonNull
  public final TextView vocFeedbackText;

  private ViewVocBarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout vocBar,
      @NonNull ImageButton vocFeedbackClose, @NonNull ImageView vocFeedbackImage,
      @NonNull TextView vocFeedbackText) {
    this.rootView = rootView;
    this.vocBar = vocBar;
    this.vocFeedbackClose = vocFeedbackClose;
    this.vocFeedbackImage = vocFeedbackImage;
    this.vocFeedbackText = vocFeedbackText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVocBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVocBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent provide layout parameters; attachment follows
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_voc_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVocBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws a
      // ClassCastException even when every child is present.
      ConstraintLayout vocBar = (ConstraintLayout) rootView;

      // Lookups run in the order close, image, text, and the first missing one ends the block with
      // id still set to its resource.
      id = R.id.vocFeedbackClose;
      ImageButton vocFeedbackClose = ViewBindings.findChildViewById(rootView, id);
      if (vocFeedbackClose == null) {
        break missingId;
      }

      id = R.id.vocFeedbackImage;
      ImageView vocFeedbackImage = ViewBindings.findChildViewById(rootView, id);
      if (vocFeedbackImage == null) {
        break missingId;
      }

      id = R.id.vocFeedbackText;
      TextView vocFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (vocFeedbackText == null) {
        break missingId;
      }

      return new ViewVocBarBinding((ConstraintLayout) rootView, vocBar, vocFeedbackClose,
          vocFeedbackImage, vocFeedbackText);
    }
    // Only one id is reported even when several views are missing, namely the first missing one in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
