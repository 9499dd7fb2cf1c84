/*
 * Builds the flight-number search page and links its inputs to FlightNumberContract.Presenter. The
 * presenter reports back through the View methods to show or hide a spinner, open a flight list,
 * open one flight's details or show an error dialog. Date choices come from
 * FlightStatusDateOptions as a map from a shown label to a yyyy-MM-dd value: the date row shows a
 * label, and a search looks that label up to get the value it sends. Each edit of the
 * flight-number field reaches two presenters, one that toggles the search button and one that
 * switches the field between bold blue and regular grey text. The presenter is attached as the
 * last step of construction and disposed when the view is detached from its window.
 */
package com.quavalor.flightstatus;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.baseui.ViewPagerAdapter;
import com.quavalor.flightstatus.details.FlightStatusFlightDetailsActivity;
import com.quavalor.flightstatus.selectcity.FlightStatusByFlightNumberSelectCityActivity;
import com.quavalor.flightstatus.widget.FlightCarrierCodesWidget;
import com.quavalor.flightstatus.widget.FlightDirectionWidget;
import com.quavalor.msl.flightstatus.Flight;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Also serves as a ViewPager page through PageContainer, which takes its tab label from getTitle.
 */
public class FlightStatusByFlightNumberView extends LinearLayout implements ViewPagerAdapter.PageContainer,
      ButtonEnabledView,
      StyleEnabledView,
      FlightNumberContract.View {

   private final BaseActivity activity;
   private final FlightStatusDateOptions dateOptions;
   private final AlertDialogFactory alertDialogFactory;
   private final FlightNumberContract.Presenter presenter;
   private final ButtonEnablePresenter buttonEnablePresenter;
   private final StylePresenter stylePresenter;
   // Maps the displayed date label to the date sent with the search
   private Map<String, String> dateOptionsMap;

   @BindView(R2.id.flightstatus_flight_number_carrier_codes_widget)
   FlightCarrierCodesWidget flightCarrierCodesWidget;
   @BindView(R2.id.flightstatus_flight_number_flight_number_edittext)
   TextInputEditText flightNumberEditText;
   @BindView(R2.id.flightstatus_flight_number_flight_direction_widget)
   FlightDirectionWidget flightDirectionWidget;
   @BindView(R2.id.flightstatus_flight_number_date_selection_value)
   TextView dateSelectionValue;
   @BindView(R2.id.flightstatus_flight_number_search_button)
   AppCompatButton searchButton;

   public FlightStatusByFlightNumberView(BaseActivity activity,
         FlightStatusDateOptions dateOptions,
         AlertDialogFactory alertDialogFactory,
         ButtonEnablePresenter buttonEnablePresenter,
         StylePresenter stylePresenter,
         FlightNumberContract.Presenter presenter) {
      // getContext() on this view therefore returns the application context, while inflation,
      // dialogs and activity launches use the activity itself.
      super(activity.getApplicationContext());
      this.activity = activity;
      this.dateOptions = dateOptions;
      this.alertDialogFactory = alertDialogFactory;
      this.buttonEnablePresenter = buttonEnablePresenter;
      this.stylePresenter = stylePresenter;
      this.presenter = presenter;
      // setup runs last because it reads every field assigned above.
      setup();
   }

   @Override
   public String getTitle() {
      return getContext().getString(FlightStatusResourceIds.FlightStatusStrings.flight_status_flight_number_tab_label);
   }

   @Override
   protected void onDetachedFromWindow() {
      // Pairs with the attachView call at the end of setup, so the presenter is released once this
      // page is detached.
      presenter.dispose();
      super.onDetachedFromWindow();
   }

   @Override
   public void setButtonEnabled(boolean enabled) {
      // Called by ButtonEnablePresenter through ButtonEnabledView, after setup has bound it to the
      // flight-number text changes.
      searchButton.setEnabled(enabled);
   }

   @Override
   public void setStyleEnabled(boolean enabled) {
      // Called by StylePresenter through StyleEnabledView. True gives bold text in the blue colour
      // and false gives regular text in dark grey, and each call loads its font resource again.
      if (enabled) {
         Typeface boldTypeface = ResourcesCompat.getFont(getContext(), FlightStatusResourceIds.FlightStatusFonts.proxima_nova_bold);
         flightNumberEditText.setTypeface(boldTypeface);
         flightNumberEditText.setTextColor(ContextCompat.getColor(getContext(), FlightStatusResourceIds.FlightStatusColors.sia_blue));
      } else {
         Typeface regularTypeface = ResourcesCompat.getFont(getContext(), FlightStatusResourceIds.FlightStatusFonts.proxima_nova_regular);
         flightNumberEditText.setTypeface(regularTypeface);
         flightNumberEditText.setTextColor(ContextCompat.getColor(getContext(), FlightStatusResourceIds.FlightStatusColors.dark_grey));
      }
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
   public void showFlightList(String flightNumber, String flightDate, List<Flight> flightList, String flightDirection) {
      // Passes the number, date, flights and direction on to the city-selection screen. The
      // presenter decides whether this or showSingleFlight is called.
      FlightStatusByFlightNumberSelectCityActivity.start(activity, flightNumber, flightDate, flightList, flightDirection);
   }

   @Override
   public void showSingleFlight(Flight flight, String dateString, String flightDirection) {
      // The details starter takes direction before date, which is the reverse of this method's
      // parameter order.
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

   @OnClick(R2.id.flightstatus_flight_number_search_button)
   public void clickSearchButton() {
      // All four inputs are read when the click happens. The date row's label is swapped for its
      // yyyy-MM-dd value through dateOptionsMap, so a label that is not a key in the map sends
      // null.
      presenter.loadFlightStatus(
            flightCarrierCodesWidget.getFlightCarrierCode(),
            flightNumberEditText.getText().toString(),
            flightDirectionWidget.getFlightDirection(),
            dateOptionsMap.get(dateSelectionValue.getText().toString())
      );
   }

   @OnClick(R2.id.flightstatus_flight_number_date_selection_container)
   public void onClick() {
      // The list is a copy of the map's keys, so the dialog shows labels in the map's own
      // iteration order.
      final ArrayAdapter<String> adapter = new ArrayAdapter<>(activity,
            FlightStatusResourceIds.FlightStatusLayouts.view_dialog_list_item,
            new ArrayList<>(dateOptionsMap.keySet()));

      // A tapped row goes to onDateItemSelected through the listener made from this same adapter.
      alertDialogFactory.getDialog(activity, adapter, createItemClickListener(adapter)).show();
   }

   private DialogInterface.OnClickListener createItemClickListener(
         ArrayAdapter<String> adapter) {
      // The lambda captures the adapter, so the selected index is resolved against the exact list
      // the dialog showed.
      return (di, selected) -> onDateItemSelected(adapter, di, selected);
   }

   private void setup() {
      // Inflating into this view must come before ButterKnife.bind, because binding looks up the
      // inflated children by id.
      inflate(activity, FlightStatusResourceIds.FlightStatusLayouts.view_flight_status_flight_number, this);
      // Fills the @BindView fields and wires the search and date-row clicks to clickSearchButton
      // and onClick.
      ButterKnife.bind(this);

      String dateFormat = activity.getApplicationContext().getString(
            FlightStatusResourceIds.FlightStatusStrings.flight_status_date_format);
      // The first label uses the same format string as the map keys below, so a search made before
      // any date is picked can find its value.
      dateSelectionValue.setText(dateOptions.formatToday(dateFormat));

      // Keys are labels in dateFormat. Values use the fixed yyyy-MM-dd pattern that
      // loadFlightStatus receives.
      dateOptionsMap = dateOptions.buildDateOptions(dateFormat, "yyyy-MM-dd");

      // RxTextView.textChanges emits the current text when subscribed and again on each edit, so
      // both presenters can act before the user types.
      buttonEnablePresenter.bindEnabledWhenFilled(this, RxTextView.textChanges(flightNumberEditText));
      stylePresenter.bindStyleEnabled(this, RxTextView.textChanges(flightNumberEditText));

      // Attached only after inflation, binding and subscriptions, so any presenter callback finds
      // every view field set.
      presenter.attachView(this);
   }

   private void onDateItemSelected(ArrayAdapter adapter, DialogInterface di, int selected) {
      // Only the shown label is stored. clickSearchButton turns it back into a date value through
      // dateOptionsMap.
      String dateSelected = (String) adapter.getItem(selected);
      dateSelectionValue.setText(dateSelected);
   }
}
