/*
 * Shows the segments of one booking as swipeable pager pages inside a scroll view with
 * pull-to-refresh, and sends each user action to the injected presenter or to a navigator. The
 * booking reference and last name travel as launch-intent extras and are read again on every use.
 * onResume attaches the view and asks the presenter to load, and the presenter answers through the
 * contract's show methods. showTripDetails fills the adapter, rebuilds the pager and its dots, and
 * restores the page. A touch listener splits gestures between horizontal paging and vertical
 * scrolling, and pull-to-refresh stays disabled until the pager is idle.
 */
package com.quavalor.mytrips.details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.crashlytics.android.Crashlytics;
import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.baseui.BrowserHelper;
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment;
import com.quavalor.msl.checkin.segment.CheckInSegmentResponse;
import com.quavalor.msl.mytrips.baggagedetails.BagStatus;
import com.quavalor.msl.mytrips.details.Passengers;
import com.quavalor.msl.odmessages.OdMessagesResponse;
import com.quavalor.mytrips.CheckInNavigator;
import com.quavalor.mytrips.MyTripsMoreMenuLauncher;
import com.quavalor.mytrips.MyTripsResources;
import com.quavalor.mytrips.TripNavigator;
import com.quavalor.mytrips.baggagedetails.BaggageDetailsActivity;
import com.quavalor.mytrips.details.widget.MyTripsPassengersWidget;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.List;

import javax.inject.Inject;

public class MyTripsViewTripDetailsActivity extends BaseActivity implements
        ViewPager.OnPageChangeListener,
        MyTripsTripDetailsPagerItemViewHolder.BaggageStatusListener,
        MyTripsTripDetailsPagerItemViewHolder.BookHotelListener,
        MyTripsTripDetailsPagerItemViewHolder.CheckInListener,
        MyTripsTripDetailsPagerItemViewHolder.ELibraryListener,
        MyTripsTripDetailsPagerItemViewHolder.KrisWorldListener,
        MyTripsTripDetailsPagerItemViewHolder.ManageBookingListener,
        MyTripsTripDetailsPagerItemViewHolder.ManageCheckInListener,
        MyTripsTripDetailsPagerItemViewHolder.RentCarListener,
        MyTripsTripDetailsPagerItemViewHolder.OalListener,
        MyTripsTripDetailsContract.View,
        MyTripsPassengersWidget.TicketNumberIconClickedCallback,
        HasSupportFragmentInjector {

    /**
     * Opened in the browser by onBookHotelClicked.
     */
    @SuppressWarnings("MagicNumber")
    private final String hotelBookingUrl = "https://www.agoda.com/partner1?cid=YOUR_AGODA_CID";

    /**
     * Opened in the browser by onRentCarClicked.
     */
    @SuppressWarnings("MagicNumber")
    private final String rentalCarUrl = "https://carrental.example/?adplat=mobile&adcamp=manage";

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    /**
     * onCreate registers this activity as every click listener and callback of the adapter.
     */
    @Inject MyTripsTripDetailsPagerAdapter pagerAdapter;
    @Inject CheckInNavigator checkInNavigator;
    /**
     * Used only by navigateToBoardingPass, to open a trip leg by leg state and segment id.
     */
    @Inject TripNavigator baggageNavigator;
    /**
     * Serves both the e-library callback, which passes the booking reference, and the
     * connect-to-seat callback, which does not.
     */
    @Inject MyTripsMoreMenuLauncher eLibraryNavigator;
    @Inject MyTripsTripDetailsContract.Presenter presenter;
    @Inject NetworkConnectivityUtil networkConnectivityUtil;
    @Inject AlertDialogFactory alertDialogFactory;

    @BindView(MyTripsResources.ResourceIds.my_trips_view_trip_details) ViewPager viewPager;
    @BindView(MyTripsResources.ResourceIds.my_trips_view_trip_details_scrollview) ScrollView scrollView;

    @BindView(MyTripsResources.ResourceIds.my_trips_view_trip_details_view_pager_count) LinearLayout pagerIndicator;
    @BindView(MyTripsResources.ResourceIds.my_trips_view_trip_details_last_updated_time) TextView lastUpdatedTime;

    @BindView(MyTripsResources.ResourceIds.my_trips_view_trip_details_swipe_to_refresh) SwipeRefreshLayout swipeRefreshLayout;

    /**
     * -1 means no page has been chosen yet. onPageScrolled updates it, and showTripDetails uses it
     * so that a reload keeps the user's page instead of jumping to the presenter's suggestion.
     */
    private @SuppressWarnings("WeakerAccess") int currentPageIndex;
    private ImageView[] pagerDots;
    /**
     * Raw screen coordinates of the last ACTION_DOWN. onPagerTouch measures drag distance from
     * this point.
     */
    private int touchDownX;
    private int touchDownY;

    /**
     * A drag must pass this many pixels on its larger axis before either parent's intercept flag
     * is changed.
     */
    private final int scrollThreshold = 30;
    /**
     * Set only when the adapter has more than one page. onPageSelected resets this many dots.
     */
    private int pageCount = 0;

    @SuppressWarnings("ParameterName")
    public static void launch(Context context, String bookingReference, String lastName) {
        Intent intent = new Intent(context, MyTripsViewTripDetailsActivity.class);
        intent.putExtra("bookingReference", bookingReference);
        intent.putExtra("lastName", lastName);
        context.startActivity(intent);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected int getLayoutResId() {
        return MyTripsResources.Layout2.activity_my_trips_view_details;
    }

    @Override
    protected int getToolbarTitle() {
        return MyTripsResources.Strings2.trip_details_page_title;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    protected @Override void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before anything else, so pagerAdapter and presenter are non-null for the
        // lines below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        // One activity handles every kind of adapter click, and each one arrives at one of the
        // listener methods further down.
        pagerAdapter.setCheckInClickListener(this);
        pagerAdapter.setBoardingPassClickListener(this);
        pagerAdapter.setTicketClickListener(this);
        pagerAdapter.setBaggageClickListener(this);
        pagerAdapter.setSeatClickListener(this);
        pagerAdapter.setStatusClickListener(this);
        pagerAdapter.setFlightClickListener(this);
        pagerAdapter.setOnTicketNumberIconClickedCallback(this);
        pagerAdapter.setMealClickListener(this);
        pagerAdapter.setFooterClickListener(this);
        // Resets to -1 on each create, so the first showTripDetails applies the presenter's
        // suggested index.
        currentPageIndex = -1;

        swipeRefreshLayout.setColorSchemeResources(MyTripsResources.ColorRes2.sia_blue);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(MyTripsResources.ColorRes2.white);
        // A pull-to-refresh passes the current network state and the intent extras to the
        // presenter.
        swipeRefreshLayout.setOnRefreshListener(this::refreshTripDetails);
    }

    private void refreshTripDetails() {
        presenter.refreshTripDetails(isNetworkAvailable(), getBookingReference(), getLastName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.attachView(this);
        // The view is attached before the load so the presenter can call back into it. Because
        // this runs on every resume, coming back from another screen reloads the trip. onPause
        // balances it with onViewPaused.
        presenter.loadTripDetails(isNetworkAvailable(), getBookingReference(), getLastName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onViewPaused();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            navigateUpToMyTrips();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // super is not called. Back takes the same Up route to the parent as the toolbar button.
        navigateUpToMyTrips();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Keeps currentPageIndex in step with the pager while it scrolls, so a later
        // showTripDetails comes back to this page.
        currentPageIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Do nothing
    }

    @Override
    public void onPageSelected(int position) {
        // Resets all pageCount dots to unselected, then marks the chosen one. This relies on
        // setupViewPager having built pagerDots with pageCount entries.
        for (int i = 0; i < pageCount; i++) {
            pagerDots[i].setImageDrawable(getResources().getDrawable(MyTripsResources.DrawableResources.ic_pagination_dot_unselected));
        }
        pagerDots[position].setImageDrawable(getResources().getDrawable(MyTripsResources.DrawableResources.ic_pagination_dot_selected));
    }

    @Override
    public void showTripDetails(List<SegmentViewModel> viewModels, int suggestedPositionIndex) {
        // New data goes into the adapter first. setupViewPager then reattaches the adapter and
        // rebuilds the dots, and only after that is the page chosen.
        pagerAdapter.setViewModels(viewModels);
        setupViewPager(viewPager);
        // The suggestion applies only while no page is known. For example, if the user is on page
        // 2 and a refresh suggests 0, the index is 2 rather than -1, so the pager stays on 2.
        if (currentPageIndex == -1) {
            currentPageIndex = suggestedPositionIndex;
        }
        viewPager.setCurrentItem(currentPageIndex);
    }

    @Override
    public void showCheckInInfo(CheckInSegmentResponse checkInSegmentResponse, OdMessagesResponse odMessagesResponse) {
        checkInNavigator.openCheckInMessages(this, getBookingReference(), getLastName(), checkInSegmentResponse, odMessagesResponse);
    }

    @Override
    public void navigateToBoardingPass(String legState, int segmentId) {
        baggageNavigator.openTripLeg(this, legState, segmentId);
    }

    @Override
    public void showBaggageDetails(List<Passengers> passengers, List<BagStatus> bagStatusList, String bookingReference, String lastName, String cookieType,
                                   String legState) {
        BaggageDetailsActivity.start(this, passengers, bagStatusList, bookingReference, lastName, cookieType, legState);
    }

    @Override
    public void showLoading() {
        // Shows the blocking dialog and stops the swipe spinner, so the two loading indicators
        // never show together.
        showSqLoadingDialog();
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showCheckedInState() {
        // Shows only the pull-to-refresh spinner. hideLoadingSpinner clears it.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoadingSpinner() {
        hideSqLoadingDialog();
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showErrorDialog(String title, String message) {
        alertDialogFactory.getOkDialog(this, title, message).show();
    }

    @Override
    public void showBoardingPassUnavailable() {
        // Shows no dialog itself. It hands the request back to the presenter along with the
        // network state, the booking reference and the current pager item.
        presenter.onBoardingPassRequested(isNetworkAvailable(), getBookingReference(), viewPager.getCurrentItem());
    }

    @Override
    public void showTripDetailsUnavailable() {
        alertDialogFactory.getOkDialog(this, MyTripsResources.Strings2.trip_details_offline_popup_title,
                MyTripsResources.Strings2.trip_details_offline_popup_text).show();
    }

    @Override
    public void showNoCheckInPassengers() {
        alertDialogFactory.getOkDialog(this, MyTripsResources.Strings2.trip_details_boarding_pass_error_popup_title,
                MyTripsResources.Strings2.trip_details_boarding_pass_error_popup).show();
    }

    @Override
    public void showBoardingPassDialog() {
        alertDialogFactory.getOkDialog(this, MyTripsResources.Strings2.trip_details_boarding_pass_error_oal_popup_title,
                MyTripsResources.Strings2.trip_details_boarding_pass_error_oal_popup).show();
    }

    @Override
    public void showBaggageUnavailable() {
        alertDialogFactory.getOkDialog(this, MyTripsResources.Strings2.trip_details_baggage_status_offline_popup_title,
                MyTripsResources.Strings2.trip_details_baggage_status_offline_popup_message).show();
    }

    @Override
    public void showGenericError() {
        alertDialogFactory.getGenericErrorDialog(this).show();
    }

    @Override
    public void showNetworkError() {
        alertDialogFactory.getOkDialog(this, MyTripsResources.Strings2.trip_listing_timeout_error_title,
                MyTripsResources.Strings2.trip_listing_timeout_error_subtitle).show();
    }

    @Override
    public void reportError(Throwable error) {
        // Only logs to Crashlytics; the user sees nothing.
        Crashlytics.logException(error);
    }

    @Override
    public void showServiceUnavailable() {
        alertDialogFactory.getOkDialog(this, MyTripsResources.Strings2.checkin_summary_checkedin_mbp_timeout_csl_generic_error_popup_title,
                MyTripsResources.Strings2.checkin_summary_checkedin_mbp_timeout_csl_generic_error_popup_message).show();
    }

    @Override
    public void onELibraryButtonClicked() {
        eLibraryNavigator.launch(this, getBookingReference());
    }

    @Override
    public void onKrisWorldConnectToSeatClicked() {
        eLibraryNavigator.launch(this);
    }

    @Override
    public void onCheckInClicked() {
        presenter.onCheckInClicked(getBookingReference(), getLastName());
    }

    @Override
    public void onBookHotelClicked() {
        BrowserHelper.Companion.openUrl(this, hotelBookingUrl);
    }

    @Override
    public void onRentCarClicked() {
        BrowserHelper.Companion.openUrl(this, rentalCarUrl);
    }

    @Override
    public void onManageCheckInClicked() {
        presenter.onManageCheckInClicked(getBookingReference(), getLastName());
    }

    @Override
    public void onViewBaggageStatus(List<Passengers> passengers, String cookieType, String bookingReference,
                                    String lastName, String manageBookingUrl,
                                    String manageBookingString, String legState,
                                    String tripId) {
        presenter.loadBaggageDetails(isNetworkAvailable(), passengers, manageBookingString, lastName,
                manageBookingUrl, cookieType, bookingReference, legState, tripId);
    }

    @Override
    public void onOalChanged(boolean oalChanged) {
        // Passes the flag through to the presenter's boarding-pass handling.
        presenter.onViewBoardingPassClicked(oalChanged);
    }

    @Override
    public void openManageBooking(String cookieType,
                                  String bookingReference, String cookieUrl,
                                  String hostUrl) {
        // The presenter is told about the click and clears the cached trip for this cookie type
        // before the web view opens. The empty string and the 3 are passed to startInstance
        // unchanged.
        presenter.onManageBookingClicked();
        presenter.clearCachedTrip(cookieType);
        WebViewProgressActivity.Companion.startInstance(this, bookingReference, cookieUrl, "", hostUrl, 3);
    }

    @Override
    public void showLastUpdated(String lastUpdatedDateTime) {
        // The argument must be non-null. An empty string leaves the view as it was, whether hidden
        // or showing earlier text.
        if (!lastUpdatedDateTime.isEmpty()) {
            lastUpdatedTime.setVisibility(View.VISIBLE);
            lastUpdatedTime.setText(getResources().getString(MyTripsResources.Strings2.trip_listing_last_updated_time, lastUpdatedDateTime));
        }
    }

    @Override
    public void showSessionExpired() {
        FingerprintDialogFragment.Companion.show(this);
    }

    @Override
    public void onTicketNumberIconClicked(String ticketNumber) {
        // The ticket number is formatted into the message string.
        alertDialogFactory.getOkDialog(this, getString(MyTripsResources.Strings2.trip_details_passengers_ticket_popup_title),
                getString(MyTripsResources.Strings2.trip_details_passengers_ticket_popup_message, ticketNumber)).show();

    }

    /**
     * Runs on every showTripDetails, so each call replaces the page-change listeners.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupViewPager(final ViewPager viewPager) {
        // Setting the offscreen limit to the page count keeps every page alive, so swiping back
        // does not rebuild any page.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);
        // After clearing, exactly two listeners are added to the pager's list: this activity and
        // the refresh toggle below.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(this);
        viewPager.setOnTouchListener((view2, event) -> onPagerTouch(viewPager, view2, event));
        // Pull-to-refresh is turned off while the pager is dragging or settling, so a sideways
        // swipe cannot start a refresh. It is turned back on once the pager is idle.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {
                setRefreshEnabled(i == ViewPager.SCROLL_STATE_IDLE);
            }
        });

        // Dots appear only for two or more pages. With one page or none, the indicator is hidden.
        if (pagerAdapter.getCount() > 1) {
            pageCount = pagerAdapter.getCount();
            pagerDots = new ImageView[pageCount];
            pagerIndicator.setVisibility(View.VISIBLE);
            // Removes the dots left by an earlier call before new ones are added.
            pagerIndicator.removeAllViewsInLayout();
            for (int i = 0; i < pageCount; i++) {
                pagerDots[i] = new ImageView(this);
                pagerDots[i].setImageDrawable(getResources().getDrawable(MyTripsResources.DrawableResources.ic_pagination_dot_unselected));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // Margins are in raw pixels, not dp.
                params.setMargins(10, 10, 10, 10);
                pagerIndicator.addView(pagerDots[i], params);
            }
            // The first dot starts out selected. onPageSelected moves the mark when the page
            // changes.
            pagerDots[0].setImageDrawable(getResources().getDrawable(MyTripsResources.DrawableResources.ic_pagination_dot_selected));
        } else {
            pagerIndicator.setVisibility(View.GONE);
        }
    }

    // The dominant drag direction decides whether the pager or the scroll view handles the gesture.
    private boolean onPagerTouch(ViewPager viewPager, View v, MotionEvent event) {
        // Unmasked action, so pointer-down and pointer-up events fall through to default.
        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // Example: down at (100,200) and a move to (110,260) give dx=10 and dy=60. Since
                // 60 > 10 and 60 > 30, the vertical branch runs. A tie, or both distances at 30 or
                // less, changes nothing.
                int differenceX = Math.abs((int) event.getRawX() - touchDownX);
                int differenceY = Math.abs((int) event.getRawY() - touchDownY);
                if (differenceY > differenceX && differenceY > scrollThreshold) {
                    viewPager.getParent().requestDisallowInterceptTouchEvent(false);
                    scrollView.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (differenceX > differenceY && differenceX > scrollThreshold) {
                    viewPager.getParent().requestDisallowInterceptTouchEvent(true);
                    scrollView.getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                touchDownX = (int) event.getRawX();
                touchDownY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // When the finger lifts, both parents may intercept again, ready for the next
                // gesture.
                scrollView.getParent().requestDisallowInterceptTouchEvent(false);
                viewPager.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        // Returning false lets the pager still handle every event, so paging works as usual.
        return false;
    }

    private boolean isNetworkAvailable() {
        // Checked again on each call, so every presenter request gets the current state.
        return networkConnectivityUtil.isNetworkAvailable(this);
    }

    private void setRefreshEnabled(boolean isEnabled) {
        // unbind in the view binding sets this field to null, so the check guards calls that come
        // after unbind.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(isEnabled);
        }
    }

    private String getBookingReference() {
        // Read from the launch intent on each call, never cached.
        return getIntent().getStringExtra("bookingReference");
    }

    private String getLastName() {
        return getIntent().getStringExtra("lastName");
    }


    /**
     * If no parent intent exists, nothing happens. Otherwise the extras naming the tab go to the
     * parent.
     */
    private void navigateUpToMyTrips() {
        Intent intent = getParentActivityIntent();
        if (intent != null) {
            intent.putExtra("foundationTab", MyTripsResources.ResourceIds.action_my_trips);
            intent.putExtra("defaultTabMyTrips", 1);
            navigateUpTo(intent);
        }
    }
}
