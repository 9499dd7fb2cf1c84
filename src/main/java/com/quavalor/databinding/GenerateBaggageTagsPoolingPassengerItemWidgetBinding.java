/*
 * Holds the five views of a generate_baggage_tags_pooling_passenger_item_widget row plus its
 * LinearLayout root. inflate builds the row and passes its root to bind. bind finds countText,
 * decrementButton, incrementButton, passengerNameText and selectCheckBox in that order. It throws
 * a NullPointerException naming the first of them it cannot find, so a partly bound row is never
 * returned.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

/**
 * Binding for generate_baggage_tags_pooling_passenger_item_widget, a passenger row of the pooled
 * bag tags: the check box that selects the passenger, the name and the tag counter.
 */
public final class GenerateBaggageTagsPoolingPassengerItemWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  /**
   * An ImageView in this layout, whereas GenerateBaggageTagsCountWidgetBinding binds the same id
   * to a FrameLayout.
   */
  @NonNull
  public final ImageView decrementButton;

  @NonNull
  public final ImageView incrementButton;

  @NonNull
  public final TextView passengerNameText;

  /**
   * Must be a CheckBox or a subclass of it; a view of another type under selectCheckBox throws
   * ClassCastException at the lookup.
   */
  @NonNull
  public final CheckBox selectCheckBox;

  private GenerateBaggageTagsPoolingPassengerItemWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countText, @NonNull ImageView decrementButton, @NonNull ImageView
      incrementButton, @NonNull TextView passengerNameText, @NonNull CheckBox selectCheckBox) {
    this.rootView = rootView;
    this.countText = countText;
    this.decrementButton = decrementButton;
    this.incrementButton = incrementButton;
    this.passengerNameText = passengerNameText;
    this.selectCheckBox = selectCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenerateBaggageTagsPoolingPassengerItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenerateBaggageTagsPoolingPassengerItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the row root rather than the parent; the parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.generate_baggage_tags_pooling_passenger_item_widget, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenerateBaggageTagsPoolingPassengerItemWidgetBinding bind(@NonNull View rootView) {
    int id;
    // If the first four lookups succeed but selectCheckBox is absent, id stays at
    // R.id.selectCheckBox and the thrown message names it.
    missingId: {
      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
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

      id = R.id.selectCheckBox;
      CheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after all five
      // lookups pass.
      return new GenerateBaggageTagsPoolingPassengerItemWidgetBinding((LinearLayout) rootView,
          countText, decrementButton, incrementButton, passengerNameText, selectCheckBox);
    }
    // getResourceName yields the package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
