/*
 * Wraps the Canadian travel document layout in an object with one field per input and per info
 * icon. inflate creates the view tree, optionally adds it to a parent, then hands it to bind. bind
 * looks up six ids below the root in a fixed order, three edit fields and three image views. It
 * returns the holder only if all are present, otherwise it throws with the name of the first id
 * that was not found. The fields are final, so a holder always points at the views of the tree it
 * was bound to.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;
import com.quavalor.baseui.widgets.FormValidationEditText;

/**
 * Binding for ca_apis_widget, the Canadian travel fields: the travel number, US redress number and
 * known traveller number, each with its info button.
 */
public final class CaApisWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView caApisFirstInfo;

  @NonNull
  public final FormValidationEditText caApisKnownTravellerNumber;

  @NonNull
  public final ImageView caApisSecondInfo;

  @NonNull
  public final ImageView caApisThirdInfo;

  @NonNull
  public final FormValidationEditText caApisTravelNumber;

  @NonNull
  public final FormValidationEditText caApisUsRedressNumber;

  private CaApisWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView caApisFirstInfo,
      @NonNull FormValidationEditText caApisKnownTravellerNumber, @NonNull ImageView
      caApisSecondInfo, @NonNull ImageView caApisThirdInfo, @NonNull FormValidationEditText
      caApisTravelNumber, @NonNull FormValidationEditText caApisUsRedressNumber) {
    this.rootView = rootView;
    this.caApisFirstInfo = caApisFirstInfo;
    this.caApisKnownTravellerNumber = caApisKnownTravellerNumber;
    this.caApisSecondInfo = caApisSecondInfo;
    this.caApisThirdInfo = caApisThirdInfo;
    this.caApisTravelNumber = caApisTravelNumber;
    this.caApisUsRedressNumber = caApisUsRedressNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaApisWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaApisWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so the returned view is the layout root; when
    // attachToParent is true it is added to parent afterwards, and a null parent in that case
    // fails at addView.
    View root = inflater.inflate(R.layout.ca_apis_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaApisWidgetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Because id
    // is updated before every lookup, it names the view that broke the chain. For example, with
    // caApisFirstInfo present but caApisKnownTravellerNumber absent, the exception names
    // caApisKnownTravellerNumber and the remaining four lookups are skipped.
    missingId: {
      id = R.id.caApisFirstInfo;
      ImageView caApisFirstInfo = ViewBindings.findChildViewById(rootView, id);
      if (caApisFirstInfo == null) {
        break missingId;
      }

      id = R.id.caApisKnownTravellerNumber;
      FormValidationEditText caApisKnownTravellerNumber = ViewBindings.findChildViewById(rootView, id);
      if (caApisKnownTravellerNumber == null) {
        break missingId;
      }

      id = R.id.caApisSecondInfo;
      ImageView caApisSecondInfo = ViewBindings.findChildViewById(rootView, id);
      if (caApisSecondInfo == null) {
        break missingId;
      }

      id = R.id.caApisThirdInfo;
      ImageView caApisThirdInfo = ViewBindings.findChildViewById(rootView, id);
      if (caApisThirdInfo == null) {
        break missingId;
      }

      id = R.id.caApisTravelNumber;
      FormValidationEditText caApisTravelNumber = ViewBindings.findChildViewById(rootView, id);
      if (caApisTravelNumber == null) {
        break missingId;
      }

      id = R.id.caApisUsRedressNumber;
      FormValidationEditText caApisUsRedressNumber = ViewBindings.findChildViewById(rootView, id);
      if (caApisUsRedressNumber == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, not the order of the lookups
      // above, so any new view must be added in both places in matching position.
      return new CaApisWidgetBinding((LinearLayout) rootView, caApisFirstInfo,
          caApisKnownTravellerNumber, caApisSecondInfo, caApisThirdInfo, caApisTravelNumber,
          caApisUsRedressNumber);
    }
    // Only the error path reaches here. The resource name is a string such as
    // package:id/caApisTravelNumber, which makes the failing view easy to spot in a crash report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
