/*
 * Summary screen for entering passenger details during booking, acting as the view for an injected
 * presenter. It is started with the selected flights and fare conditions as intent extras,
 * optionally with a leading adult, and reads them back when needed. initContent attaches the
 * presenter, registers this activity for every row listener on the adapter and passes the leading
 * passenger on. Row taps go to the presenter, which calls the show*Editor methods. Those open an
 * editor for a result, and saved passengers return through onActivityResult to
 * presenter.savePassenger. Every lifecycle callback reports to Dynatrace before calling super.
 */
package com.quavalor.booking.passengerdetails;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.booking.BaseBookingActivity;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.FareViewModel;
import com.quavalor.booking.costbreakdown.CostBreakdownActivity;
import com.quavalor.booking.passengerdetails.list.ListItem;
import com.quavalor.booking.passengerdetails.list.confirmation.ConfirmationViewHolder;
import com.quavalor.booking.passengerdetails.list.mandatorydocument.MandatoryDocumentViewHolder;
import com.quavalor.booking.passengerdetails.list.passenger.PassengerViewHolder;
import com.quavalor.booking.passengerdetails.list.privacypolicy.PrivacyPolicyViewHolder;
import com.quavalor.booking.passengerdetails.list.submit.SubmitViewHolder;
import com.quavalor.booking.passengerdetails.list.validpassport.AddPassengerValidPassportViewHolder;
import com.quavalor.booking.passengerdetails.mandatorydocument.MandatoryDocumentBrazilActivity;
import com.quavalor.booking.passengerdetails.mandatorydocument.MandatoryDocumentSouthAfricaActivity;
import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerModel;
import com.quavalor.booking.passengerdetails.passenger.adult.PassengerDetailsAdultActivity;
import com.quavalor.booking.passengerdetails.passenger.child.ChildPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.child.PassengerDetailsChildActivity;
import com.quavalor.booking.passengerdetails.passenger.infant.InfantPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.infant.PassengerDetailsInfantActivity;
import com.quavalor.booking.review.ReviewBookingActivity;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.mismatch.MismatchException;
import com.quavalor.msl.flights.summary.FareCondition;
import com.quavalor.privacypolicy.PrivacyPolicyActivity;
import com.quavalor.ui.widgets.TotalFareWidget;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PassengerDetailsSummaryActivity extends BaseBookingActivity implements
        ConfirmationViewHolder.ConfirmationListener,
        MandatoryDocumentViewHolder.MandatoryDocumentListener,
        PassengerViewHolder.PassengerListener,
        PrivacyPolicyViewHolder.PrivacyPolicyListener,
        SubmitViewHolder.SubmitListener,
        AddPassengerValidPassportViewHolder.ValidPassportListener,
        PassengerDetailsContract.View {
    /**
     * One request code serves all three editor launches. onActivityResult does not tell adult,
     * child or infant results apart; it hands the returned model to the presenter.
     */
    private static final int RC_PASSENGER_SAVED = 1;

    /**
     * The lists are copied into ArrayLists because putParcelableArrayListExtra requires that type.
     * No leading passenger extra is set, so getLeadingPassengerModel later returns null and
     * presenter.saveAdult receives null.
     */
    public static void startWithFlights(Context context,
                                        List<FlightViewModelV2> selectedFlights,
                                        List<FareCondition> fareCondition) {
        Intent intent = new Intent(context, PassengerDetailsSummaryActivity.class);
        intent.putParcelableArrayListExtra("selectedFlightsV2", new ArrayList<>(selectedFlights));
        intent.putParcelableArrayListExtra("fareConditions", new ArrayList<>(fareCondition));
        context.startActivity(intent);
    }

    /**
     * Same as startWithFlights, plus the leading adult under leadingPassengerModel. These extra
     * keys must match the private getters at the end of the class.
     */
    public static void startWithLeadingPassenger(Context context,
                                                 AdultPassengerModel leadingPassenger,
                                                 List<FlightViewModelV2> selectedFlights,
                                                 List<FareCondition> fareCondition) {
        Intent intent = new Intent(context, PassengerDetailsSummaryActivity.class);
        intent.putExtra("leadingPassengerModel", leadingPassenger);
        intent.putParcelableArrayListExtra("selectedFlightsV2", new ArrayList<>(selectedFlights));
        intent.putParcelableArrayListExtra("fareConditions", new ArrayList<>(fareCondition));
        context.startActivity(intent);
    }

    /**
     * The injected fields stay null until onSessionReady runs the injection.
     */
    @Inject
    PassengerDetailsSummaryAdapter passengerAdapter;
    @Inject
    PassengerDetailsContract.Presenter presenter;
    @Inject
    AlertDialogFactory dialogFactory;
    @Inject
    FirebaseLogProvider firebaseLogProvider;

    /**
     * Bound through PassengerDetailsSummaryActivity_ViewBinding; the total fare widget is also the
     * click target for onTotalFareBannerClicked.
     */
    @BindView(R.id.passengerdetailssummary_list)
    RecyclerView passengerList;
    @BindView(R.id.passengerdetailssummary_total_fare)
    TotalFareWidget totalFareWidget;

    /**
     * Injects this activity from the flight search component held by the app's scope manager.
     * initContent uses the presenter and adapter, so it relies on this having run first.
     */
    @Override
    public void onSessionReady() {
        ((SqApplication) getApplication())
                .getAppComponent()
                .scopeManager()
                .getFlightSearchComponent()
                .inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_passenger_details_summary;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.cib_passenger_details_summary_page_title;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    /**
     * The presenter is attached first, so any callbacks it makes during saveAdult reach this
     * activity. All six listener slots point at this activity. saveAdult comes last, after the
     * adapter is fully wired.
     */
    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        presenter.attachView(this);

        passengerList.setLayoutManager(new LinearLayoutManager(this));
        passengerList.setAdapter(passengerAdapter);
        passengerAdapter.setConfirmationListener(this);
        passengerAdapter.setPassengerListener(this);
        passengerAdapter.setSubmitListener(this);
        passengerAdapter.setValidPassportListener(this);
        passengerAdapter.setMandatoryDocumentListener(this);
        passengerAdapter.setPrivacyPolicyListener(this);
        presenter.saveAdult(getLeadingPassengerModel());
    }

    @Override
    protected void onPause() {
        // presenter may still be null if the activity pauses before injection; in that case the
        // pause notice is skipped.
        if (presenter != null) {
            presenter.onViewPaused();
        }
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
    }

    /**
     * The handler is package-private so the ViewBinding class in this package can call it.
     */
    @OnClick(R.id.passengerdetailssummary_total_fare)
    void onTotalFareBannerClicked() {
        presenter.onTotalFareClicked();
    }

    /**
     * This only reveals the chevron on the total fare widget; the fare itself is set by
     * showFareSummary.
     */
    @Override
    public void refreshSummary() {
        totalFareWidget.showChevron();
    }

    @Override
    public void showFareSummary(PassengerCountModel passengerCount, FareViewModel totalFare) {
        totalFareWidget.setFare(totalFare);
        totalFareWidget.setPassengerCounts(passengerCount);
    }

    @Override
    public void showPassengerList(List<ListItem> items) {
        passengerAdapter.setItems(items);
    }

    /**
     * index identifies the passenger slot being edited, and activePassengers is passed through to
     * the editor. The result returns under RC_PASSENGER_SAVED.
     */
    @Override
    public void showAdultEditor(int index,
                                AdultPassengerModel original,
                                List<String> activePassengers) {
        PassengerDetailsAdultActivity.start(this,
                index,
                original,
                activePassengers,
                RC_PASSENGER_SAVED);
    }

    @Override
    public void showChildEditor(int index,
                                ChildPassengerModel original,
                                List<String> activePassengers) {
        PassengerDetailsChildActivity.start(this,
                index,
                original,
                activePassengers,
                RC_PASSENGER_SAVED);
    }

    /**
     * The current adult is passed to the editor together with the infant being edited, and it
     * comes before the infant in the start call.
     */
    @Override
    public void showInfantEditor(int index,
                                 InfantPassengerModel original,
                                 AdultPassengerModel currentAdult,
                                 List<String> activePassengers) {
        PassengerDetailsInfantActivity.start(this,
                index,
                currentAdult,
                original,
                activePassengers,
                RC_PASSENGER_SAVED);
    }

    /**
     * The errors are shown on the review booking screen, along with the flights and fare
     * conditions read back from this activity's intent.
     */
    @Override
    public void showValidationErrors(List<String> errors) {
        ReviewBookingActivity.start(this, errors, getSelectedFlights(), getFareConditions());
    }

    @Override
    public void onConfirmationCheckChanged(boolean isConfirmed) {
        presenter.setUnconfirmedFlag(isConfirmed);
    }

    /**
     * isUnlocked false is logged as an add and true as an edit. Either way, the presenter opens
     * the editor for that index and type.
     */
    @Override
    public void onPassengerSelected(int index, String type, boolean isUnlocked) {
        if (!isUnlocked) {
            firebaseLogProvider.logEvent("cib_passenger_details_add");
        } else {
            firebaseLogProvider.logEvent("cib_passenger_details_edit");
        }
        presenter.editPassenger(index, type);
    }

    /**
     * The analytics event is logged before the presenter receives the flights read from the
     * launching intent.
     */
    @Override
    public void onSubmitButtonClicked() {
        firebaseLogProvider.logEvent("cib_passenger_submit");
        presenter.submitPassengerDetails(getSelectedFlights());
    }

    /**
     * Only results under RC_PASSENGER_SAVED with RESULT_OK are used, so a cancelled editor leaves
     * the summary unchanged. data is read without a null check and must carry
     * result_passenger_model.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_PASSENGER_SAVED && resultCode == RESULT_OK) {
            BasePassengerModel savedPassenger = data.getParcelableExtra("result_passenger_model");
            presenter.savePassenger(savedPassenger);
        }
    }

    @Override
    public void showLoadingSpinner() {
        showCancelableLoader();
    }

    @Override
    public void hideLoadingSpinner() {
        dismissLoader();
    }

    /**
     * The dialog is skipped while the activity is finishing; its button runs navigateBackToSearch.
     */
    @Override
    public void showError(String errorMessage) {
        DialogInterface.OnClickListener listener = this::navigateBackToSearch;
        if (!isFinishing()) {
            dialogFactory.getSearchFlightErrorPopup(this, errorMessage, listener).show();
        }
    }

    /**
     * Ignores which button fired and goes up to the screen registered for action_search.
     */
    private void navigateBackToSearch(DialogInterface dialog, int which) {
        FoundationActivity.navigateUpTo(this, R.id.action_search);
    }

    @Override
    public void showUnknownError() {
        dialogFactory.getOkDialog(this, R.string.generic_error_popup_title, R.string.generic_error_popup_message).show();
    }

    /**
     * Shows the passport disclaimer as a plain OK dialog, without going through the presenter.
     */
    @Override
    public void onValidPassportClicked() {
        dialogFactory.getOkDialog(this, R.string.cib_passenger_details_summary_passport_disclaimer_popup_message).show();
    }

    /**
     * Both arguments are ignored; the cost breakdown screen is opened with only this activity.
     */
    @Override
    public void showFareDetails(FareDetailModel fareDetail, PassengerCountModel passengerCount) {
        CostBreakdownActivity.startInstance(this);
    }

    /**
     * Opens the privacy policy screen directly, without the presenter.
     */
    @Override
    public void onPrivacyPolicyClicked() {
        PrivacyPolicyActivity.startInstance(this);
    }

    /**
     * Document link taps are forwarded to the presenter instead of opening a screen here.
     */
    @Override
    public void onDocumentClick() {
        presenter.onDocumentLinkClicked();
    }

    /**
     * Opens the Brazil mandatory document screen.
     */
    @Override
    public void showPrivacyPolicy() {
        MandatoryDocumentBrazilActivity.startInstance(this);
    }

    /**
     * Opens the South Africa mandatory document screen.
     */
    @Override
    public void showMandatoryDocument() {
        MandatoryDocumentSouthAfricaActivity.startInstance(this);
    }

    /**
     * Records the message with Crashlytics as a non-fatal exception wrapped in MismatchException,
     * without crashing the app.
     */
    @Override
    public void sendCrashlyticsLog(String message) {
        Crashlytics.logException(new MismatchException(message));
    }

    /**
     * Returns null when the screen was launched through startWithFlights, since that path sets no
     * leadingPassengerModel extra.
     */
    private AdultPassengerModel getLeadingPassengerModel() {
        return getIntent().getParcelableExtra("leadingPassengerModel");
    }

    /**
     * Returns null if the extra is absent; both launchers set it.
     */
    @SuppressWarnings("unchecked")
    private ArrayList<FlightViewModelV2> getSelectedFlights() {
        return getIntent().getParcelableArrayListExtra("selectedFlightsV2");
    }

    @SuppressWarnings("unchecked")
    private ArrayList<FareCondition> getFareConditions() {
        return getIntent().getParcelableArrayListExtra("fareConditions");
    }

    /**
     * Each lifecycle override from here to the end reports the event to Dynatrace first, then
     * calls the superclass.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        com.dynatrace.android.callback.Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        com.dynatrace.android.callback.Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    public void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        com.dynatrace.android.callback.Callback.onStart(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        com.dynatrace.android.callback.Callback.onStop(this);
        super.onStop();
    }
}
