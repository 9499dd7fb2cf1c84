/*
 * Binds the origin and destination selector to its layout: four TextViews for codes and city
 * names, and four containers that are stored on the widget and given click listeners. The two
 * origin containers call onOriginContainerClicked and the two destination containers call
 * onDestinationContainerClicked. Each goes through a debouncing listener that collapses rapid
 * repeat taps. unbind reverses all of this once, nulling the widget's fields and detaching the
 * four listeners.
 */
package com.quavalor.baseui.widgets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.baseui.R;

public class OdSelectorWidget_ViewBinding implements Unbinder {
  private OdSelectorWidget target;

  private View originContainerView;

  private View emptyOriginContainerView;

  private View destinationContainerView;

  private View emptyDestinationContainerView;

  @UiThread
  public OdSelectorWidget_ViewBinding(OdSelectorWidget target) {
    // Searches the widget's own view tree.
    this(target, target);
  }

  @UiThread
  public OdSelectorWidget_ViewBinding(final OdSelectorWidget target, View source) {
    this.target = target;

    View view;
    target.originAirportCode = Utils.findRequiredViewAsType(source, R.id.odselector_origin_airport_code, "field 'originAirportCode'", TextView.class);
    target.originCityName = Utils.findRequiredViewAsType(source, R.id.odselector_origin_city_name, "field 'originCityName'", TextView.class);
    target.destinationAirportCode = Utils.findRequiredViewAsType(source, R.id.odselector_destination_airport_code, "field 'destinationAirportCode'", TextView.class);
    target.destinationCityName = Utils.findRequiredViewAsType(source, R.id.odselector_destination_city_name, "field 'destinationCityName'", TextView.class);
    // Each container is kept twice: on the widget for visibility changes, and here so unbind can
    // detach its listener after the widget's field is cleared.
    view = Utils.findRequiredView(source, R.id.odselector_origin_container, "field 'originContainer' and method 'onOriginContainerClicked'");
    target.originContainer = view;
    originContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOriginContainerClicked();
      }
    });
    // The description names both the field and the method, and the failure message quotes it if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.odselector_origin_empty_container, "field 'emptyOriginContainer' and method 'onOriginContainerClicked'");
    target.emptyOriginContainer = view;
    emptyOriginContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOriginContainerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.odselector_destination_container, "field 'destinationContainer' and method 'onDestinationContainerClicked'");
    target.destinationContainer = view;
    destinationContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDestinationContainerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.odselector_destination_empty_container, "field 'emptyDestinationContainer' and method 'onDestinationContainerClicked'");
    target.emptyDestinationContainer = view;
    emptyDestinationContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDestinationContainerClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OdSelectorWidget target = this.target;
    // Throws on a second call, since the first call nulls target before clearing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.originAirportCode = null;
    target.originCityName = null;
    target.destinationAirportCode = null;
    target.destinationCityName = null;
    target.originContainer = null;
    target.emptyOriginContainer = null;
    target.destinationContainer = null;
    target.emptyDestinationContainer = null;

    // Listeners are removed through the views kept here, because the widget's container fields
    // were already nulled above.
    originContainerView.setOnClickListener(null);
    originContainerView = null;
    emptyOriginContainerView.setOnClickListener(null);
    emptyOriginContainerView = null;
    destinationContainerView.setOnClickListener(null);
    destinationContainerView = null;
    emptyDestinationContainerView.setOnClickListener(null);
    emptyDestinationContainerView = null;
  }
}
