/*
 * Builds the route search page, where the user picks origin and destination airports, a flight
 * direction and a date, then searches through RouteContract.Presenter. Taps on the
 * origin-destination widget open the airport picker for the hosting FlightStatusFragment. That
 * fragment's onActivityResult then calls setOriginAirport or setDestinationAirport, which store
 * the airport code here and update the widget. The search button's state follows the text of the
 * two city-name views. The date row works like the flight-number page: a label shown to the user
 * is mapped to a yyyy-MM-dd value when the search runs.
 */
package com.quavalor.flightstatus;

import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.quavalor.airport.ui.picker.AirportPickerActivity;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.baseui.ViewPagerAdapter;
import com.quavalor.baseui.widgets.OdSelectorWidget;
import com.quavalor.flightstatus.details.FlightStatusFlightDetailsActivity;
import com.quavalor.flightstatus.selectflight.FlightStatusByRouteSelectFlightActivity;
import com.quavalor.flightstatus.widget.FlightDirectionWidget;
import com.quavalor.msl.flightstatus.Flight;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FlightStatusByRouteView extends LinearLayout implements ViewPagerAdapter.PageContainer,
      OdSelectorWidget.OnOdClickedCallback,
      ButtonEnabledView,
      RouteContract.View {

   private final BaseActivity activity;
   private final FlightStatusDateOptions dateOptions;
   private final AlertDialogFactory alertDialogFactory;
   private final RouteContract.Presenter routePresenter;
   private final ButtonEnablePresenter buttonEnablePresenter;
   // Maps the displayed date label to the date sent with the search
   private Map<String, String> dateOptionsMap;
   /**
    * Null until the fragment delivers a picker result. The value is passed to loadFlightStatus as
    * it is.
    */
   private String originAirportCode;
   private String destinationAirportCode;

   @BindView(R2.id.flightstatus_route_date_selection_value)
   TextView dateSelectionValue;
   /**
    * These city-name labels sit inside the origin-destination widget. Only their text changes are
    * used here, to drive the search button.
    */
   @BindView(R2.id.odselector_destination_city_name)
   TextView destinationCityName;
   @BindView(R2.id.odselector_origin_city_name)
   TextView originCityName;
   @BindView(R2.id.flightstatus_odselector_widget)
   OdSelectorWidget odSelectorWidget;
   @BindView(R2.id.flightstatus_route_flight_direction_widget)
   FlightDirectionWidget flightDirectionWidget;
   @BindView(R2.id.flightstatus_route_search_button)
   AppCompatButton searchButton;

   public FlightStatusByRouteView(BaseActivity activity,
         FlightStatusDateOptions dateOptions,
         AlertDialogFactory alertDialogFactory,
         ButtonEnablePresenter buttonEnablePresenter,
         RouteContract.Presenter routePresenter) {
      // Like the flight-number page, the view's own context is the application context, and the
      // activity is used for inflation, dialogs and launches.
      super(activity.getApplicationContext());
      this.activity = activity;
      this.dateOptions = dateOptions;
      this.alertDialogFactory = alertDialogFactory;
      this.buttonEnablePresenter = buttonEnablePresenter;
      this.routePresenter = routePresenter;
      setup();
   }

   @Override
   public String getTitle() {
      return getContext().getString(FlightStatusResourceIds.FlightStatusStrings.flight_status_route_tab_label);
   }

   @Override
   protected void onDetachedFromWindow() {
      // Pairs with the attachView call at the end of setup.
      routePresenter.dispose();
      super.onDetachedFromWindow();
   }

   /**
    * Called from FlightStatusFragment.onAirportSelected. It stores the code that clickSearchButton
    * sends and updates what the widget shows.
    */
   public void setOriginAirport(String originAirportCode, String cityName) {
      this.originAirportCode = originAirportCode;
      odSelectorWidget.setOriginAirport(originAirportCode, cityName);
   }

   public void setDestinationAirport(String destinationAirportCode, String destinationCityName) {
      this.destinationAirportCode = destinationAirportCode;
      odSelectorWidget.setDestinationAirport(destinationAirportCode, destinationCityName);
   }

   @Override
   public void showLoadingSpinner() {
      if (null != activity) {
         activity.showSqLoadingDialog();
      }
   }

   @Override
   public void hideLoadingSpinner() {
      if (null != activity) {
         activity.hideSqLoadingDialog();
      }
   }

   @Override
   public void showFlightList(String origin, String destination, String flightDirection, String flightDate, List<Flight> flightList, String originCityName) {
      // The presenter decides whether a search opens this flight list or showSingleFlight.
      FlightStatusByRouteSelectFlightActivity.start(activity, origin, destination, flightDirection, flightDate, flightList, originCityName);
   }

   @Override
   public void showSingleFlight(Flight flight, String dateString, String flightDirection) {
      FlightStatusFlightDetailsActivity.start(activity, flight, flightDirection, false, dateString);
   }

   @Override
   public void showGenericError() {
      alertDialogFactory.getGenericErrorDialog(activity).show();
   }

   @Override
   public void showError(String error, String buttonText) {
      alertDialogFactory.getOkDialog(activity, error, buttonText).show();
   }

   @Override
   public void onOriginClicked() {
      // The picker result is delivered to the hosting fragment
      Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(FlightStatusFragment.TAG);
      AirportPickerActivity.startInstanceForResult(
            fragment,
            "origin",
            odSelectorWidget.getOriginAirportCode(),
            "ST",
            201
      );
   }

   @Override
   public void onDestinationClicked() {
      Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(FlightStatusFragment.TAG);
      // The "destination" type makes the fragment call setDestinationAirport when the result comes
      // back.
      AirportPickerActivity.startInstanceForResult(
            fragment,
            "destination",
            odSelectorWidget.getOriginAirportCode(),
            "ST",
            201
      );
   }

   @Override
   public void setButtonEnabled(boolean enabled) {
      searchButton.setEnabled(enabled);
   }

   @OnClick(R2.id.flightstatus_route_date_selection_container)
   public void onClick() {
      // The list copies the map's keys, so labels appear in the map's iteration order.
      final ArrayAdapter<String> adapter = new ArrayAdapter<>(activity,
            FlightStatusResourceIds.FlightStatusLayouts.view_dialog_list_item,
            new ArrayList<>(dateOptionsMap.keySet()));
      alertDialogFactory.getDialog(
            activity,
            adapter,
            createItemListener(adapter)
      ).show();
   }

   @OnClick(R2.id.flightstatus_route_search_button)
   public void clickSearchButton() {
      // The codes come from the fields set by the picker callbacks, not from the widget. A label
      // that is not a key in dateOptionsMap sends a null date.
      routePresenter.loadFlightStatus(
            originAirportCode,
            destinationAirportCode,
            flightDirectionWidget.getFlightDirection(),
            dateOptionsMap.get(dateSelectionValue.getText().toString())
      );
   }

   private void setup() {
      // Inflation must come before ButterKnife.bind, which looks the children up by id.
      inflate(activity, FlightStatusResourceIds.FlightStatusLayouts.view_flight_status_route, this);
      ButterKnife.bind(this);
      // Lets the widget's origin and destination taps reach onOriginClicked and
      // onDestinationClicked.
      odSelectorWidget.setCallback(this);
      String dateFormat = activity
            .getApplicationContext()
            .getString(FlightStatusResourceIds.FlightStatusStrings.flight_status_date_format);
      // Uses the same format as the map keys below, so the first label can be looked up without
      // picking a date.
      dateSelectionValue.setText(dateOptions.formatToday(dateFormat));

      dateOptionsMap = dateOptions.buildDateOptions(dateFormat, "yyyy-MM-dd");
      // Both city-name streams emit their current text on subscription, so the presenter can set
      // the button state before any airport is chosen.
      buttonEnablePresenter.bindEnabledWhenBothFilled(
            this,
            RxTextView.textChanges(destinationCityName),
            RxTextView.textChanges(originCityName)
      );
      // Attached last, after every field is bound and every subscription is made.
      routePresenter.attachView(this);
   }

   private DialogInterface.OnClickListener createItemListener(
         ArrayAdapter<String> adapter) {
      // The captured adapter resolves the tapped index against the same list the dialog showed.
      return (di, selected) -> onDateItemSelected(adapter, di, selected);
   }

   private void onDateItemSelected(ArrayAdapter adapter, DialogInterface di, int selected) {
      // Only the label is kept. clickSearchButton maps it back to a date value.
      String dateSelected = (String) adapter.getItem(selected);
      dateSelectionValue.setText(dateSelected);
   }
}
