/*
 * Connects a TripTypesWidget to its layout. It finds the three radio buttons by id, casts each
 * into the matching widget field and gives each a click listener that calls the widget's handler
 * for that trip type; the radio group is bound as a field only. unbind, allowed once, clears the
 * fields and removes the three listeners, for which it keeps its own references.
 */
package com.quavalor.baseui.widgets;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.baseui.R;

public class TripTypesWidget_ViewBinding implements Unbinder {
  private TripTypesWidget target;

  /**
   * Held apart from the widget's fields so unbind can still remove the listener after it has
   * nulled those fields.
   */
  private View oneWayButtonView;

  private View returnButtonView;

  private View multiButtonView;

  @UiThread
  public TripTypesWidget_ViewBinding(TripTypesWidget target) {
    this(target, target);
  }

  @UiThread
  public TripTypesWidget_ViewBinding(final TripTypesWidget target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding; the description names both so an
    // error reports each.
    view = Utils.findRequiredView(source, R.id.flightsearch_trip_type_one_way_button, "field 'oneWayButton' and method 'onTripTypeClickedForOneWay'");
    // castView throws if the view with this id is not a RadioButton.
    target.oneWayButton = Utils.castView(view, R.id.flightsearch_trip_type_one_way_button, "field 'oneWayButton'", RadioButton.class);
    oneWayButtonView = view;
    // Replaces any click listener already on the button; debouncing keeps rapid taps from calling
    // the handler repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTripTypeClickedForOneWay();
      }
    });
    view = Utils.findRequiredView(source, R.id.flightsearch_trip_type_return_button, "field 'returnButton' and method 'onTripTypeClickedForReturn'");
    target.returnButton = Utils.castView(view, R.id.flightsearch_trip_type_return_button, "field 'returnButton'", RadioButton.class);
    returnButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTripTypeClickedForReturn();
      }
    });
    view = Utils.findRequiredView(source, R.id.flightsearch_trip_type_multi_button, "field 'multiButton' and method 'onTripTypeClickedForMultiCity'");
    target.multiButton = Utils.castView(view, R.id.flightsearch_trip_type_multi_button, "field 'multiButton'", RadioButton.class);
    multiButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTripTypeClickedForMultiCity();
      }
    });
    // The radio group gets no listener; selection is driven only by the three button handlers.
    target.tripTypeRadioButton = Utils.findRequiredViewAsType(source, R.id.flightsearch_trip_types_buttons, "field 'tripTypeRadioButton'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripTypesWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second call fails at the check above rather than running against nulled
    // views.
    this.target = null;

    target.oneWayButton = null;
    target.returnButton = null;
    target.multiButton = null;
    target.tripTypeRadioButton = null;

    // Listeners are removed through the saved views because the widget's button fields were
    // already nulled above.
    oneWayButtonView.setOnClickListener(null);
    oneWayButtonView = null;
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    multiButtonView.setOnClickListener(null);
    multiButtonView = null;
  }
}
