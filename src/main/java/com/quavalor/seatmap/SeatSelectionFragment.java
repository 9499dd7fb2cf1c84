/*
 * A fragment that shows the seat map for one flight segment and acts as the View of the
 * seat-selection presenter. It reads the full SeatMapData and the segment index from its
 * arguments, registers itself with the injected presenter, and asks the presenter to load data.
 * The presenter answers with either setupViewPager, which builds one tab and page per passenger,
 * or showsErrorPage, which shows a pull-to-refresh view. Tab, banner, toolbar and bottom-button
 * updates flow from presenter calls into this class. Moving to another segment, the emergency-exit
 * page and finishing with a result are passed to SeatSelectionActivity.
 */
package com.quavalor.seatmap;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.baseui.BaseFragment;
import com.quavalor.seatmap.support.SeatMapTabViewHelper;
import com.quavalor.seatmap.widgets.EllipsizeTextView;
import com.quavalor.seatmap.widgets.SeatMapTabView;
import com.quavalor.seatmap.widgets.SeatMapViewPager;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class SeatSelectionFragment extends BaseFragment
        implements OnSeatSelectedListener, SeatSelectionContract.View {

  /**
   * Keys for the argument bundle and the result intent; SEAT_SELECTED_DATA is public so the caller
   * can read the result.
   */
  public static class IntentExtras {
    static final String SEGMENT_POSITION = "segment_position";
    static final String SEATMAP_DATA = "seatmap_data";
    public static final String SEAT_SELECTED_DATA = "SEAT_SELECTED_DATA";
  }

  @Inject
  SeatMapTabViewHelper seatMapTabViewHelper;
  @Inject
  AlertDialogFactory dialogFactory;
  @Inject
  SeatSelectionContract.Presenter presenter;

  @BindView(R.id.seatmap_swipe_refresh)
  SwipeRefreshLayout errorView;

  @BindView(R.id.seatmap_main_view_pager)
  SeatMapViewPager viewPager;

  @BindView(R.id.seatmap_banner_layout)
  LinearLayout bannerLayout;

  @BindView(R.id.seatmap_banner_cabin_class)
  TextView bannerCabinClass;

  @BindView(R.id.seatmap_banner_flight_info_dot)
  TextView bannerFlightInfoDot;

  @BindView(R.id.seatmap_banner_operating_carrier_name)
  TextView bannerOperatingCarrierName;

  @BindView(R.id.seatmap_banner_marketing_carrier_number)
  TextView bannerMarketingCarrierNumber;

  @BindView(R.id.seatmap_banner_operating_carrier_logo)
  AppCompatImageView bannerOperatingCarrierLogo;

  @BindView(R.id.seatmap_banner_operating_aircraft_type)
  TextView bannerOperatingAircraftType;

  @BindView(R.id.seatmap_bottom_button)
  AppCompatButton bottomButton;

  @BindView(R.id.collapsing_toolbar)
  CollapsingToolbarLayout collapsingToolbarLayout;

  @BindView(R.id.seatmap_toolbar_sqtabs)
  SeatMapTabView sqTabLayout;

  @BindView(R.id.seatmap_loading_warning_msg)
  TextView loadingWarningMessage;

  /**
   * Both fields stay null or 0 until onViewCreated reads them from the arguments, so getSegment
   * must not run before that.
   */
  private SeatMapData seatMapData;
  private int segmentPosition;

  /**
   * The data is stored as a Parcelable, so SeatMapData must be Parcelable, and it is read back in
   * onViewCreated.
   */
  public static SeatSelectionFragment newInstance(SeatMapData seatMapData, int segmentPosition) {
    Bundle args = new Bundle();
    args.putParcelable(IntentExtras.SEATMAP_DATA, seatMapData);
    args.putInt(IntentExtras.SEGMENT_POSITION, segmentPosition);
    SeatSelectionFragment seatSelectionFragment = new SeatSelectionFragment();
    seatSelectionFragment.setArguments(args);
    return seatSelectionFragment;
  }

  @Override
  public void onAttach(Context context) {
    // Injection runs before super.onAttach so the injected fields are set before any later
    // lifecycle callback reads them.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The toolbar is installed as the support action bar first, because presenter calls made from
    // initData use getSupportActionBar.
    setToolBarView();
    setupCloseButton(true);
    // The view is registered before initData, which may call straight back into this fragment.
    presenter.setView(this);
    // The fields are read before getSegment is called on the next line, because getSegment indexes
    // seatMapData with segmentPosition.
    seatMapData = getSeatMapData();
    segmentPosition = getSegmentPosition();
    presenter.initData(getSegment(), segmentPosition, isCheckInSummaryFlow());
    errorView.setColorSchemeResources(R.color.sia_blue);
    errorView.setProgressBackgroundColorSchemeResource(R.color.white);
    // A pull on the error view reloads the same segment; the lambda reads the field, so it uses
    // the value set just above.
    errorView.setOnRefreshListener(() ->  presenter.pullToRefreshSegment(segmentPosition, isCheckInSummaryFlow()));
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_seat_selection;
  }

  @OnClick(R.id.seatmap_bottom_button)
  public void onBottomButtonClicked() {
    presenter.onBottomButtonClicked(seatMapData, segmentPosition, isCheckInSummaryFlow());
  }

  @Override
  public void setBannerCabinClass(int cabinClass) {
    // cabinClass is a string resource id, passed to the setText(int) overload.
    bannerCabinClass.setText(cabinClass);
  }

  @Override
  public void setBannerBackground(int colorResId) {
    bannerLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), colorResId));
  }

  @Override
  public void setOperatingCarrierName(String operatingCarrierName) {
    // An empty name hides the separator dot; nothing here shows the dot again for a later
    // non-empty name.
    if (TextUtils.isEmpty(operatingCarrierName)) {
      bannerFlightInfoDot.setVisibility(android.view.View.GONE);
    }
    bannerOperatingCarrierName.setText(operatingCarrierName);
  }

  @Override
  public void setMarketingCarrierNumber(String marketingCarrierNumber) {
    bannerMarketingCarrierNumber.setText(marketingCarrierNumber);
  }

  @Override
  public void setOperatingCarrierLogo(int operatingCarrierLogo) {
    // -1 marks no logo; any other value is used as a drawable resource id.
    if (operatingCarrierLogo != -1) {
      bannerOperatingCarrierLogo.setVisibility(android.view.View.VISIBLE);
      bannerOperatingCarrierLogo.setImageResource(operatingCarrierLogo);
    } else {
      bannerOperatingCarrierLogo.setVisibility(android.view.View.GONE);
    }
  }

  @Override
  public void setAircraftType(String aircraftType) {
    bannerOperatingAircraftType.setText(aircraftType);
  }

  @Override
  public void onNextFlightClicked(int segmentPosition) {
    ((SeatSelectionActivity) getActivity()).loadSelectionFragment(seatMapData, segmentPosition);
  }

  @Override
  public void showToolbarCloseButton(boolean isFinish) {
    // A null indicator makes the action bar fall back to the theme's default up arrow.
    if (isFinish) {
      ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
    } else {
      ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(null);
    }
  }

  @Override
  public void showDoneButton() {
    bottomButton.setText(R.string.done);
  }

  @Override
  public void onDoneClicked(SeatSelectedData getSelectedSeat) {
    // Sets RESULT_OK with the chosen seat data and finishes the activity, which ends the whole
    // seat-selection screen.
    android.content.Intent data = new Intent();
    data.putExtra(IntentExtras.SEAT_SELECTED_DATA, getSelectedSeat);
    getActivity().setResult(android.app.Activity.RESULT_OK, data);
    getActivity().finish();
  }

  @Override
  public void showSeatNumberAtPosition(int position, String seatNumber) {
    // Requires tabs to exist at position, which setUpTabs creates; a position at or beyond the
    // passenger count leaves getTabAt returning null.
    TextView seatNumberView = sqTabLayout.getTabAt(position).getCustomView().findViewById(R.id.seatmap_seat_number);
    // An empty seat number shows the dash text; a null value would fail on isEmpty.
    if (!seatNumber.isEmpty()) {
      seatNumberView.setText(seatNumber);
    } else {
      seatNumberView.setText(R.string.seat_selection_seat_map_dash);
    }
  }

  @Override
  public void showPassengerNameAtPosition(int position, String passengerName, boolean isInfant) {
    TextView passengerNameView = sqTabLayout.getTabAt(position).getCustomView().findViewById(R.id.seatmap_passenger_name);
    // For an infant, the tab's name view must be an EllipsizeTextView or the cast fails.
    if (isInfant) {
      ((EllipsizeTextView) passengerNameView).setData(getString(R.string.seat_selection_passenger_tab_with_infant), passengerName);
    } else {
      passengerNameView.setEllipsize(TextUtils.TruncateAt.END);
    }
    passengerNameView.setText(passengerName);
  }

  @Override
  public void showSeatPrice(final String seatPrice, int position) {
    final TextView seatPriceView = sqTabLayout.getTabAt(position).getCustomView().findViewById(R.id.seatmap_seat_price);
    seatPriceView.setText(seatPrice);
    // An empty price leaves the visibility as it was; the check-in summary test comes second, so
    // it always hides the price in that flow.
    if (!TextUtils.isEmpty(seatPrice)) {
      seatPriceView.setVisibility(android.view.View.VISIBLE);
    }
    if (isCheckInSummaryFlow()) {
      seatPriceView.setVisibility(android.view.View.GONE);
    }
  }

  @Override
  public void setToolbarTitle(String segmentNumber, String flightNumber) {
    ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.seat_selection_seat_map_title,
            segmentNumber, flightNumber));
  }

  @Override
  public void resetDefaultHeightTabLayout() {
    // getDimension returns pixels as a float; the cast truncates it to a whole pixel count.
    sqTabLayout.resetDefaultHeight((int) (getContext().getResources().getDimension(R.dimen.seatmap_small_tab_height)));
  }

  @Override
  public void setupViewPager(int segmentPosition) {
    // The segment is taken from the argument index, while the adapter's position is the parameter.
    SeatMapPagerAdapter pagerAdapter =
            new SeatMapPagerAdapter(getChildFragmentManager(), seatMapData.getSegments().get(getSegmentPosition()), this,
                    segmentPosition, isCheckInSummaryFlow());
    viewPager.setAdapter(pagerAdapter);
    // Tabs are created only after the adapter is set, and the presenter calls below write into
    // those tabs, so this order must be kept.
    setUpTabs();
    presenter.setBanner(getSegment());
    presenter.setToolbarButton(this.segmentPosition);
    presenter.setBottomButton(this.segmentPosition, seatMapData);
    presenter.setTabInfo(getSegment(), getString(R.string.seat_selection_seat_map_dash));
    presenter.setTitle(getSegment());
    presenter.setTabHeight(getSegment());
    // Shows the pager, hides the error view and lets the toolbar collapse again, the reverse of
    // showsErrorPage.
    viewPager.setVisibility(android.view.View.VISIBLE);
    errorView.setVisibility(android.view.View.GONE);
    enableCollapsingToolBarScroll();
  }

  @Override
  public void showsErrorPage() {
    // Fills the banner, title and toolbar even though no seat map loaded; the V4 bottom-button
    // variant is used here.
    presenter.setBanner(getSegment());
    presenter.setTitle(getSegment());
    presenter.setBottomButtonV4(segmentPosition);
    presenter.setToolbarButton(segmentPosition);
    viewPager.setVisibility(android.view.View.GONE);
    errorView.setVisibility(android.view.View.VISIBLE);
    // Stops the refresh indicator so a failed pull-to-refresh does not keep spinning.
    errorView.setRefreshing(false);
    disableCollapsingToolBarScroll();
  }

  @Override
  public void showLeaveConfirmationDialog() {
    dialogFactory.getAlertDialog(getContext(), com.quavalor.baseui.R.string.seat_selection_leave_this_page_popup_title,
            com.quavalor.baseui.R.string.seat_selection_leave_this_page_popup_message,
            com.quavalor.baseui.R.string.leave, com.quavalor.baseui.R.string.stay,
            (d, w) -> presenter.handleLeaveConfirmation()).show();
  }

  @Override
  public boolean isCheckInSummaryFlow() {
    // When the launch intent lacks the extra, the default 111 is returned, which does not equal
    // 569, so the result is false.
    return getActivity().getIntent().getIntExtra("REQUEST_CODE", 111) == 569;
  }

  @Override
  public void showLoadingSpinner() {
    ((BaseActivity)requireActivity()).showSqLoadingDialog();
  }

  @Override
  public void hideLoadingSpinner() {
    ((BaseActivity)requireActivity()).hideSqLoadingDialog();
  }

  @Override
  public void hidePullToRefresh() {
    errorView.setRefreshing(false);
  }

  @Override
  public void onSeatSelected(String seatNumber, int passengerPosition, String seatPrice) {
    // Called from the pager pages when a seat is tapped; the presenter turns it into tab text
    // through showSeatNumberAtPosition and showSeatPrice.
    presenter.setSelectedSeatNumberAndPrice(getSegment(), passengerPosition, seatNumber, seatPrice);
  }

  @Override
  public void sendMslCrashlyticsLog(String crashlyticsLog) {
    Crashlytics.log(crashlyticsLog);
  }

  @Override
  public void sendCrashlyticsLog(String crashlyticsLog) {
    Crashlytics.log(crashlyticsLog);
  }

  @Override
  public void clearLoadingAlertText() {
    loadingWarningMessage.setVisibility(android.view.View.GONE);
  }

  @Override
  public void showLoadingAlertText() {
    loadingWarningMessage.setVisibility(android.view.View.VISIBLE);
  }

  @Override
  public void goToPreviousSegment() {
    ((SeatSelectionActivity) getActivity()).goToPreviousSegment();
  }

  @Override
  public void onDestroyView() {
    // The presenter is told first, while the views still exist, before the base class tears them
    // down.
    presenter.onDestroyView();
    super.onDestroyView();
  }

  @Override
  protected boolean enableBackButton() {
    return true;
  }

  @Override
  protected int getToolbarTitle() {
    return 0;
  }

  /**
   * Reapplies the toolbar icon for the given segment index, which may differ from this fragment's
   * own segment.
   */
  public void setHomeIconOnBackPressed(int segmentPosition) {
    presenter.setToolbarButton(segmentPosition);
  }

  public void showLeaveConfirmationDialog(int segmentPosition) {
    // Asks the presenter to end seat selection for the segment at the given index; no dialog is
    // shown by this method itself.
    presenter.terminateSeatSelection(seatMapData.getSegments().get(segmentPosition));
  }

  public void handleLeaveConfirmation() {
    presenter.handleLeaveConfirmation();
  }

  @Override
  public void showConfirmationDialog() {
    dialogFactory.getAlertDialog(getContext(),
            com.quavalor.baseui.R.string.seat_selection_skip_seat_selection_popup_title,
            com.quavalor.baseui.R.string.seat_selection_skip_seat_selection_popup_message,
            com.quavalor.baseui.R.string.skip,
            com.quavalor.baseui.R.string.cancel,
            (dialogInterface, which) -> presenter.nextFlight(seatMapData, segmentPosition)).show();
  }

  @Override
  public void showEmergencyExitWarningPage() {
    ((SeatSelectionActivity) getActivity()).loadEmergencyExitWarningFragment();
  }

  private void setUpTabs() {
    // The tab count is the passenger count of the current segment and is set before the tabs are
    // linked to the pager.
    sqTabLayout.initTabView(seatMapTabViewHelper,
            seatMapData.getSegments().get(getSegmentPosition()).getPassengers().size());
    sqTabLayout.setupWithViewPager(viewPager);
  }

  private int getSegmentPosition() {
    return getArguments().getInt(IntentExtras.SEGMENT_POSITION);
  }

  private SeatMapData getSeatMapData() {
    return getArguments().getParcelable(IntentExtras.SEATMAP_DATA);
  }

  private void setToolBarView() {
    BaseActivity baseActivity = (BaseActivity) getActivity();
    Toolbar toolbar = getView().findViewById(R.id.toolbar);
    baseActivity.setSupportActionBar(toolbar);
  }

  private SeatMapData.Segment getSegment() {
    // Throws if segmentPosition is outside the segment list.
    return seatMapData.getSegments().get(segmentPosition);
  }

  private void disableCollapsingToolBarScroll() {
    AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbarLayout
            .getLayoutParams();
    // Clearing every scroll flag keeps the collapsing toolbar in place.
    params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
    // The params are set again so the new scroll flags take effect on the layout.
    collapsingToolbarLayout.setLayoutParams(params);
  }

  private void enableCollapsingToolBarScroll() {
    AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbarLayout
            .getLayoutParams();
    // The toolbar scrolls away until it reaches its collapsed height and snaps to fully expanded
    // or fully collapsed when scrolling stops.
    params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
            | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
    collapsingToolbarLayout.setLayoutParams(params);
  }
}
