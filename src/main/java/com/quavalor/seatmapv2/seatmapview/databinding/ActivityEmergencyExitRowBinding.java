/*
 * Binds the views of the emergency exit row layout to typed fields. inflate builds
 * R.layout.activity_emergency_exit_row and passes the tree to bind. bind looks up six required
 * children by id and returns a binding only when every one of them is found, and the root must be
 * a LinearLayout. Callers then reach the header, description, terms checkbox, its error text and
 * the proceed button through the final fields.
 */
package com.quavalor.seatmapv2.seatmapview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.seatmapv2.seatmapview.R;

/**
 * Each field keeps the view found at bind time, nothing is looked up again, and getRoot returns
 * the view that was passed to bind.
 */
public final class ActivityEmergencyExitRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout emergencyExitRowConstraintContainer;

  @NonNull
  public final AppCompatTextView emergencyExitRowDescription;

  @NonNull
  public final AppCompatTextView emergencyExitRowHeader;

  @NonNull
  public final AppCompatButton emergencyExitRowProceedButton;

  @NonNull
  public final CheckBox emergencyExitRowTncCheckbox;

  @NonNull
  public final AppCompatTextView emergencyExitRowTncErrorText;

  private ActivityEmergencyExitRowBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout emergencyExitRowConstraintContainer,
      @NonNull AppCompatTextView emergencyExitRowDescription,
      @NonNull AppCompatTextView emergencyExitRowHeader,
      @NonNull AppCompatButton emergencyExitRowProceedButton,
      @NonNull CheckBox emergencyExitRowTncCheckbox,
      @NonNull AppCompatTextView emergencyExitRowTncErrorText) {
    this.rootView = rootView;
    this.emergencyExitRowConstraintContainer = emergencyExitRowConstraintContainer;
    this.emergencyExitRowDescription = emergencyExitRowDescription;
    this.emergencyExitRowHeader = emergencyExitRowHeader;
    this.emergencyExitRowProceedButton = emergencyExitRowProceedButton;
    this.emergencyExitRowTncCheckbox = emergencyExitRowTncCheckbox;
    this.emergencyExitRowTncErrorText = emergencyExitRowTncErrorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmergencyExitRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmergencyExitRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets parent supply layout parameters without adding the view. The view is
    // added later only when attachToParent is true, and then a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_emergency_exit_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmergencyExitRowBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // The lookup order is fixed: container, description, header, proceed button, checkbox, then
    // error text. If two views are absent, only the earlier one is named and the later one is
    // never searched.
    missingId: {
      id = R.id.emergencyExitRowConstraintContainer;
      ConstraintLayout emergencyExitRowConstraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (emergencyExitRowConstraintContainer == null) {
        break missingId;
      }

      id = R.id.emergencyExitRowDescription;
      AppCompatTextView emergencyExitRowDescription = ViewBindings.findChildViewById(rootView, id);
      if (emergencyExitRowDescription == null) {
        break missingId;
      }

      id = R.id.emergencyExitRowHeader;
      AppCompatTextView emergencyExitRowHeader = ViewBindings.findChildViewById(rootView, id);
      if (emergencyExitRowHeader == null) {
        break missingId;
      }

      id = R.id.emergencyExitRowProceedButton;
      AppCompatButton emergencyExitRowProceedButton = ViewBindings.findChildViewById(rootView, id);
      if (emergencyExitRowProceedButton == null) {
        break missingId;
      }

      id = R.id.emergencyExitRowTncCheckbox;
      CheckBox emergencyExitRowTncCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (emergencyExitRowTncCheckbox == null) {
        break missingId;
      }

      id = R.id.emergencyExitRowTncErrorText;
      AppCompatTextView emergencyExitRowTncErrorText = ViewBindings.findChildViewById(rootView, id);
      if (emergencyExitRowTncErrorText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout. This
      // happens only after all six lookups succeed.
      return new ActivityEmergencyExitRowBinding((LinearLayout) rootView,
          emergencyExitRowConstraintContainer, emergencyExitRowDescription,
          emergencyExitRowHeader, emergencyExitRowProceedButton, emergencyExitRowTncCheckbox,
          emergencyExitRowTncErrorText);
    }
    // getResourceName turns the stored numeric id into a name of the form
    // package:id/emergencyExitRowHeader, for the case where the header was the first view absent.
    // That name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
