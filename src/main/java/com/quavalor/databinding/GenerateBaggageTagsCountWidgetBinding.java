/*
 * Binds the seven views of the generate_baggage_tags_count_widget layout to final fields under a
 * LinearLayout root. inflate builds the tree without attaching and passes the root to bind. bind
 * looks the views up in the order addTagsLayout, countText, counterLayout, decrementButton,
 * decrementIcon, incrementButton, passengerNameText, and it builds the binding only when all seven
 * are found. The first absent view ends the search with a NullPointerException carrying its
 * resource name.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

/**
 * Binding for generate_baggage_tags_count_widget, the bag tag counter of one passenger: the name,
 * the layout that offers to add tags, and the counter with its decrement (a button holding its
 * icon) and increment buttons.
 */
public final class GenerateBaggageTagsCountWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addTagsLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout counterLayout;

  /**
   * Declared as a FrameLayout, while the pooling row and single passenger bindings read
   * R.id.decrementButton as an ImageView; the type comes from this layout alone.
   */
  @NonNull
  public final FrameLayout decrementButton;

  /**
   * Looked up under rootView like every other field rather than under decrementButton, so it only
   * has to exist somewhere beneath the root.
   */
  @NonNull
  public final ImageView decrementIcon;

  @NonNull
  public final ImageView incrementButton;

  @NonNull
  public final TextView passengerNameText;

  private GenerateBaggageTagsCountWidgetBinding(@NonNull LinearLayout rootView, @NonNull
      LinearLayout addTagsLayout, @NonNull TextView countText, @NonNull LinearLayout counterLayout,
      @NonNull FrameLayout decrementButton, @NonNull ImageView decrementIcon, @NonNull ImageView
      incrementButton, @NonNull TextView passengerNameText) {
    this.rootView = rootView;
    this.addTagsLayout = addTagsLayout;
    this.countText = countText;
    this.counterLayout = counterLayout;
    this.decrementButton = decrementButton;
    this.decrementIcon = decrementIcon;
    this.incrementButton = incrementButton;
    this.passengerNameText = passengerNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenerateBaggageTagsCountWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenerateBaggageTagsCountWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.generate_baggage_tags_count_widget, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenerateBaggageTagsCountWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the first six lookups succeed and passengerNameText is missing, id holds
    // R.id.passengerNameText at the break and the message names it; nothing is constructed.
    missingId: {
      id = R.id.addTagsLayout;
      LinearLayout addTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (addTagsLayout == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.counterLayout;
      LinearLayout counterLayout = ViewBindings.findChildViewById(rootView, id);
      if (counterLayout == null) {
        break missingId;
      }

      id = R.id.decrementButton;
      FrameLayout decrementButton = ViewBindings.findChildViewById(rootView, id);
      if (decrementButton == null) {
        break missingId;
      }

      id = R.id.decrementIcon;
      ImageView decrementIcon = ViewBindings.findChildViewById(rootView, id);
      if (decrementIcon == null) {
        break missingId;
      }

      id = R.id.incrementButton;
      ImageView incrementButton = ViewBindings.findChildViewById(rootView, id);
      if (incrementButton == null) {
        break missingId;
      }

      id = R.id.passengerNameText;
      TextView passengerNameText = ViewBindings.findChildViewById(rootView, id);
      if (passengerNameText == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws ClassCastException even when
      // all seven views exist.
      return new GenerateBaggageTagsCountWidgetBinding((LinearLayout) rootView, addTagsLayout,
          countText, counterLayout, decrementButton, decrementIcon, incrementButton,
          passengerNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
