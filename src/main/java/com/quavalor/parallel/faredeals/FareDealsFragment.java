/*
 * Shows fare deals in a two-column grid under an origin and destination picker, acting as the View
 * for the injected presenter. On view creation it reads an optional origin code and destination
 * city from its arguments and asks the presenter to set up. The presenter replies through
 * showFareDeal and later pushes deals, airports, the empty state and errors back. Picker taps open
 * the airport picker for a result, which updates the widget and makes the presenter reload by
 * origin or filter by destination. An optional button starts image or voice search after runtime
 * permission checks, through a bottom sheet when both features are enabled.
 */
package com.quavalor.parallel.faredeals;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalor.airport.ui.picker.AirportPickerActivity;
import com.quavalor.base.login.BaseLoginFragment;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.faredeals.FareDealsFareDetailsResponse;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.msl.airport.Airport;
import com.quavalor.parallel.R;
import com.quavalor.parallel.faredeals.farelisting.FareListingActivity;
import com.quavalor.parallel.faredeals.list.FareDealsListAdapter;
import com.quavalor.parallel.faredeals.list.FareDealsListViewModel;
import com.quavalor.parallel.faredeals.list.items.FareDealsItemViewHolder;
import com.quavalor.parallel.faredeals.list.items.FareDealsItemViewModel;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FareDealsFragment extends BaseLoginFragment implements FareDealsContract.View,
        FareDealsOdPickerWidget.OnDestinationClickedCallback,
        FareDealsItemViewHolder.OnFareDealsGridItemClickedCallback {

    /**
     * Request codes for activity results. LOGIN is also returned by getLoginCode, and an OK result
     * with it refreshes the options menu.
     */
    static class RequestCodes {
        static final int LOGIN = 302;
        static final int FARE_DEALS_ORIGIN_DESTINATION = 303;
    }

    /**
     * Matched in onRequestPermissionsResult to decide which search activity to start once
     * permission is granted.
     */
    private static final int CAMERA_STORAGE_PERMISSION = 100;
    private static final int AUDIO_PERMISSION = 101;

    @BindView(R.id.fare_deal_recycler_view)
    RecyclerView fareDealsList;
    @BindView(R.id.od_picker_widget)
    FareDealsOdPickerWidget odPickerWidget;
    @BindView(R.id.empty_dialog_fare_deals)
    LinearLayout fareDealsEmptyLayout;
    @BindView(R.id.fare_deal_image_recognition)
    LinearLayout imageRecognitionLayout;

    @Inject
    FareDealsContract.Presenter presenter;
    @Inject
    FareDealsListAdapter adapter;
    @Inject
    FirebaseLogProvider firebaseLogProvider;
    @Inject
    AppFeatureFlag appFeatureFlag;
    @Inject
    AlertDialogFactory dialogFactory;
    /**
     * The order matters, because onRequestPermissionsResult reads grant result 0 as camera and 1
     * as storage.
     */
    private String[] CameraAndStoragePermission = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    private String[] AudioPermission = {Manifest.permission.RECORD_AUDIO};

    /**
     * Filled by the presenter through setAirportList and handed to the destination picker. It
     * starts empty, so the picker gets an empty list if the presenter never sets it.
     */
    private ArrayList<Airport> airportList = new ArrayList<>();

    /**
     * Both values come from the fragment arguments and fall back to "" when there are no arguments
     * or the key is absent.
     */
    String originAirportCode;
    String toCityName;

    public static FareDealsFragment newInstance() {
        return new FareDealsFragment();
    }

    public static class IntentExtras {
        public static final String ORIGIN_AIRPORT_CODE = "origin_airport_code";
        public static final String TO_CITY_NAME = "to_city_name";
        public static final String ORIGIN_CITY_NAME = "origin_city_name";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_fare_deals;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields are set before any
        // base-class attach code runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    protected int getIdMenu() {
        return R.menu.fare_deals_toolbar_menu;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.fare_deals_page_title;
    }

    @Override
    protected int getIdMenuItem() {
        return R.id.fare_deals_toolbar_menu_avatar;
    }

    @Override
    protected int getLoginCode() {
        return RequestCodes.LOGIN;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is registered before setupFareDeals is called, because the presenter answers
        // through this view.
        presenter.setView(this);
        // The button shows when either feature flag is on. searchDestinationWithAi then chooses
        // the path by which flags are on.
        if (appFeatureFlag.enableImageRecognition() ||
                appFeatureFlag.enableVoiceRecognition()) {
            imageRecognitionLayout.setVisibility(View.VISIBLE);
        } else {
            imageRecognitionLayout.setVisibility(View.GONE);
        }

        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        // Header and footer positions span the full row and every other item takes one of the two
        // columns, which gives two deal tiles per row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.isHeaderFooter(position) ? manager.getSpanCount() : 1;
            }
        });

        adapter.setCallbacks(this);
        fareDealsList.setLayoutManager(manager);
        fareDealsList.setAdapter(adapter);
        odPickerWidget.setCallback(this);
        setHasOptionsMenu(true);

        originAirportCode = getArguments() == null ? "" : getArguments().getString(IntentExtras.ORIGIN_AIRPORT_CODE, "");
        toCityName = getArguments() == null ? "" : getArguments().getString(IntentExtras.TO_CITY_NAME, "");
        // The presenter is expected to call back showFareDeal, which needs originAirportCode and
        // toCityName set on the lines above.
        presenter.setupFareDeals();
    }

    @Override
    public void showFareDeal(boolean originAvailable) {
        // The argument origin is used only when it is non-empty and the presenter reports it as
        // available. Otherwise only the destination city is passed on, for example an origin code
        // with originAvailable false.
        if (!originAirportCode.isEmpty() && originAvailable) {
            setOriginCityFromIntent();
            presenter.setupFareDeals(originAirportCode, toCityName);
        } else {
            presenter.setupFareDeals(toCityName);
        }
    }

    /**
     * Reads the origin code and city name again from the arguments. Without arguments the widget
     * is left unchanged.
     */
    private void setOriginCityFromIntent() {
        if (getArguments() != null)
            odPickerWidget.setOriginAirport(getArguments().getString(IntentExtras.ORIGIN_AIRPORT_CODE, ""),
                    getArguments().getString(IntentExtras.ORIGIN_CITY_NAME, ""));
    }

    @Override
    public void onDestroyView() {
        presenter.onViewDestroyed();
        super.onDestroyView();
    }

    @Override
    public void onOriginClicked() {
        // The "origin" and "destination" strings match the cases in onAirportSelected, which
        // switches on the pickerType extra of the result.
        AirportPickerActivity.startInstanceForResult(this, "origin",
                odPickerWidget.getOriginAirportCode(), "FD",
                RequestCodes.FARE_DEALS_ORIGIN_DESTINATION);
    }

    @Override
    public void onDestinationClicked() {
        // Also sends the current origin code and the airport list the presenter supplied, so the
        // destination picker has both.
        AirportPickerActivity.startInstanceForResult(this, "destination",
                odPickerWidget.getOriginAirportCode(), "FD",
                RequestCodes.FARE_DEALS_ORIGIN_DESTINATION, airportList);
    }

    @Override
    public void onDestinationResetClicked() {
        // The widget is cleared first, then the presenter filters with the "All Destinations"
        // label and an empty airport code.
        odPickerWidget.resetDestination();
        presenter.filterFareDealsByDestination("All Destinations", "");
    }

    @Override
    public void showFareDeals(List<FareDealsListViewModel> fareDeals) {
        adapter.setFareDeals(fareDeals);
    }

    @Override
    public void showFareDeals(List<FareDealsListViewModel> fareDeals, @NonNull Airport airport) {
        adapter.setFareDeals(fareDeals);
        // Selecting the airport as the destination also makes the presenter filter by it again
        // through onAirportSelected.
        onAirportSelected("destination", airport);
    }

    @Override
    public void resetDestination() {
        odPickerWidget.resetDestination();
    }

    @Override
    public void showDefaultOrigin(Airport airport) {
        odPickerWidget.setOriginAirport(airport.getAirportCode(), airport.getCityName());
    }

    @Override
    public void launchFareListing(FareDealsFareDetailsResponse response, FareDealsListViewModel selectedDeal, String cityName) {
        // selectedDeal must actually be a FareDealsItemViewModel, or this cast throws
        // ClassCastException.
        FareListingActivity.startInstance(getActivity(), (FareDealsItemViewModel) selectedDeal, cityName, response, true);
    }

    @Override
    public void setEmptyState() {
        // Shows the empty layout and clears the adapter. hideEmptyState only hides the layout and
        // leaves the adapter contents as they are.
        fareDealsEmptyLayout.setVisibility(View.VISIBLE);
        adapter.setEmptyList();
    }

    @Override
    public void hideEmptyState() {
        fareDealsEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void setAirportList(ArrayList<Airport> airportList) {
        // The reference is stored as given and replaces the earlier list.
        this.airportList = airportList;
    }

    @Override
    public void showError(String errorMessage) {
        dialogFactory.getOkDialog(getContext(), errorMessage).show();
    }

    @Override
    public void showLoadingSpinner() {
        showSqLoadingDialog();
    }

    @Override
    public void hideLoadingSpinner() {
        hideSqLoadingDialog();
    }

    @Override
    public void onFareDealsGridItemClick(FareDealsItemViewModel item) {
        // Logs the tap with route, cabin and price, then opens the listing with only the item and
        // origin city, without a fare details response.
        firebaseLogProvider.logEvent("fare_deals_tile_click", getFareDealParams(item));
        FareListingActivity.startInstance(getActivity(), item, odPickerWidget.getOriginCityName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not OK, or that carry no data, are ignored, and this includes a
        // cancelled login.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case RequestCodes.LOGIN:
                    getActivity().invalidateOptionsMenu();
                    break;

                case RequestCodes.FARE_DEALS_ORIGIN_DESTINATION:
                    // The picker returns the chosen airport and the picker type it was opened
                    // with. A result with no airport is dropped.
                    Airport airport = data.getParcelableExtra("airport");
                    String pickerType = data.getStringExtra("pickerType");

                    if (airport != null) {
                        onAirportSelected(pickerType, airport);
                    }
                    break;
            }
        }
    }

    /**
     * For an origin, the widget is updated first and its origin code is read back for the reload.
     * For a destination, the filter uses the widget's city name and the airport's code. Any other
     * type throws.
     */
    private void onAirportSelected(String airportType, Airport airport) {
        switch (airportType) {
            case "origin":
                odPickerWidget.setOriginAirport(airport.getAirportCode(), airport.getCityName());
                presenter.getFareDeals(odPickerWidget.getOriginAirportCode());
                break;
            case "destination":
                odPickerWidget.setDestinationAirport(airport.getAirportCode(), airport.getCityName());
                presenter.filterFareDealsByDestination(odPickerWidget.getDestinationCityName(), airport.getAirportCode());
                break;
            default:
                throw new UnsupportedOperationException("No such airport picker type");
        }
    }

    @OnClick(R.id.fare_deal_image_recognition)
    public void searchDestinationWithAi() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // With both flags on, the user picks in the bottom sheet. With only one on, that
            // search starts directly, and with neither, nothing happens.
            if (appFeatureFlag.enableImageRecognition() &&
                    appFeatureFlag.enableVoiceRecognition()) {
                ExplorerFareDealBottomDialog dialog = ExplorerFareDealBottomDialog.newInstance();
                dialog.show(activity);
                dialog.setCancelable(true);
                // The callback is set after show, but it is only read on a button tap, so it is in
                // place before any tap is handled.
                dialog.setDialogAction(new ExplorerFareDealBottomDialog.DialogAction() {
                    @Override
                    public void searchByImage() {
                        startImageRecognitionActivityWithPermissionRequest();
                    }

                    @Override
                    public void searchByVoice() {
                        // If RECORD_AUDIO is missing, it is requested here and the activity starts
                        // later from onRequestPermissionsResult.
                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(AudioPermission, AUDIO_PERMISSION);
                        } else {
                            startAudioRecognitionActivity();
                        }
                    }
                });
            } else if (appFeatureFlag.enableImageRecognition()) {
                startImageRecognitionActivityWithPermissionRequest();
            } else if (appFeatureFlag.enableVoiceRecognition()) {
                startVoiceRecognitionActivityWithPermissionRequest();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Image search starts only when both camera and storage are granted, and voice search only
        // when audio is granted. A denial does nothing further.
        switch (requestCode) {
            case CAMERA_STORAGE_PERMISSION:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    startImageRecognitionActivity();
                }
                break;
            case AUDIO_PERMISSION:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startAudioRecognitionActivity();
                }
                break;
        }
    }

    private void startImageRecognitionActivityWithPermissionRequest() {
        // Asks for both permissions whenever either one is missing, and starts the activity
        // directly when both are already granted.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(CameraAndStoragePermission, CAMERA_STORAGE_PERMISSION);
        } else {
            startImageRecognitionActivity();
        }
    }

    private void startVoiceRecognitionActivityWithPermissionRequest() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(AudioPermission, AUDIO_PERMISSION);
        } else {
            startAudioRecognitionActivity();
        }
    }

    private void startImageRecognitionActivity() {
        firebaseLogProvider.logEvent("capture_discover_search_image");
        // Starts the search screen by an implicit action string, and logs the event before
        // launching.
        startActivity(new Intent("com.quavalor.SEARCH_BY_IMAGE"));
    }

    private void startAudioRecognitionActivity() {
        firebaseLogProvider.logEvent("capture_discover_recommendation");
        startActivity(new Intent("com.quavalor.ASK_FOR_RECOMMENDATION"));
    }

    /**
     * Analytics parameters: the origin and destination codes currently in the widget, the cabin
     * class resolved from its string resource, and the price as text.
     */
    private Bundle getFareDealParams(FareDealsItemViewModel item) {
        Bundle bundle = new Bundle();
        bundle.putString("origin", odPickerWidget.getOriginAirportCode());
        bundle.putString("destination", odPickerWidget.getDestinationAirportCode());
        bundle.putString("cabin_class", getString(item.getCabinClass()));
        bundle.putString("price", String.valueOf(item.getPrice()));

        return bundle;
    }

}
