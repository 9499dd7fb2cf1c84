/*
 * Drives the flight search form: it reads and fills the form widgets, passes user actions to the
 * injected presenter, and applies the presenter's view callbacks back to the widgets. Injection
 * happens in onAttach and widget lookup in onViewCreated, so both are done before any lifecycle
 * callback below uses them; the presenter is released in onDestroyView, while the promo code cache
 * is cleared only in onDestroy or by the close button. Airport, passenger, calendar and login
 * screens report back through onActivityResult, keyed by the request codes 201, 301, 302, 303,
 * 2012 and 2013. showAirportPair turns the form into FlightSearchParams and hands them either to
 * presenter.applySearchParams, when the redeem switch is on, or to a loading dialog.
 */
package com.quavalor.booking.flightsearch;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.airport.ui.picker.AirportPickerActivity;
import com.quavalor.base.login.BaseLoginFragment;
import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DatePickerDialogFactory;
import com.quavalor.baseui.DateProvider;
import com.quavalor.baseui.widgets.DepartureOneWayDateWidget;
import com.quavalor.baseui.widgets.DepartureReturnDateWidget;
import com.quavalor.baseui.widgets.OdSelectorWidget;
import com.quavalor.baseui.widgets.RedeemFlightsWidget;
import com.quavalor.baseui.widgets.TripTypesWidget;
import com.quavalor.booking.ClickThrottle;
import com.quavalor.booking.flightsearch.calendarpicker.FlightSearchCalendarPickerActivity;
import com.quavalor.booking.flightsearch.passengerselection.PassengersSelectionActivity;
import com.quavalor.booking.flightsearch.promocode.PromoCodeSearchActivity;
import com.quavalor.featureflag.booking.FlightSearchFeatureFlag;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.flightsearch.FlightSearchParams;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.flightsearch.loading.FlightSearchLoadingDialogFragment;
import com.quavalor.flightsearch.loading.orb.OrbFlightSearchLoadingDialogFragment;
import com.quavalor.flightsearch.promocode.PromoCodeCache;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity;
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment;
import com.quavalor.msl.airport.Airport;
import com.quavalor.support.preferences.SettingsPreferenceProvider;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

/**
 * Serves as callback target for the date, origin/destination and trip type widgets and for both
 * loading dialogs, and as the presenter's view.
 */
public class FlightSearchFragment extends BaseLoginFragment
        implements DepartureOneWayDateWidget.OnDateClickedCallback, DepartureReturnDateWidget.OnDateClickedCallback,
        OdSelectorWidget.OnOdClickedCallback, TripTypesWidget.OnTripTypeCheckedCallback, FlightSearchContract.View,
        FlightSearchLoadingDialogFragment.LoadResultCallback, OrbFlightSearchLoadingDialogFragment.LoadResultCallback {

    public static final String TAG = FlightSearchFragment.class.getName();

    /**
     * Filled by the app component in onAttach, which runs before onViewCreated and every later
     * callback that reads these fields.
     */
    @Inject
    FlightSearchContract.Presenter presenter;
    @Inject
    FlightSearchFeatureFlag featureFlag;
    @Inject
    DateFormatter dateFormatter;
    @Inject
    DateProvider dateProvider;
    @Inject
    SettingsPreferenceProvider settingsPreferenceProvider;
    @Inject
    DatePickerDialogFactory datePickerDialogFactory;
    @Inject
    FirebaseLogProvider firebaseLogProvider;
    /**
     * Shared promo code store: read by onResume and showAirportPair, and cleared by the close
     * button and onDestroy.
     */
    @Inject
    PromoCodeCache promoCodeCache;
    @Inject
    AlertDialogFactory dialogFactory;

    /**
     * Widget references are set once in bindViews and stay null until onViewCreated has run.
     */
    private PassengersCabinClassWidget passengersCabinClassWidget;
    private TripTypesWidget tripTypesWidget;
    private RedeemFlightsWidget redeemFlightsWidget;
    private DepartureOneWayDateWidget oneWayDateWidget;
    private DepartureReturnDateWidget returnDateWidget;
    private OdSelectorWidget odSelectorWidget;
    private TextView promoCodeLink;
    private TextView promoCodeNameView;
    private ImageView promoCodeCloseButton;
    private LinearLayout flexibleDateContainer;
    private View tripDetailsContainer;
    private View searchButton;
    private CheckBox flexibleDateCheckbox;
    private LinearLayout promoCodeContainer;

    public static FlightSearchFragment createInstance() {
        return new FlightSearchFragment();
    }

    @Override
    public void onAttach(Context context) {
        // The context is cast to Activity to reach the application, so attaching to any other kind
        // of context throws ClassCastException.
        super.onAttach(context);
        ((SqApplication) ((Activity) context).getApplication()).getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run first: every following statement dereferences a field that bindViews sets.
        bindViews(view);

        // Attached before the presenter calls below, so those calls already have this fragment as
        // their view.
        presenter.attachView(this);
        redeemFlightsWidget.getRedeemFlightSwitch().setFromContextualHome(hasRecentSearchArgument());
        // checkedChanges emits the switch's current state when subscribed; skipInitialValue drops
        // that value, so the presenter sees only toggles made later.
        presenter.observeLoading(RxCompoundButton.checkedChanges(redeemFlightsWidget.getRedeemFlightSwitch()).skipInitialValue());
        odSelectorWidget.setCallback(this);
        returnDateWidget.setCallback(this);
        returnDateWidget.setDateFormatterAndSettingProvider(dateFormatter, settingsPreferenceProvider);
        oneWayDateWidget.setCallback(this);
        oneWayDateWidget.setDateFormatterAndSettingProvider(dateFormatter, settingsPreferenceProvider);
        tripTypesWidget.setCallback(this);
        setHasOptionsMenu(true);

        applyFeatureFlags();
        initializeSearchState();

        promoCodeLink.setOnClickListener(v -> PromoCodeSearchActivity.Launcher.start(this));
        // Clearing the cache as well as the views matters because showAirportPair takes the promo
        // code name from the cache, not from the label.
        promoCodeCloseButton.setOnClickListener(v -> {
            promoCodeContainer.setVisibility(View.GONE);
            promoCodeNameView.setText("");
            promoCodeLink.setVisibility(View.VISIBLE);
            promoCodeCache.clearCache();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from each picker or login screen started
        // here.
        presenter.onDepartureDateClicked();
        // Cached promo details are reapplied only while the redeem switch is off; with it on, the
        // cache is left untouched and not shown.
        if(!redeemFlightsWidget.isRedeemFlightSwitchEnabled()) {
            presenter.applyPromoCode(promoCodeCache.getPromoCodeDetails());
        }
        // Tapping the shown promo code opens the same search screen as the promo link.
        promoCodeContainer.setOnClickListener(this::openPromoCodeSearch);
    }

    private void openPromoCodeSearch(View view){
        PromoCodeSearchActivity.Launcher.start(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated.
        presenter.onViewDestroyed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only when the fragment itself is destroyed, so a chosen code survives a view
        // being recreated.
        promoCodeCache.clearCache();
    }

    @Override
    public void onOriginClicked() {
        // Returns early when the throttle reports a recent click, so the picker is not launched
        // twice.
        if (ClickThrottle.isDebouncedWithin(500)) {
            return;
        }

        // The result comes back with request 302; onActivityResult reads the pickerType extra and
        // hands it to onAirportSelected. The fourth argument is "RB" when the redeem switch is on
        // and "BO" otherwise.
        AirportPickerActivity.startInstanceForResult(
                this,
                "origin",
                odSelectorWidget.getOriginAirportCode(),
                redeemFlightsWidget.isRedeemFlightSwitchEnabled() ? "RB" : "BO",
                302
        );
    }

    @Override
    public void onDestinationClicked() {
        if (ClickThrottle.isDebouncedWithin(500)) {
            return;
        }

        // Same picker and request code as the origin, tagged "destination" so the result updates
        // the other end.
        AirportPickerActivity.startInstanceForResult(
                this,
                "destination",
                odSelectorWidget.getOriginAirportCode(),
                redeemFlightsWidget.isRedeemFlightSwitchEnabled() ? "RB" : "BO",
                302);
    }

    /**
     * Applies an airport chosen for either end. Only an origin change is reported to the
     * presenter, together with the current destination code; a destination change instead reveals
     * the trip details container. Both paths refresh the presenter's trip summary via
     * updateTripDetails. A tag other than "origin" or "destination" throws
     * UnsupportedOperationException, a null tag makes the string switch throw
     * NullPointerException, and a null airport fails at getAirportCode.
     */
    public void onAirportSelected(String pickerType, Airport selectedAirport) {
        switch (pickerType) {
            case "origin":
                odSelectorWidget.setOriginAirport(selectedAirport.getAirportCode(), selectedAirport.getCityName());
                presenter.selectAirport(
                        selectedAirport,
                        odSelectorWidget.getDestinationAirportCode());
                updateTripDetails();
                break;
            case "destination":
                odSelectorWidget.setDestinationAirport(selectedAirport.getAirportCode(), selectedAirport.getCityName());
                tripDetailsContainer.setVisibility(View.VISIBLE);
                updateTripDetails();
                break;
            default:
                throw new UnsupportedOperationException("No such airport picker type");
        }
    }

    @OnClick(R.id.flightsearch_passengers_cabin_class_widget)
    public void onPassengersCabinClassClicked() {
        // This throttle sits on top of the debouncing click listener that the generated binding
        // installs.
        if (ClickThrottle.isDebouncedWithin(500)) {
            return;
        }
        // Seeds the passenger screen with the current counts, cabin class and redeem flag; its
        // result returns on request 201.
        PassengersSelectionActivity.start(
                this,
                passengersCabinClassWidget.getCabinClass(),
                passengersCabinClassWidget.getAdult(),
                passengersCabinClassWidget.getChild(),
                passengersCabinClassWidget.getInfant(),
                redeemFlightsWidget.isRedeemFlightSwitchEnabled(),
                201);
    }

    @OnClick(R.id.flightsearch_search_button)
    void onSearchClicked() {
        // The analytics event name follows the redeem switch, "orb_search" when on and
        // "cib_search" when off.
        if(!redeemFlightsWidget.isRedeemFlightSwitchEnabled()) {
            firebaseLogProvider.logEvent("cib_search");
        } else {
            firebaseLogProvider.logEvent("orb_search");
        }
        String originAirportCode = odSelectorWidget.getOriginAirportCode();
        String destinationAirportCode = odSelectorWidget.getDestinationAirportCode();
        // Only the selected codes are read here; the search continues through the presenter.
        presenter.onAirportPairChanged(originAirportCode, destinationAirportCode);
    }

    @OnClick(R.id.redeem_flights_widget)
    void onRedeemFlightsCardClicked() {
        presenter.onRedeemFlightsCardClicked();
    }


    @Override
    public void onOneWayChecked() {
        oneWayDateWidget.setVisibility(View.VISIBLE);
        returnDateWidget.setVisibility(View.GONE);
        // Carries the departure date over from the return widget so switching to one way keeps it;
        // the return date is dropped.
        LocalDate date = returnDateWidget.getDepartureDate();
        oneWayDateWidget.setDate(date);
        updateTripDetails();
    }

    @Override
    public void onReturnChecked() {
        oneWayDateWidget.setVisibility(View.GONE);
        returnDateWidget.setVisibility(View.VISIBLE);
        // Copies the one-way date into the return widget's departure field; its return date keeps
        // whatever it held before.
        LocalDate date = oneWayDateWidget.getDate();
        returnDateWidget.setDepartureDate(date);
        updateTripDetails();
    }

    @Override
    public void onMultiCityChecked() {
        firebaseLogProvider.logEvent("mtc_search");

        // After logging, multi-city selection is handled by the presenter's onOriginClicked.
        presenter.onOriginClicked();
    }

    @Override
    public void onDepartureDateClicked() {
        // Passes "R", the code this class also compares trip types against; onDateClicked passes
        // "O".
        presenter.onPromoCodeEntered("R");
    }

    @Override
    public void onDateClicked() {
        presenter.onPromoCodeEntered("O");
    }

    @Override
    public void onReturnDateClicked() {
        presenter.onReturnDateClicked();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled, so a cancelled screen leaves the form as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 201) {
                // Missing extras fall back to one adult, no children and no infants.
                int adult = data.getIntExtra("result_adult", 1);
                int child = data.getIntExtra("result_child", 0);
                int infant = data.getIntExtra("result_infant", 0);
                String cabinClass = data.getStringExtra("result_cabin_class");
                passengersCabinClassWidget.setPassengerCabinClass(adult, child, infant, cabinClass);
            } else if(requestCode == 301){
                // 301 is the code returned by getLoginCode, and 303 is the one showPassengerPicker
                // starts the login screen with; they set round trip false and true respectively.
                presenter.setRoundTrip(false);
            } else if(requestCode == 303){
                presenter.setRoundTrip(true);
            } else if (requestCode == 302) {
                Airport selectedAirport = data.getParcelableExtra("airport");
                String pickerType = data.getStringExtra("pickerType");
                // Routed through onAirportSelected so picker results and presenter-driven
                // selections follow one path.
                onAirportSelected(pickerType, selectedAirport);
            } else if (requestCode == 2012) {
                // The date extra is cast to LocalDate, and the flexible flag defaults to false
                // when absent.
                LocalDate oneWayDate = (LocalDate) data.getSerializableExtra("DEPARTURE_DATE");
                oneWayDateWidget.setDate(oneWayDate);
                flexibleDateCheckbox.setChecked(data.getBooleanExtra("FLEXIBLE_DATE_FLAG", false));
                updateTripDetails();
            } else if (requestCode == 2013) {
                LocalDate departureDate = (LocalDate) data.getSerializableExtra("DEPARTURE_DATE");
                LocalDate returnDate = (LocalDate) data.getSerializableExtra("RETURN_DATE");
                // Request 2013 sets both dates of the return widget before the presenter is
                // updated.
                returnDateWidget.setDepartureDate(departureDate);
                returnDateWidget.setReturnDate(returnDate);
                flexibleDateCheckbox.setChecked(data.getBooleanExtra("FLEXIBLE_DATE_FLAG", false));
                updateTripDetails();
            }
        }
    }

    @Override
    public void onError() {
        dialogFactory.getOkDialog(requireActivity(), R.string.search_flight_error_popup_title, R.string.search_flight_error_popup).show();
    }

    @Override
    public void showDefaultOrigin(Airport origin) {
        // Reuses the origin path, so a default origin also reaches presenter.selectAirport.
        onAirportSelected("origin", origin);
    }

    @Override
    public void setSearchEnabled(boolean enabled) {
        searchButton.setEnabled(enabled);
    }

    @Override
    public void clearDestinationAirport() {
        odSelectorWidget.clearDestinationAirport();
    }

    @Override
    public void setLoadingVisible(boolean valid) {
        // Forwards the flag to the redeem widget's login state.
        redeemFlightsWidget.updateLoginState(valid);
    }

    @Override
    public void hideLoading() {
        // Hides the flexible-date checkbox row; showError makes it visible again.
        flexibleDateContainer.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        flexibleDateContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOriginPicker() {
        // Disables multi-city; showDestinationPicker re-enables it.
        tripTypesWidget.enableMultiCity(false);
    }

    @Override
    public void showDestinationPicker() {
        tripTypesWidget.enableMultiCity(true);
    }

    @Override
    public void showPassengerPicker() {
        // The login result comes back on 303, which onActivityResult maps to setRoundTrip(true).
        KrisFlyerLoginActivity.startForResult(this, 303);
    }

    /**
     * Builds the search request from the current form. For "O" the one-way date is used and the
     * return date is null; for "R" both dates come from the return widget; any other trip type
     * keeps today as departure with a null return. If the widget rejects the dates, the method
     * returns without starting a search. The promo code name is included only when the cache holds
     * details, and the source tag is "orb" or "cib" by the redeem switch.
     */
    @Override
    public void showAirportPair(String originAirportCode, String destinationAirportCode) {
        LocalDate departureDate = LocalDate.now();
        LocalDate returnDate;
        String tripType = tripTypesWidget.getTripType();
        String cabinClass = passengersCabinClassWidget.getCabinClass();
        int numAdults = passengersCabinClassWidget.getAdult();
        int numChildren = passengersCabinClassWidget.getChild();
        int numInfants = passengersCabinClassWidget.getInfant();
        if (tripType.equals("O")) {
            departureDate = oneWayDateWidget.getDate();
            returnDate = null;
            if(!oneWayDateWidget.isValidDate(departureDate)) {
                return;
            }
        } else if (tripType.equals("R")) {
            departureDate = returnDateWidget.getDepartureDate();
            returnDate = returnDateWidget.getReturnDate();
            if(!returnDateWidget.isValidDates(departureDate, returnDate)){
                return;
            }
        } else {
            returnDate = null;
        }
        String sourceLogEvent = redeemFlightsWidget.isRedeemFlightSwitchEnabled()? "orb": "cib";
        PassengerCountModel passengerCountModel = new PassengerCountModel(numAdults, numChildren, numInfants);
        FlightSearchParams params;
        params = new FlightSearchParams(tripType, originAirportCode, destinationAirportCode, departureDate, returnDate, cabinClass, flexibleDateCheckbox.isChecked(),
                passengerCountModel, promoCodeCache.getPromoCodeDetails()!=null? promoCodeCache.getPromoCodeDetails().getPromoCodeName():null, sourceLogEvent);
        // With the switch on, the presenter takes over; otherwise the loading dialog is shown with
        // this fragment receiving its result.
        if(redeemFlightsWidget.isRedeemFlightSwitchEnabled()) {
            presenter.applySearchParams(params);
        } else {
            FlightSearchLoadingDialogFragment.newInstance(odSelectorWidget.getOriginCityName(),
                    odSelectorWidget.getDestinationCitytName(), params, false).show(requireActivity(), this);
        }
    }

    @Override
    public void navigateToSearch(FlightSearchParams params) {
        String originCityName = odSelectorWidget.getOriginCityName();
        String destinationCitytName = odSelectorWidget.getDestinationCitytName();

        // Opens the ORB loading dialog with the same city names as the plain search; this fragment
        // receives its result.
        OrbFlightSearchLoadingDialogFragment.Companion.newInstance(originCityName, destinationCitytName, params)
                .show(requireActivity(), this);
    }

    @Override
    public void showSearchButtonEnabled() {
        // Puts the passenger and cabin class widget back to its defaults.
        passengersCabinClassWidget.resetToDefault();
    }

    @Override
    public void startRedemptionBookingDeepLinkFlow(String url, String title, String buyFlightsTitle) {
        // Same screen as showRedemptionDetails, but with title and buyFlightsTitle in swapped
        // positions and 2 instead of 1 as the last argument.
        WebViewProgressActivity.Companion.startInstance(requireActivity(), url, buyFlightsTitle, "", title, 2);
    }

    @Override
    public void showAirports(Airport origin, Airport destination) {
        // Origin goes first, so presenter.selectAirport receives the destination code still shown
        // before the new destination is applied.
        onAirportSelected("origin", origin);
        onAirportSelected("destination", destination);
    }

    @Override
    public void showDates(boolean isOneWay, LocalDate departureDate, LocalDate returnDate, boolean flexibleDateFlag) {
        // Only the widget for the given trip type is updated; the flexible flag is applied in
        // either case.
        if(isOneWay) {
            oneWayDateWidget.setDate(departureDate);
        } else {
            returnDateWidget.setDepartureDate(departureDate);
            returnDateWidget.setReturnDate(returnDate);
        }
        flexibleDateCheckbox.setChecked(flexibleDateFlag);
    }

    @Override
    public void showPassengerCabinClass(int adult, int child, int infant, String cabinClass) {
        passengersCabinClassWidget.setPassengerCabinClass(adult, child, infant, cabinClass);
    }

    @Override
    public void setPromoCodeVisible(boolean promoCodeAvailable) {
        tripTypesWidget.setupTripTypeSelected(promoCodeAvailable);
    }

    @Override
    public void showRedemptionDetails(String url, String title, String buyFlightsTitle) {
        WebViewProgressActivity.Companion.startInstance(requireActivity(), url, title, "", buyFlightsTitle, 1);
    }

    @Override
    public void showSearchButtonDisabled() {
        // Shows the promo link; navigateToFlightResults hides it again.
        promoCodeLink.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateToFlightResults() {
        promoCodeLink.setVisibility(View.GONE);
    }

    /**
     * Three promo states are used: this one shows the code and hides the link,
     * showRedeemFlightsCard shows only the link, and hideRedeemFlightsCard hides both.
     */
    @Override
    public void showPromoCode(String promoCodeName) {
        promoCodeContainer.setVisibility(View.VISIBLE);
        promoCodeNameView.setText(promoCodeName);
        promoCodeLink.setVisibility(View.GONE);
    }

    @Override
    public void showRedeemFlightsCard() {
        promoCodeContainer.setVisibility(View.GONE);
        promoCodeNameView.setText("");
        promoCodeLink.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRedeemFlightsCard() {
        promoCodeContainer.setVisibility(View.GONE);
        promoCodeNameView.setText("");
        promoCodeLink.setVisibility(View.GONE);
    }

    /**
     * Opens a plain date-picker dialog whose range runs from today to 355 days later, for example
     * day 0 through day 355, with the lower bound also used as the initial selection. The upper
     * bound stays today plus 355 even when the lower bound moves. A trip type other than "O" or
     * "R" leaves datePicker null, so nothing is shown.
     */
    @Override
    public void showCabinClassOption(String tripType, boolean useDepartureDate) {
        AlertDialog datePicker = null;
        LocalDate startDate = dateProvider.today();
        LocalDate endDate = startDate.plusDays(355L);

        if (tripType.equals("O")) {
            datePicker = datePickerDialogFactory.getDatePickerDialog(
                    requireActivity(),
                    startDate,
                    endDate,
                    startDate,
                    this::onOneWayDateSet);
        } else if (tripType.equals("R")) {
            // When picking the return date, the earliest selectable date is the chosen departure date
            if (useDepartureDate) {
                startDate = returnDateWidget.getDepartureDate();
                endDate = dateProvider.today().plusDays(355L);
            }

            datePicker = datePickerDialogFactory.getDatePickerDialog(
                    requireActivity(),
                    startDate,
                    endDate,
                    startDate,
                    (dialog, which) -> onReturnDateSet(useDepartureDate, dialog, which));
        }

        if (datePicker != null) {
            datePicker.show();
        }
    }

    /**
     * The null check skips a callback that arrives before bindViews has set the widget. The picked
     * date is read through the widget, set, and the presenter's summary refreshed after the dialog
     * closes.
     */
    private void onOneWayDateSet(DialogInterface dialog, int which) {
        if (oneWayDateWidget != null) {
            String date = oneWayDateWidget.getFormattedDate(dialog);
            oneWayDateWidget.setDate(date);
            dialog.dismiss();
            updateTripDetails();
        }
    }

    /**
     * When the flag is true, the picked date is written with setReturnDate; otherwise it goes to
     * setDepartureDate. The dialog is dismissed before the presenter's summary is refreshed.
     */
    private void onReturnDateSet(boolean isDepartingDatePicker, DialogInterface dialog, int which) {
        if (returnDateWidget != null) {
            if (isDepartingDatePicker) {
                String departingDate = returnDateWidget.getFormattedDate(dialog);
                returnDateWidget.setReturnDate(departingDate);
            } else {
                String returningDate = returnDateWidget.getFormattedDate(dialog);
                returnDateWidget.setDepartureDate(returningDate);
            }

            dialog.dismiss();
            updateTripDetails();
        }
    }

    @Override
    public void showCabinClass(String tripType) {
        // "O" uses request 2012 and every other trip type 2013, matching the two calendar branches
        // in onActivityResult.
        int requestCode = tripType.equals("O") ?
                2012 :
                2013;
        // Dates that do not apply to the trip type are passed as null, as the helpers below
        // return.
        LocalDate departureDate = getDepartureDate(tripType);
        LocalDate returnDate = getReturnDate(tripType);
        FlightSearchCalendarPickerActivity.launch(this, departureDate, returnDate, flexibleDateCheckbox.isChecked(), requestCode, tripType, redeemFlightsWidget.getRedeemFlightSwitch().isChecked());
    }

    @Override
    public void showPromoCodeError() {
        // Accepting sets round trip true; the other choice opens the login screen via
        // showPassengerPicker, whose successful result also sets it true.
        FingerprintDialogFragment.Companion.show(requireActivity(), this::onFingerprintAccepted, this::showPassengerPicker);
    }

    private void onFingerprintAccepted(DialogInterface dialogInterface) {
        presenter.setRoundTrip(true);
    }

    @Override
    public void showFingerprintPrompt() {
        // Declining here sets round trip false, while the second choice goes to
        // proceedToLoginScreen.
        FingerprintDialogFragment.Companion.show(requireActivity(), this::onFingerprintDeclined, this::proceedToLoginScreen);
    }

    private void onFingerprintDeclined(DialogInterface dialogInterface) {
        presenter.setRoundTrip(false);
    }

    @Override
    public int getIdMenu() {
        return R.menu.flight_search_toolbar_menu;
    }

    @Override
    public int getIdMenuItem() {
        return R.id.flight_search_login_avatar;
    }

    @Override
    public int getToolbarTitle() {
        return R.string.search_flight_page_title;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_flight_search;
    }

    @Override
    public int getLoginCode() {
        // onActivityResult handles this code by calling setRoundTrip(false).
        return 301;
    }

    @Override
    public void showTripOptions(boolean isLoggedIn, boolean enableRedeemFlights) {
        // Invalidating the options menu makes the activity rebuild it, so the login avatar item
        // reflects the new state.
        requireActivity().invalidateOptionsMenu();
        redeemFlightsWidget.updateLoginState(isLoggedIn);
        // A logged-out user always gets the redeem option off, whatever enableRedeemFlights says;
        // a logged-in user with it enabled also loses both promo views.
        if (isLoggedIn) {

            redeemFlightsWidget.setRedeemFlightsOption(enableRedeemFlights);
            if(enableRedeemFlights) {
                hideRedeemFlightsCard();
            }
        } else {
            redeemFlightsWidget.setRedeemFlightsOption(false);
        }
    }

    /**
     * Returns null for any trip type other than "O" or "R".
     */
    private LocalDate getDepartureDate(String tripType) {
        LocalDate departureDate = null;

        if (tripType.equals("O")) {
            departureDate = oneWayDateWidget.getDate();
        } else if (tripType.equals("R")) {
            departureDate = returnDateWidget.getDepartureDate();
        }
        return departureDate;
    }

    /**
     * Only a round trip has a return date; every other type yields null.
     */
    private LocalDate getReturnDate(String tripType) {
        LocalDate returnDate = null;

        if (tripType.equals("R")) {
            returnDate = returnDateWidget.getReturnDate();
        }
        return returnDate;
    }

    /**
     * Sends the city names and dates to the presenter for the trip summary; a trip type other than
     * "O" or "R" sends nothing.
     */
    private void updateTripDetails() {
        String tripType = tripTypesWidget.getTripType();
        String originCityName = odSelectorWidget.getOriginCityName();
        String destinationCityName = odSelectorWidget.getDestinationCitytName();

        if (tripType.equals("O")) {
            presenter.onDateSelected(originCityName, destinationCityName, oneWayDateWidget.getDate());
        } else if (tripType.equals("R")) {
            LocalDate departureDate = returnDateWidget.getDepartureDate();
            LocalDate returnDate = returnDateWidget.getReturnDate();
            presenter.onDatesSelected(originCityName, destinationCityName, departureDate, returnDate);
        }
    }

    private void applyFeatureFlags() {
        tripTypesWidget.enableMultiCity(featureFlag.enableMultiCity());
        // With the calendar feature on, the flexible-date row is hidden.
        if (featureFlag.enableFlightSearchCalendar()) {
            flexibleDateContainer.setVisibility(View.GONE);
        }
    }

    /**
     * A recent search id in the arguments restores that search through the presenter and turns the
     * redeem option off; otherwise the presenter is told the switch's current state.
     */
    private void initializeSearchState() {
        if (hasRecentSearchArgument()) {
            // getArguments is non-null here because hasRecentSearchArgument has just checked it
            // and the key.
            int recentSearchId = getArguments().getInt("RECENT_SEARCH_ID");
            presenter.onPassengersChanged(recentSearchId);
            redeemFlightsWidget.setRedeemFlightsOption(false);
        } else {
            presenter.setDirectFlightsOnly(redeemFlightsWidget.isRedeemFlightSwitchEnabled());
        }
    }

    private boolean hasRecentSearchArgument() {
        return getArguments() != null && getArguments().containsKey("RECENT_SEARCH_ID");
    }

    /**
     * Each lookup yields null if the given view has no child with that id, leaving the field
     * unusable by the methods above.
     */
    private void bindViews(@NonNull View view) {
        passengersCabinClassWidget = view.findViewById(R.id.flightsearch_passengers_cabin_class_widget);
        redeemFlightsWidget = view.findViewById(R.id.redeem_flights_widget);
        tripTypesWidget = view.findViewById(R.id.flightsearch_trip_types_widget);
        oneWayDateWidget = view.findViewById(R.id.flightsearch_departure_date_widget);
        returnDateWidget = view.findViewById(R.id.flightsearch_departure_return_date_widget);
        odSelectorWidget = view.findViewById(R.id.flightsearch_odselector_widget);
        flexibleDateContainer = view.findViewById(R.id.flightsearch_flexible_date_checkbox_container);
        tripDetailsContainer = view.findViewById(R.id.flightsearch_trip_details_container);
        promoCodeContainer = view.findViewById(R.id.promoCodeContainer);
        flexibleDateCheckbox = view.findViewById(R.id.flightsearch_flexible_date_checkbox);
        promoCodeLink = view.findViewById(R.id.flightsearch_promo_code_link);
        promoCodeNameView = view.findViewById(R.id.flightsearch_promo_code_name);
        promoCodeCloseButton = view.findViewById(R.id.flightsearch_promo_code_close);
        searchButton = view.findViewById(R.id.flightsearch_search_button);
    }
}
