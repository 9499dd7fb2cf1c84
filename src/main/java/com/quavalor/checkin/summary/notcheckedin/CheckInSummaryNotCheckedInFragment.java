/*
 * Screen for passengers not yet checked in. It hosts a RecyclerView of check-in items and acts as
 * the view for an injected presenter. Row taps arrive through listener interfaces the adapter
 * calls, and each one is passed to the presenter together with the adapter's current item list.
 * The presenter calls back to show segments, spinners, dialogs and follow-on activities. The host
 * activity must implement OnCheckInSuccessfulCallback, which receives the proceed request. The
 * view is attached in onViewCreated, and then onResume and onPause forward lifecycle events to the
 * presenter.
 */
package com.quavalor.checkin.summary.notcheckedin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.checkin.SessionGuardFragment;
import com.quavalor.checkin.checkinresult.CheckInConfirmFailureActivity;
import com.quavalor.checkin.checkinresult.CheckInESTAErrorActivity;
import com.quavalor.checkin.checkinresult.CheckInPartialErrorActivity;
import com.quavalor.checkin.checkinresult.CheckInTravelDocumentActivity;
import com.quavalor.checkin.common.list.CheckInListItem;
import com.quavalor.checkin.passengerdetails.CheckInPassengerDetailsActivity;
import com.quavalor.checkin.summary.notcheckedin.list.CheckInSummaryNotCheckedInAdapter;
import com.quavalor.checkin.summary.notcheckedin.list.confirmation.CheckInConfirmationViewHolder;
import com.quavalor.checkin.summary.notcheckedin.list.passenger.CheckInPassengerViewHolder;
import com.quavalor.checkin.summary.notcheckedin.list.proceed.CheckInProceedViewHolder;
import com.quavalor.dangerousgoods.v2.ProhibitedItemsActivityV2;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.privacypolicy.PrivacyPolicyActivity;

import java.util.List;

import javax.inject.Inject;

public class CheckInSummaryNotCheckedInFragment extends SessionGuardFragment implements CheckInSummaryNotCheckedInContract.CheckInSummaryNotCheckedInView,
    CheckInConfirmationViewHolder.MandatoryDocumentsListener, CheckInConfirmationViewHolder.PrivacyPolicyListener,
    CheckInConfirmationViewHolder.ProhibitedItemsListener, CheckInConfirmationViewHolder.ConfirmationCheckListener,
    CheckInPassengerViewHolder.PassengerCheckListener, CheckInPassengerViewHolder.ViewEditListener,
    CheckInProceedViewHolder.OnProceedClickListener {
  @BindView(R.id.checkin_summary_not_checked_in_list) RecyclerView segmentList;
  /**
   * This view and segmentList are toggled opposite each other by showSegments and
   * showNoPassengers.
   */
  @BindView(R.id.checkin_summary_not_checked_in_no_passengers) View noPassengers;

  @Inject CheckInSummaryNotCheckedInContract.CheckInSummaryNotCheckedInPresenter presenter;
  @Inject CheckInSummaryNotCheckedInAdapter adapter;
  @Inject AlertDialogFactory alertDialogFactory;

  // Set by newInstance; triggers a single segment refresh on the next resume.
  private static boolean shouldRefreshOnResume = false;

  /**
   * Holds the host activity cast in injectSession; proceed() calls it, so it stays null until
   * injectSession has run.
   */
  private OnCheckInSuccessfulCallback callback;

  /**
   * Host activities implement this to receive the presenter's proceed() request.
   */
  public interface OnCheckInSuccessfulCallback {
    void onProceedRequested();
  }

  /**
   * Opened with ACTION_VIEW by onCheckInConfirmationMandatoryDocumentsClicked.
   */
  private final String southAfricaAdvisoryUrl = "http://www.dha.gov.za/index.php/statements-speeches/621-advisory-new-requirements-for-children-travelling-through-south-african-ports-of-entry-effective-1-june-2015";
  /**
   * Passed as the link target to the US screening failure screen.
   */
  private final String usTripUrl = "https://www.dhs.gov/dhs-trip";

  @Override protected int getLayoutResId() {
    return R.layout.fragment_check_in_summary_not_checked_in;
  }

  /**
   * This writes the static flag rather than fragment arguments, so the value belongs to the class:
   * whichever instance resumes next reads it and clears it after one refresh.
   */
  public static CheckInSummaryNotCheckedInFragment newInstance(boolean shouldRefreshOnResume) {
    CheckInSummaryNotCheckedInFragment.shouldRefreshOnResume = shouldRefreshOnResume;
    return new CheckInSummaryNotCheckedInFragment();
  }

  /**
   * The ClassCastException is rethrown with the activity's name, so a host that lacks the callback
   * interface fails here rather than later in proceed().
   */
  @Override public void injectSession(Activity activity) {
    super.injectSession(activity);

    try {
      callback = (OnCheckInSuccessfulCallback) activity;
    } catch (ClassCastException e) {
      throw new ClassCastException(activity.toString() + " must implement OnCheckInSuccessfulCallback");
    }
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The view is attached before the list is set up, so presenter callbacks made from onResume
    // already have a view.
    presenter.attachView(this);

    // Skips list setup for a fragment that is not currently added; the presenter is attached
    // either way.
    if (isAdded()) {
      segmentList.setLayoutManager(new LinearLayoutManager(getActivity()));
      segmentList.setAdapter(adapter);

      // Each setter gets this fragment cast to one listener interface; the casts cannot fail
      // because the class implements all seven.
      adapter.setPassengerCheckListener((CheckInPassengerViewHolder.PassengerCheckListener) this);
      adapter.setConfirmationListener((CheckInConfirmationViewHolder.ConfirmationCheckListener) this);
      adapter.setProceedListener((CheckInProceedViewHolder.OnProceedClickListener) this);
      adapter.setPassengerActionListener((CheckInPassengerViewHolder.ViewEditListener) this);
      adapter.setConfirmationCheckListener((CheckInConfirmationViewHolder.PrivacyPolicyListener) this);
      adapter.setConfirmationActionListener((CheckInConfirmationViewHolder.ProhibitedItemsListener) this);
      adapter.setConfirmationStateListener((CheckInConfirmationViewHolder.MandatoryDocumentsListener) this);
    }
  }

  @Override public void onResume() {
    super.onResume();

    // The refresh runs before onViewResumed and the flag is cleared afterward, so a later resume
    // skips the refresh until newInstance sets the flag again.
    if (shouldRefreshOnResume) {
      presenter.refreshSegments();
      shouldRefreshOnResume = false;
    }

    presenter.onViewResumed();
  }

  @Override public void onPause() {
    super.onPause();

    presenter.onViewPaused();
  }

  @Override protected boolean enableBackButton() {
    return true;
  }

  @Override protected int getToolbarTitle() {
    return 0;
  }

  /**
   * Relies on callback, which injectSession sets.
   */
  @Override public void proceed() {
    callback.onProceedRequested();
  }

  @Override public void navigateToPassengerDetails(String clientId, FlightSegment segment) {
    CheckInPassengerDetailsActivity.start(this, clientId, segment);
  }

  @Override public void showLoadingSpinner() {
    showSqLoadingDialog();
  }

  @Override public void hideLoadingSpinner() {
    hideSqLoadingDialog();
  }

  /**
   * Shows the list and hides the empty view, then hands the items to the adapter.
   */
  @Override public void showSegments(List<CheckInListItem> viewModels) {
    noPassengers.setVisibility(View.GONE);
    segmentList.setVisibility(View.VISIBLE);

    adapter.setViewModels(viewModels);
  }

  @Override public void showNoPassengers() {
    noPassengers.setVisibility(View.VISIBLE);
    segmentList.setVisibility(View.GONE);
  }

  @Override public void showGenericError() {
    alertDialogFactory.getGenericErrorDialog(getActivity()).show();
  }

  @Override public void showOkDialog(String title, String msg) {
    alertDialogFactory.getOkDialog(getActivity(), title, msg).show();
  }

  @Override public void navigateToPartialError() {
    CheckInPartialErrorActivity.launch(getActivity());
  }

  @Override public void navigateToEstaError() {
    CheckInESTAErrorActivity.launch(getActivity());
  }

  @Override public void navigateToTravelDocument() {
    // onActivityResult in this fragment acts only on request code 1, not on the 303 passed here.
    CheckInTravelDocumentActivity.launchForResult(getActivity(), 303);
  }

  @Override public void showUsScreeningFailure() {
    // Passes the US screening strings, the usTripUrl link and true; showPartnerCarrierFailure
    // passes the same 304 request code.
    CheckInConfirmFailureActivity.CheckInConfirmFailureLauncher.start(getActivity(), R.string.checkin_fail_us_screening_title,
        R.string.checkin_fail_us_screening_message, R.string.checkin_fail_us_screening_website_link,
        usTripUrl, true, 304);
  }

  @Override public void showPartnerCarrierFailure() {
    // Unlike the US screening case, no link text, link or flag is passed; nulls take their place.
    CheckInConfirmFailureActivity.CheckInConfirmFailureLauncher.start(getActivity(), R.string.checkin_fail_partner_carrier_title,
        R.string.checkin_fail_partner_carrier_message, null, null, null, 304);
  }

  @Override public void showTimeoutError() {
    alertDialogFactory.getOkDialog(
        getActivity(),
        R.string.checkin_not_checked_in_error_timeout_popup_title,
        R.string.checkin_not_checked_in_error_timeout_popup_message).show();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful result with request code 1 tells the presenter that passenger details were
    // saved; cancelled results and other codes do nothing beyond the super call.
    if (resultCode == Activity.RESULT_OK && requestCode == 1) {
      presenter.onPassengerDetailsSaved();
    }
  }

  @Override
  public void onConfirmationCheckChanged(boolean checked) {
      // The adapter's current list is passed on each change, so the presenter works on the items
      // being shown.
      presenter.setConfirmationChecked(adapter.getViewModels(), checked);
  }

  @Override
  public void onProceedClicked() {
    // When all required items are checked, the presenter gets the list to check in; otherwise the
    // screen points the user at what is missing.
    if (presenter.isReadyToCheckIn(adapter.getViewModels())) {
      presenter.checkIn(adapter.getViewModels());
    } else {
      // Example: if the presenter returns 3, the list scrolls to row 3. A value of -1 means none
      // was found, and the list stays where it is.
      int uncheckedSegmentPosition = presenter.findFirstUncheckedPosition(adapter.getViewModels());
      if (uncheckedSegmentPosition > -1) {
        segmentList.scrollToPosition(uncheckedSegmentPosition);
      }
      // This runs whether or not a position was found, so every row rebinds from the view models
      // as they now stand.
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onPassengerCheckChanged(int segmentIndex, int passengerIndex, boolean checked) {
    presenter.setPassengerChecked(adapter.getViewModels(), segmentIndex, passengerIndex, checked);
  }

  /**
   * Forwards the two strings unchanged, in the same order, to updatePassengerName.
   */
  @Override
  public void onViewEditClicked(String clientId, String bookingReference) {
    presenter.updatePassengerName(clientId, bookingReference);
  }

  @Override
  public void onCheckInConfirmationPrivacyPolicyClicked() {
    PrivacyPolicyActivity.startInstance(getActivity());
  }

  @Override
  public void onCheckInConfirmationProhibitedItemsClicked() {
    ProhibitedItemsActivityV2.Companion.startInstance(getActivity());
  }

  @Override
  public void onCheckInConfirmationMandatoryDocumentsClicked() {
    Uri webpage = Uri.parse(southAfricaAdvisoryUrl);
    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
    startActivity(intent);
  }
}
