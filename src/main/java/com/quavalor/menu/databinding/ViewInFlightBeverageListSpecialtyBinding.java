/*
 * Binds one specialty entry of the beverage list, a ConstraintLayout root with a text view for the
 * item type and another for its description. inflate loads the layout and passes its root to bind.
 * bind must find both views before it builds the binding.
 */
package com.quavalor.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.menu.R;

/**
* The root of this class is ConstraintLayout */
@SuppressWarnings("all")
public final class ViewInFlightBeverageListSpecialtyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView beveragesSpecialtyItemType;

  @NonNull
  public final AppCompatTextView beveragesSpecialtyItemTypeDescription;

  private ViewInFlightBeverageListSpecialtyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView beveragesSpecialtyItemType, @NonNull AppCompatTextView beveragesSpecialtyItemTypeDescription) {
    this.rootView = rootView;
    this.beveragesSpecialtyItemType = beveragesSpecialtyItemType;
    this.beveragesSpecialtyItemTypeDescription = beveragesSpecialtyItemTypeDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInFlightBeverageListSpecialtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInFlightBeverageListSpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attaching is done separately by addView, which calls into
    // the parent and so needs it to be non-null.
    View root = inflater.inflate(R.layout.view_in_flight_beverage_list_specialty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInFlightBeverageListSpecialtyBinding bind(@NonNull View rootView) {
    int id;
    // beveragesSpecialtyItemType is searched first, so when both views are missing the message
    // names only that one; the description lookup runs only after the first succeeds.
    missingId: {
      id = R.id.beveragesSpecialtyItemType;
      AppCompatTextView beveragesSpecialtyItemType = ViewBindings.findChildViewById(rootView, id);
      if (beveragesSpecialtyItemType == null) {
        break missingId;
      }

      id = R.id.beveragesSpecialtyItemTypeDescription;
      AppCompatTextView beveragesSpecialtyItemTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (beveragesSpecialtyItemTypeDescription == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ViewInFlightBeverageListSpecialtyBinding((ConstraintLayout) rootView, beveragesSpecialtyItemType, beveragesSpecialtyItemTypeDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
