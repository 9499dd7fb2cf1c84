/*
 * Shows a blocking loading dialog while a flight search runs and turns the presenter's outcome
 * into navigation or an error callback. Callers build it with newInstance and display it with
 * show(Context, callback). Fields are injected in onAttach, the presenter is bound and started in
 * onCreateDialog, and onPause cancels the pending work and dismisses the dialog.
 */
package com.quavalor.flightsearch.loading;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.flightsearch.FlexibleDateSuccessLauncher;
import com.quavalor.flightsearch.FlightSearchParams;
import com.quavalor.flightsearch.FlightSearchSuccessLauncher;
import com.quavalor.flightsearch.R;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class FlightSearchLoadingDialogFragment extends DialogFragment implements FlightSearchLoadingContract.View {

	private static final String TAG = FlightSearchLoadingDialogFragment.class.getName();

	@Inject FlightSearchLoadingContract.Presenter presenter;
	@Inject FlightSearchSuccessLauncher searchSuccessLauncher;
	@Inject FlexibleDateSuccessLauncher flexibleDateSuccessLauncher;
	@Inject AppFeatureFlag appFeatureFlag;

	private LoadResultCallback loadingCallback;

	/**
	 * All inputs go into the arguments Bundle, which Android restores when the fragment is
	 * recreated, so the getters below read them from there rather than from fields.
	 */
	public static FlightSearchLoadingDialogFragment newInstance(String originCity,
	                                                            String destinationCity,
	                                                            FlightSearchParams flightSearchParams,
																boolean isFareDealFlow) {
		Bundle args = new Bundle();
		args.putString(BundleKeys.ORIGIN_CITY, originCity);
		args.putString(BundleKeys.DESTINATION_CITY, destinationCity);
		args.putParcelable(BundleKeys.FLIGHT_SEARCH_PARAMS, flightSearchParams);
		args.putBoolean(BundleKeys.IS_FARE_DEAL_FLOW, isFareDealFlow);
		FlightSearchLoadingDialogFragment fragment = new FlightSearchLoadingDialogFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		// Injecting before super.onAttach sets the presenter and the launchers before
		// onCreateDialog uses them.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog_Loading);

		View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_flight_search_loading, null);
		builder.setView(view);

		setupSeasonalLoader(view);
		// The view is set before onViewResumed because the presenter reports through it; every run
		// of onCreateDialog starts a new search.
		presenter.setView(this);
		presenter.onViewResumed(getFlightSearchParams(), getIsFareDealFlow());

		return builder.create();
	}

	@Override
	public void onPause() {
		// Clearing the subscriptions first stops a late result from navigating or calling back
		// after the screen is left.
		presenter.onViewPaused();
		dismissDialog();
		super.onPause();
	}

	/**
	 * The context must be an AppCompatActivity, since it is cast to reach the support fragment
	 * manager.
	 */
	public void show(Context context, LoadResultCallback loadingCallback) {
		this.loadingCallback = loadingCallback;
		show(((AppCompatActivity) context).getSupportFragmentManager(), TAG);
	}

	@Override
	public void proceed(String tripType) {
		// Neither proceed method dismisses the dialog; only showError and onPause do.
		searchSuccessLauncher.launchOnSuccess(requireActivity(), tripType, "cib", getOriginCity(), getDestinationCity(), null);
	}

	@Override
	public void proceedToFlexibleDates(String tripType) {
		flexibleDateSuccessLauncher.launchOnSuccess(requireActivity(), tripType, getOriginCity(), getDestinationCity(), getFlightSearchParams());
	}

	@Override
	public void showError() {
		dismissDialog();
		loadingCallback.onError();
	}

	private void dismissDialog() {
		// Guards the dismiss because both showError and onPause arrive here.
		if (getDialog().isShowing()) {
			dismiss();
		}
	}

	private FlightSearchParams getFlightSearchParams() {
		return (FlightSearchParams) getArguments().getParcelable(BundleKeys.FLIGHT_SEARCH_PARAMS);
	}

	public String getOriginCity() {
		return getArguments().getString(BundleKeys.ORIGIN_CITY);
	}

	public String getDestinationCity() {
		return getArguments().getString(BundleKeys.DESTINATION_CITY);
	}

	private boolean getIsFareDealFlow() {
		return getArguments().getBoolean(BundleKeys.IS_FARE_DEAL_FLOW);
	}

	private void setupSeasonalLoader(View view) {
		// Without an injected flag, the background keeps the visibility set in the layout.
		if (appFeatureFlag != null) {
			if (appFeatureFlag.enableSeasonalLoadingSpinner()) {
				view.findViewById(R.id.seasonalLoadingBackground).setVisibility(View.VISIBLE);
			} else {
				view.findViewById(R.id.seasonalLoadingBackground).setVisibility(View.GONE);
			}
		}
	}

	/**
	 * A key changed on one side only makes its getter return null, or false for the boolean.
	 */
	static class BundleKeys {
		static final String ORIGIN_CITY = "originCity";
		static final String DESTINATION_CITY = "destinationCity";
		static final String FLIGHT_SEARCH_PARAMS = "flightSearchParams";
		static final String IS_FARE_DEAL_FLOW = "getIsFareDealFlow";
	}

	public interface LoadResultCallback {

		void onError();
	}
}
