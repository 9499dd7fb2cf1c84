/*
 * Exposes the six views of the generate_baggage_tags_widget layout under its LinearLayout root.
 * inflate builds the tree and passes the root to bind. bind searches alternateLayout,
 * baggageCountText, countControlsLayout, decrementButton, incrementButton and passengerNameText in
 * that order. It throws a NullPointerException naming the first absent id and builds the binding
 * only when all six are found. Several ids are shared with the other bag tag bindings but are read
 * under this layout's own types.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

/**
 * Binding for generate_baggage_tags_widget, the bag tags of a single passenger: the name, the
 * count controls (decrement, count, increment) and the layout shown in their place.
 */
public final class GenerateBaggageTagsWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a separate LinearLayout from countControlsLayout; bind requires both to be present.
   */
  @NonNull
  public final LinearLayout alternateLayout;

  /**
   * The count view here is named baggageCountText, while the other two counter bindings use
   * countText.
   */
  @NonNull
  public final TextView baggageCountText;

  @NonNull
  public final LinearLayout countControlsLayout;

  /**
   * An ImageView here, as in the pooling row, unlike the FrameLayout decrementButton of the count
   * widget binding.
   */
  @NonNull
  public final ImageView decrementButton;

  @NonNull
  public final ImageView incrementButton;

  @NonNull
  public final TextView passengerNameText;

  private GenerateBaggageTagsWidgetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout
      alternateLayout, @NonNull TextView baggageCountText, @NonNull LinearLayout
      countControlsLayout, @NonNull ImageView decrementButton, @NonNull ImageView incrementButton,
      @NonNull TextView passengerNameText) {
    this.rootView = rootView;
    this.alternateLayout = alternateLayout;
    this.baggageCountText = baggageCountText;
    this.countControlsLayout = countControlsLayout;
    this.decrementButton = decrementButton;
    this.incrementButton = incrementButton;
    this.passengerNameText = passengerNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenerateBaggageTagsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenerateBaggageTagsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.generate_baggage_tags_widget, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenerateBaggageTagsWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Example: with alternateLayout present but baggageCountText absent, the second check breaks
    // out, id holds R.id.baggageCountText, and the message names it.
    missingId: {
      id = R.id.alternateLayout;
      LinearLayout alternateLayout = ViewBindings.findChildViewById(rootView, id);
      if (alternateLayout == null) {
        break missingId;
      }

      id = R.id.baggageCountText;
      TextView baggageCountText = ViewBindings.findChildViewById(rootView, id);
      if (baggageCountText == null) {
        break missingId;
      }

      id = R.id.countControlsLayout;
      LinearLayout countControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (countControlsLayout == null) {
        break missingId;
      }

      id = R.id.decrementButton;
      ImageView decrementButton = ViewBindings.findChildViewById(rootView, id);
      if (decrementButton == null) {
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

      // The cast requires a LinearLayout root; any other type throws ClassCastException here.
      return new GenerateBaggageTagsWidgetBinding((LinearLayout) rootView, alternateLayout,
          baggageCountText, countControlsLayout, decrementButton, incrementButton,
          passengerNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
