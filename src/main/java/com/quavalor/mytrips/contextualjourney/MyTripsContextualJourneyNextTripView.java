/*
 * Shows the segments of one trip as swipeable pages with a dot indicator and a last-updated line,
 * and turns actions on those pages into presenter calls, navigation or dialogs. The constructor
 * inflates and binds only when both trip details and segments are given. It then fills the
 * adapter, sets up the pager, picks the starting page, registers itself with the presenter and
 * registers itself as the adapter's listeners. Presenter results come back through the contract's
 * view methods, which open screens through the navigators or show dialogs through the dialog
 * factory. A touch listener on the pager decides, gesture by gesture, whether the pager or the
 * scroll view keeps the touch stream.
 */
package com.quavalor.mytrips.contextualjourney;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.baseui.BrowserHelper;
import com.quavalor.baseui.ViewPagerAdapter;
import com.quavalor.msl.checkin.segment.CheckInSegmentResponse;
import com.quavalor.msl.mytrips.baggagedetails.BagStatus;
import com.quavalor.msl.mytrips.details.Passengers;
import com.quavalor.msl.mytrips.details.Segment;
import com.quavalor.msl.odmessages.OdMessagesResponse;
import com.quavalor.mytrips.CheckInNavigator;
import com.quavalor.mytrips.R;
import com.quavalor.mytrips.TripNavigator;
import com.quavalor.mytrips.baggagedetails.BaggageDetailsActivity;
import com.quavalor.mytrips.details.MyTripsTripDetailsPagerItemViewHolder;
import com.quavalor.mytrips.details.MyTripsTripDetailsViewModel;
import com.quavalor.mytrips.details.SegmentViewModel;
import com.quavalor.mytrips.details.widget.MyTripsPassengersWidget;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;

import java.util.List;

public class MyTripsContextualJourneyNextTripView extends LinearLayout implements ViewPager.OnPageChangeListener, ViewPagerAdapter.PageContainer, ContextualJourneyNextTripContract.View,
        MyTripsTripDetailsPagerItemViewHolder.BaggageStatusListener,
        MyTripsTripDetailsPagerItemViewHolder.BookHotelListener,
        MyTripsTripDetailsPagerItemViewHolder.CheckInListener,
        MyTripsTripDetailsPagerItemViewHolder.ManageBookingListener,
        MyTripsTripDetailsPagerItemViewHolder.ManageCheckInListener,
        MyTripsTripDetailsPagerItemViewHolder.RentCarListener,
        MyTripsTripDetailsPagerItemViewHolder.OalListener,
        MyTripsPassengersWidget.TicketNumberIconClickedCallback {

  @BindView(R.id.my_trips_view_trip_details) ViewPager viewPager;
  @BindView(R.id.my_trips_view_trip_details_scrollview) NestedScrollView scrollView;
  @BindView(R.id.my_trips_view_trip_details_view_pager_count) LinearLayout pagerIndicator;
  @BindView(R.id.my_trips_view_trip_details_last_updated_time) TextView lastUpdatedTime;

  private final BaseActivity activity;
  private final ContextualJourneyAdapter pagerAdapter;
  private final CheckInNavigator bookingCallbacks;
  private final TripNavigator ticketCallbacks;
  private final AlertDialogFactory alertDialogFactory;
  private final NetworkConnectivityUtil networkConnectivityUtil;
  private final ContextualJourneyNextTripContract.Presenter presenter;
  private final String agodaUrl = "https://www.agoda.com/partner?cid=AGODA_PARTNER_ID";
  private final String rentalCarsUrl = "https://rentalcars.example/?adplat=mobile&adcamp=manage";
  /**
   * Minimum drag distance, in raw screen pixels, before onPagerTouch commits a gesture to either
   * the pager or the scroll view.
   */
  private final int swipeThreshold = 30;

  /**
   * Set only in setupViewPager and only when the adapter has more than one page; it stays 0
   * otherwise, so the dot loop in onPagerSelected does nothing.
   */
  private int pageCount = 0;
  /**
   * Raw coordinates recorded on ACTION_DOWN; each ACTION_MOVE measures its drag distance from
   * them.
   */
  private int touchStartX;
  private int touchStartY;
  /**
   * One dot per page, created in setupViewPager and indexed by pager position.
   */
  private ImageView[] pageDots;
  private String bookingReference;
  private String lastName;
  /**
   * Starts as the caller's scrollPosition; a negative value asks setInitialPage to choose the
   * page, and later onPageScrolled overwrites it.
   */
  private int currentPageIndex;

  public MyTripsContextualJourneyNextTripView(BaseActivity activity,
      MyTripsTripDetailsViewModel tripDetailsViewModel,
      List<SegmentViewModel> segmentViewModels,
      ContextualJourneyAdapter pagerAdapter,
      CheckInNavigator bookingCallbacks,
      TripNavigator ticketCallbacks,
      AlertDialogFactory alertDialogFactory,
      NetworkConnectivityUtil networkConnectivityUtil,
      ContextualJourneyNextTripContract.Presenter presenter,
      MyTripsTripDetailsPagerItemViewHolder.ELibraryListener eLibraryListener,
      MyTripsTripDetailsPagerItemViewHolder.KrisWorldListener krisWorldListener,
      String lastName, int scrollPosition) {

    // The view's own context is the application context, while inflation below goes through the
    // activity; getContext() calls in this class therefore see the application context.
    super(activity.getApplicationContext());

    this.activity = activity;
    this.pagerAdapter = pagerAdapter;
    // Falls back to an empty booking reference when no trip details are given, so later presenter
    // and navigator calls receive "" rather than null.
    bookingReference = tripDetailsViewModel != null ? tripDetailsViewModel.getBookingReference() : "";
    this.bookingCallbacks = bookingCallbacks;
    this.ticketCallbacks = ticketCallbacks;
    this.alertDialogFactory = alertDialogFactory;
    this.networkConnectivityUtil = networkConnectivityUtil;
    this.presenter = presenter;
    this.lastName = lastName;
    currentPageIndex = scrollPosition;

    // With either argument null, nothing is inflated, the bound views stay null, and the presenter
    // never receives this view.
    if (tripDetailsViewModel != null && segmentViewModels != null) {
      LayoutInflater
          .from(activity)
          .inflate(R.layout.view_my_trips_contextual_journey_next_trip, this, true);
      ButterKnife.bind(this);

      // The last-updated line is set before the pager, then the adapter is filled before
      // setupViewPager reads its page count for the offscreen limit and the dots.
      setLastUpdatedTime(tripDetailsViewModel.getLastUpdatedTime());
      pagerAdapter.setViewModels(segmentViewModels);
      setupViewPager(viewPager);
      setInitialPage(tripDetailsViewModel.getSegments());
      // Registered only after the pager is built; the adapter listeners that follow route
      // page-item actions back to this view, while the two listeners taken as parameters are
      // passed straight through.
      this.presenter.setView(this);
      pagerAdapter.setCheckInListener(this);
      pagerAdapter.setManageCheckInListener(this);
      pagerAdapter.setManageBookingListener(this);
      pagerAdapter.setOalListener(this);
      pagerAdapter.setKrisWorldListener(krisWorldListener);
      pagerAdapter.setRentCarListener(this);
      pagerAdapter.setBookHotelListener(this);
      pagerAdapter.setOnTicketNumberIconClickedCallback(this);
      pagerAdapter.setBaggageStatusListener(this);
      pagerAdapter.setELibraryListener(eLibraryListener);
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // Tracks the position reported while scrolling, so getCurrentPageIndex reflects the pager even
    // mid-swipe.
    currentPageIndex = position;
  }

  @Override
  public void onPageSelected(int position) {
    // Resets every dot to unselected and then marks the selected one; with three pages and
    // position 2, dots 0 and 1 end unselected and dot 2 ends selected.
    for (int i = 0; i < pageCount; i++) {
      pageDots[i].setImageDrawable(getResources().getDrawable(R.drawable.ic_pagination_dot_unselected));
    }
    pageDots[position].setImageDrawable(getResources().getDrawable(R.drawable.ic_pagination_dot_selected));
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    // No implementation for this method
  }

  @Override
  public void onCheckInClicked() {
    // Check-in taps are only tracked here; the booking reference and last name come from the
    // constructor.
    presenter.trackCheckIn(bookingReference, lastName);
  }

  @Override
  public void showLoadingSpinner() {
    if (activity != null) {
      activity.showSqLoadingDialog();
    }
  }

  @Override
  public void hideLoadingSpinner() {
    if (activity != null) {
      activity.hideSqLoadingDialog();
    }
  }

  @Override
  public void showSegmentStatus(CheckInSegmentResponse checkInSegmentResponse,
      OdMessagesResponse odMessagesResponse) {
    // Hands the check-in and message responses from the presenter to the check-in navigator,
    // together with this trip's booking reference and last name.
    bookingCallbacks.openCheckInMessages(activity, bookingReference, lastName,
        checkInSegmentResponse, odMessagesResponse);
  }

  @Override
  public void navigateToBoardingPass(String url, int passengerCount) {
    ticketCallbacks.openTripLeg(activity, url, passengerCount);
  }

  @Override
  public void showBaggageDetails(List<Passengers> passengers, List<BagStatus> bagStatus, String flightNo,
      String departAirport, String departAirportCode, String arrivalAirport) {
    BaggageDetailsActivity.start(activity, passengers, bagStatus, flightNo, departAirport,
        departAirportCode, arrivalAirport);
  }

  @Override
  public void showNoPassengers() {
    alertDialogFactory.getOkDialog(activity,
        R.string.trip_details_boarding_pass_error_popup_title,
        R.string.trip_details_boarding_pass_error_popup
    ).show();
  }

  @Override
  public void showBoardingPassError() {
    alertDialogFactory.getOkDialog(activity,
        R.string.trip_details_boarding_pass_error_oal_popup_title,
        R.string.trip_details_boarding_pass_error_oal_popup
    ).show();
  }

  @Override
  public void showCheckInUnavailable() {
    alertDialogFactory.getOkDialog(activity,
        R.string.trip_details_baggage_status_offline_popup_title,
        R.string.trip_details_baggage_status_offline_popup_message
    ).show();
  }

  @Override
  public void showServiceUnavailable() {
    alertDialogFactory.getOkDialog(activity,
        R.string.checkin_summary_checkedin_mbp_timeout_csl_generic_error_popup_title,
        R.string.checkin_summary_checkedin_mbp_timeout_csl_generic_error_popup_message
    ).show();
  }

  @Override
  public void showGenericError() {
    alertDialogFactory.getGenericErrorDialog(activity).show();
  }

  @Override
  public void showErrorDialog(String title, String message) {
    alertDialogFactory.getOkDialog(activity, title, message).show();
  }

  @Override
  public void showBoardingPassHidden() {
    // Asks the presenter for the boarding pass of the page on screen, passing the current network
    // state so the presenter can act on offline input.
    presenter.fetchBoardingPass(networkConnectivityUtil.isNetworkAvailable(getContext()),
        bookingReference, viewPager.getCurrentItem());
  }

  @Override
  public String getTitle() {
    return getContext().getString(R.string.my_trips_contextual_journey_next_trip);
  }

  @Override
  protected void onDetachedFromWindow() {
    // Subscriptions are cleared before the superclass detach, so no presenter result arrives at a
    // detached view.
    presenter.clearSubscriptions();
    super.onDetachedFromWindow();
  }

  @Override
  public void openManageBooking(String bookingReference, String lastName, String originAirportCode,
      String departureDate) {
    // Tracks the action and saves the trip id before opening the web view; the bookingReference
    // parameter shadows the field and is used only for saveTripId.
    presenter.trackManageBooking();
    presenter.saveTripId(bookingReference);

    WebViewProgressActivity.Companion.startInstance(
        activity, lastName, originAirportCode, "", departureDate, 3);
  }

  @Override
  public void onManageCheckInClicked() {
    presenter.trackManageCheckIn(bookingReference, lastName);
  }

  @Override
  public void onOalChanged(boolean isOal) {
    presenter.trackViewBoardingPass(isOal);
  }

  @Override
  public void onBookHotelClicked() {
    BrowserHelper.Companion.openUrl(activity, agodaUrl);
  }

  @Override
  public void onRentCarClicked() {
    BrowserHelper.Companion.openUrl(activity, rentalCarsUrl);
  }

  @Override
  public void onTicketNumberIconClicked(String ticketNumber) {
    alertDialogFactory.getOkDialog(activity,
        activity.getString(R.string.trip_details_passengers_ticket_popup_title),
        activity.getString(R.string.trip_details_passengers_ticket_popup_message, ticketNumber)
    ).show();
  }

  @Override
  public void onViewBaggageStatus(List<Passengers> passengers, String bookingReference, String name,
      String ticketNumber, String flightNumber, String departureAirport, String departureAirportCode,
      String arrivalAirport) {
    // The presenter takes these arguments in a different order from this method's parameters, with
    // departureAirport moved ahead of ticketNumber and bookingReference after flightNumber.
    presenter.loadBaggageDetails(networkConnectivityUtil.isNetworkAvailable(activity),
        passengers, departureAirport, ticketNumber, flightNumber, bookingReference, name,
        departureAirportCode, arrivalAirport);
  }

  public int getCurrentPageIndex() {
    return currentPageIndex;
  }

  @Override public void showUnexpectedError(Throwable error) {
    // Only records the throwable with Crashlytics; nothing is shown to the user.
    Crashlytics.logException(error);
  }

  private void setLastUpdatedTime(String lastUpdatedTime) {
    // An empty time leaves the text view at whatever visibility the layout gives it; a non-empty
    // one is shown as received, with no time-zone conversion.
    if (!lastUpdatedTime.isEmpty()) {
      this.lastUpdatedTime.setVisibility(VISIBLE);
      this.lastUpdatedTime.setText(
          getResources().getString(R.string.trip_listing_last_updated_time, lastUpdatedTime)
      );
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  private void setupViewPager(ViewPager pager) {
    // Setting the offscreen limit to the page count keeps every page's view alive, so swiping
    // never rebuilds a page.
    pager.setOffscreenPageLimit(pagerAdapter.getCount());
    pager.setAdapter(pagerAdapter);
    pager.addOnPageChangeListener(this);
    // The lambda always returns false, so the pager still handles every event itself after
    // onPagerTouch adjusts interception.
    pager.setOnTouchListener((view, event) -> onPagerTouch(pager, view, event));

    // Dots appear only with two or more pages; with one page the indicator is hidden and pageDots
    // stays unset.
    if (pagerAdapter.getCount() > 1) {
      pageCount = pagerAdapter.getCount();
      pageDots = new ImageView[pageCount];

      pagerIndicator.setVisibility(VISIBLE);
      // Existing indicator children are removed first, so a second setup does not append a
      // duplicate set of dots.
      pagerIndicator.removeAllViewsInLayout();

      for (int i = 0; i < pageCount; i++) {
        pageDots[i] = new ImageView(getContext());
        pageDots[i].setImageDrawable(getResources().getDrawable(R.drawable.ic_pagination_dot_unselected));
        LinearLayout.LayoutParams params =
            new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are in pixels, 10 on each side of every dot.
        params.setMargins(10, 10, 10, 10);

        pagerIndicator.addView(pageDots[i], params);
      }
      // The first dot starts selected; setInitialPage, which runs afterwards, may move the pager
      // to another page.
      pageDots[0].setImageDrawable(getResources().getDrawable(R.drawable.ic_pagination_dot_selected));
    } else {
      pagerIndicator.setVisibility(GONE);
    }
  }

  // Lets either the pager or the scroll view take the gesture, depending on the drag direction
  private boolean onPagerTouch(ViewPager pager, View view, MotionEvent event) {
    // For example, a press at raw (100, 100) moving to (110, 150) gives diffX 10 and diffY 50.
    // Since 50 beats both 10 and the threshold of 30, the scroll view's parent is told not to
    // intercept while the pager's parent may. Moves where neither axis passes the threshold, or
    // where both are equal, change nothing.
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        touchStartX = (int) event.getRawX();
        touchStartY = (int) event.getRawY();
        break;
      case MotionEvent.ACTION_MOVE:
        int diffX = Math.abs((int) event.getRawX() - touchStartX);
        int diffY = Math.abs((int) event.getRawY() - touchStartY);

        if (diffY > diffX && diffY > swipeThreshold) {
          pager.getParent().requestDisallowInterceptTouchEvent(false);
          scrollView.getParent().requestDisallowInterceptTouchEvent(true);

        } else if (diffX > diffY && diffX > swipeThreshold) {
          pager.getParent().requestDisallowInterceptTouchEvent(true);
          scrollView.getParent().requestDisallowInterceptTouchEvent(false);
        }
        break;
      // Lifting the finger releases both parents, so the next gesture starts with no side locked.
      case MotionEvent.ACTION_UP:
        scrollView.getParent().requestDisallowInterceptTouchEvent(false);
        pager.getParent().requestDisallowInterceptTouchEvent(false);
        break;
      default:
        break;
    }

    return false;
  }

  /**
   * Counts leading segments whose status is "ARRIVED" and stops at the first one that is not. For
   * [ARRIVED, ARRIVED, other], the count is 2, so page 2 is chosen. When every segment has
   * arrived, the count equals the list size and falls back to 0. This choice is used only when no
   * non-negative scroll position was passed in.
   */
  private void setInitialPage(List<Segment> segments) {
    int initialSegment = 0;

    for (Segment segment : segments) {
      if (segment.getFlightStatus() != null && segment.getFlightStatus().equals("ARRIVED")) {
        initialSegment++;
      } else {
        break;
      }
    }

    if (segments.size() == initialSegment) {
      initialSegment = 0;
    }

    if (currentPageIndex < 0) {
      currentPageIndex = initialSegment;
    }

    viewPager.setCurrentItem(currentPageIndex);
  }
}
