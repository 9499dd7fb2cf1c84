/*
 * Shows the user's trips either as a two-page pager, with a next-trip view on page 0 and a trip
 * list on page 1, or as an empty state with an add-trip button. The injected presenter drives it.
 * The fragment attaches itself in onViewCreated and asks for a reload on each resume, on
 * pull-to-refresh, after fingerprint results and after a confirmed removal. The presenter answers
 * through the show and hide methods. showTripListing rebuilds the pager from scratch every time,
 * so two fields carry state across rebuilds: defaultTab, the page to reopen, and currentPageIndex,
 * which is read from the old next-trip view and handed to the new one.
 */
package com.quavalor.mytrips.contextualjourney;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.quavalor.base.login.BaseLoginFragment;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.baseui.DateHelper;
import com.quavalor.baseui.ViewPagerAdapter;
import com.quavalor.baseui.helper.TextViewHelper;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity;
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment;
import com.quavalor.mytrips.CheckInNavigator;
import com.quavalor.mytrips.MyTripsResources;
import com.quavalor.mytrips.TripNavigator;
import com.quavalor.mytrips.addtrip.MyTripsAddTripActivity;
import com.quavalor.mytrips.TripDetailsNavigator;
import com.quavalor.mytrips.details.MyTripsTripDetailsPagerItemViewHolder;
import com.quavalor.mytrips.details.MyTripsTripDetailsViewModel;
import com.quavalor.mytrips.details.SegmentViewModel;
import com.quavalor.mytrips.listing.MyTripsListingItemViewHolder;
import com.quavalor.mytrips.listing.MyTripsListingViewModel;
import com.quavalor.mytrips.MyTripsMoreMenuLauncher;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;
import com.quavalor.support.preferences.SettingsPreferencesStore;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the view for both presenter contracts and as the e-library, KrisWorld and remove
 * listener for the pager items, which is why it is passed as this into both page views.
 */
public class MyTripsContextualJourneyFragment extends BaseLoginFragment implements
        ContextualJourneyCallbacks.ContextualJourneyView,
        MyTripsContextualJourneyContract.ContextualJourneyView,
        MyTripsTripDetailsPagerItemViewHolder.ELibraryListener,
        MyTripsTripDetailsPagerItemViewHolder.KrisWorldListener,
        MyTripsListingItemViewHolder.RemoveListener {

    public static final String TAG = MyTripsContextualJourneyFragment.class.getName();

    private final String OUTPUT_FORMAT = "HH:mm, d MMM yyyy";
    private final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";

    /**
     * Filled by MyTripsContextualJourneyFragment_ViewBinding from the layout named in
     * getLayoutResId, and set back to null when that binding's unbind runs.
     */
    @BindView(MyTripsResources.ResourceIds.my_trips_contextual_journey_view_pager) ViewPager viewPager;
    @BindView(MyTripsResources.ResourceIds.my_trips_contextual_journey_tab_view) TabLayout tabLayout;
    @BindView(MyTripsResources.ResourceIds.my_trips_contextual_journey_empty_layout) LinearLayout myTripsContextualJourneyEmptyLayout;
    @BindView(MyTripsResources.ResourceIds.my_trips_listing_empty_state_last_updated) TextView emptyStateLastUpdated;

    @BindView(MyTripsResources.ResourceIds.my_trips_contextual_journey_listing_list) LinearLayout myTripsContextualJourneyListing;
    @BindView(MyTripsResources.ResourceIds.my_trips_empty_state_title) TextView myTripsEmptyStateTitle;
    @BindView(MyTripsResources.ResourceIds.my_trips_empty_state_subtitle) TextView myTripsEmptyStateSubtitle;
    @BindView(MyTripsResources.ResourceIds.my_trips_contextual_journey_add_trip_floating_button) FloatingActionButton myTripsContextualJourneyAddTripFloatingButton;
    @BindView(MyTripsResources.ResourceIds.my_trips_contextual_journey_swipe_to_refresh) SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Set in onAttach. In showTripListing, nextTripPresenter, nextTripDetailsHelper,
     * nextTripNavigator, tripListingHelper, alertDialogFactory and networkConnectivityUtil go to
     * the next-trip view, while tripListingPresenter, dateHelper and tripListingDataHelper go to
     * the trip-list view. eLibraryHelper serves both the e-library and KrisWorld buttons; follow
     * the types rather than the names when tracing them.
     */
    @Inject MyTripsContextualJourneyContract.ContextualJourneyPresenter presenter;
    @Inject MyTripsContextualJourneyTripListAdapter tripListingPresenter;
    @Inject ContextualJourneyAdapter nextTripPresenter;
    @Inject CheckInNavigator nextTripDetailsHelper;
    @Inject TripNavigator nextTripNavigator;
    @Inject ContextualJourneyNextTripContract.Presenter tripListingHelper;
    @Inject MyTripsMoreMenuLauncher eLibraryHelper;
    @Inject DateHelper dateHelper;
    @Inject AlertDialogFactory alertDialogFactory;
    @Inject NetworkConnectivityUtil networkConnectivityUtil;
    @Inject TripDetailsNavigator tripListingDataHelper;
    @Inject SettingsPreferencesStore settingsPreferencesStore;

    /**
     * Inner page of the next-trip view to restore on the next rebuild. It is set to -1 on view
     * creation and when pager page 0 is selected, and to -2 when page 1 is selected. -2 is a
     * marker that updateCurrentPageIndex turns back into -1 instead of reading the view.
     */
    private int currentPageIndex;

    /**
     * Kept so that showTripListing can remove the previous listener before adding a new one;
     * otherwise every rebuild would stack another listener on the same pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public static MyTripsContextualJourneyFragment newInstance() {
        return new MyTripsContextualJourneyFragment();
    }

    /**
     * Pager page to open, 0 for the next trip and 1 for the list. It comes from the
     * defaultTabMyTrips argument, which proceedToAddTrip sets to 1, and from page selection; 0
     * also counts as no explicit choice in showTripListing.
     */
    int defaultTab = 0;

    @Override protected int getLayoutResId() {
        return MyTripsResources.Layout2.fragment_my_trips_contextual_journey;
    }

    @Override protected int getToolbarTitle() {
        return MyTripsResources.Strings2.main_tab_my_trips;
    }

    @Override
    public void onAttach(final Context context) {
        // Injection runs before super.onAttach, so the @Inject fields are set before anything
        // later in the lifecycle uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    protected int getLoginCode() {
        return 301;
    }

    @Override
    protected int getIdMenu() {
        return MyTripsResources.Menu2.my_trips_listing_toolbar_menu;
    }

    @Override
    protected int getIdMenuItem() {
        return MyTripsResources.ResourceIds.my_trips_toolbar_menu_avatar;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached here, before onResume issues the first load, so the presenter has a view to
        // call back.
        this.presenter.attachView(this);
        setHasOptionsMenu(true);
        // A freshly created view starts with no remembered inner page.
        currentPageIndex = -1;
        swipeRefreshLayout.setColorSchemeResources(MyTripsResources.ColorRes.sia_blue);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(MyTripsResources.ColorRes.white);
        // Network availability is checked at the moment the user pulls, not when the listener is
        // created.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.loadTripsWithSpinner(isNetworkAvailable()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Captures the inner page of the current next-trip view before the reload rebuilds the
        // pager.
        updateCurrentPageIndex();
        if (getArguments() != null) {
            // Arguments are read once and then cleared, so a later resume does not reapply the
            // tab. For example, after proceedToAddTrip stores 1, the next resume sets defaultTab
            // to 1 and the rebuilt pager opens on the list. A missing key gives 0.
            defaultTab = getArguments().getInt("defaultTabMyTrips");
            setArguments(null);
        }
        this.presenter.loadTripsForRefresh(isNetworkAvailable());
    }

    @Override
    public void onPause() {
        this.presenter.onViewPaused();
        super.onPause();
    }

    @Override
    public void onRequestFailed() {
        // Stops both the pull-to-refresh spinner and the loading dialog, whichever one the request
        // showed.
        swipeRefreshLayout.setRefreshing(false);
        hideSqLoadingDialog();
    }

    @Override
    public void showLoadingSpinner() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoadingSpinner() {
        // The binding nulls this field on unbind, so the spinner is touched only while it is
        // bound; the dialog is hidden either way.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        hideSqLoadingDialog();
    }

    /**
     * Rebuilds the pager on every call: a fresh adapter and two new page views are made from the
     * given data, then the chosen page and a single page-change listener are restored.
     */
    @Override
    public void showTripListing(final List<MyTripsListingViewModel> tripListingViewModels,
                                final MyTripsTripDetailsViewModel nextTripViewModel,
                                final List<SegmentViewModel> segments,
                                final String lastUpdatedNextTrip,
                                final String lastUpdatedTripList) {
        myTripsContextualJourneyEmptyLayout.setVisibility(View.GONE);
        myTripsContextualJourneyListing.setVisibility(View.VISIBLE);
        myTripsContextualJourneyAddTripFloatingButton.hide();

        final ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter();
        // currentPageIndex is passed in so the new next-trip view can reopen the inner page the
        // old one was showing.
        final MyTripsContextualJourneyNextTripView nextTripView = new MyTripsContextualJourneyNextTripView((BaseActivity) getActivity(),
                nextTripViewModel, segments, nextTripPresenter, nextTripDetailsHelper, nextTripNavigator, alertDialogFactory,
                networkConnectivityUtil, tripListingHelper, this, this, lastUpdatedNextTrip, currentPageIndex);
        final MyTripsContextualJourneyTripListView tripListView = new MyTripsContextualJourneyTripListView(getActivity(), tripListingViewModels,
                tripListingPresenter, this, lastUpdatedTripList, dateHelper, tripListingDataHelper);

        // Page order matters here: onPageSelected treats position 0 as the next trip, and
        // updateCurrentPageIndex reads the view at position 0.
        viewPagerAdapter.addView(nextTripView, 0);
        viewPagerAdapter.addView(tripListView, 1);
        // With no explicit tab, the page the old adapter was showing is kept, which is why it is
        // read before the new adapter is set. For example, defaultTab 0 with the old pager on item
        // 1 gives defaultTab 1.
        if (defaultTab == 0) {
            defaultTab = viewPager.getCurrentItem();
        }
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setCurrentItem(defaultTab);
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                // Any page other than 0 is the list. Swiping to the list sets defaultTab to 1 and
                // currentPageIndex to -2, so the next updateCurrentPageIndex resets to -1 without
                // reading the next-trip view. Swiping back sets 0 and -1.
                if (position != 0) {
                    defaultTab = 1;
                    setCurrentPageIndex(-2);
                } else {
                    defaultTab = 0;
                    setCurrentPageIndex(-1);
                }
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void showEmptyState(final boolean isLoggedIn, final String lastUpdated) {
        // The logged-in flag chooses the text; the non-logged-in subtitle gets a link that starts
        // login through onNoTripsLoginClicked.
        if (isLoggedIn) {
            myTripsEmptyStateTitle.setText(getResources().getString(MyTripsResources.Strings2.trip_listing_no_trips_logged_in_title));
            myTripsEmptyStateSubtitle.setText(getResources().getString(MyTripsResources.Strings2.trip_listing_no_trips_logged_in_subtitle));
        } else {
            myTripsEmptyStateTitle.setText(getResources().getString(MyTripsResources.Strings2.trip_listing_no_trips_non_logged_in_title));
            TextViewHelper.Companion.addLinkToTextView(getActivity(), myTripsEmptyStateSubtitle, MyTripsResources.Strings2.trip_listing_no_trips_non_logged_in_subtitle,
                    MyTripsResources.Strings2.trip_listing_no_trips_non_logged_in_subtitle_website_link, this::onNoTripsLoginClicked);
        }
        // The timestamp is converted to device time before display; with an empty lastUpdated the
        // label keeps its previous text.
        if (!lastUpdated.isEmpty()) {
            final String lastUpdatedTimeInDeviceTime = dateHelper.getLastUpdatedTimeInDeviceTime(lastUpdated);
            emptyStateLastUpdated.setText(getString(MyTripsResources.Strings2.trip_listing_last_updated_time, lastUpdatedTimeInDeviceTime));
        }
        // With the pages dropped, updateCurrentPageIndex finds no ViewPagerAdapter and leaves
        // currentPageIndex unchanged until a listing is shown again.
        viewPager.setAdapter(null);
        myTripsContextualJourneyEmptyLayout.setVisibility(View.VISIBLE);
        myTripsContextualJourneyListing.setVisibility(View.GONE);
        // The add-trip button is shown only in the empty state; showTripListing hides it.
        myTripsContextualJourneyAddTripFloatingButton.show();
    }

    private void onNoTripsLoginClicked() {
        // Starts login the same way as tapping the toolbar avatar.
        baseLoginPresenter.onOptionsMenuAvatarItemClicked();
    }

    @Override
    public void showTimeoutError() {
        alertDialogFactory.getOkDialog(getActivity(),
                MyTripsResources.Strings2.trip_listing_timeout_error_title,
                MyTripsResources.Strings2.trip_listing_timeout_error_subtitle)
                .show();
    }

    @Override
    public void showErrorDialog(final String title, final String subtitle) {
        alertDialogFactory.getOkDialog(getActivity(), title, subtitle)
                .show();
    }

    @Override
    public void showRemoveTripFailure() {
        alertDialogFactory.getOkDialog(getContext(), MyTripsResources.Strings2.trip_listing_remove_trip_failure_popup)
                .show();
    }

    @Override
    public void showGenericError() {
        alertDialogFactory.getGenericErrorDialog(getActivity()).show();
    }

    @Override
    public void showNoLoadingIndicator() {
        // Stopping every loading indicator is the same work as the failure path.
        onRequestFailed();
    }

    @Override
    public void setRefreshing(final boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showLoginScreen() {
        startKrisFlyerLogin();
    }

    /**
     * A trip that could not be removed, or whose removal gave no list back.
     */
    @Override
    public void showEmptyTrips() {
        showRemoveTripFailure();
    }

    @Override
    public void showRefreshStatus(final boolean hasValidToken, final String lastUpdatedTime) {
        // A refresh status is shown as the empty state, with hasValidToken choosing the logged-in
        // or non-logged-in text.
        showEmptyState(hasValidToken, lastUpdatedTime);
    }

    @Override
    public void showFingerprintDialog() {
        // Success and failure both reload the trips; the login option opens the KrisFlyer login
        // screen instead.
        FingerprintDialogFragment.Companion.showWithLoginOption(requireActivity(),
                this::onFingerprintSuccess,
                this::startKrisFlyerLogin,
                this::onFingerprintFailure);
    }

    private void onFingerprintSuccess(final DialogInterface dialogInterface) {
        this.presenter.loadTripsForRefresh(isNetworkAvailable());
    }

    private void startKrisFlyerLogin() {
        KrisFlyerLoginActivity.startInstance(requireActivity());
    }

    private void onFingerprintFailure(final DialogInterface dialogInterface) {
        this.presenter.loadTripsForRefresh(isNetworkAvailable());
    }

    @Override
    public void onLoginStateChanged(final boolean isLoggedIn) {
        updateLoginAvatar(isLoggedIn);
    }

    @Override
    public void refreshTrips() {
        this.presenter.loadTripsForRefresh(isNetworkAvailable());
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // On a successful result the activity's options menu is invalidated so the toolbar
            // menu is built again.
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void onDestroyView() {
        // The adapter is removed while the viewPager field is still bound, releasing the page
        // views built in showTripListing along with the view.
        viewPager.setAdapter(null);
        super.onDestroyView();
    }

    @OnClick(MyTripsResources.ResourceIds.my_trips_contextual_journey_add_trip_floating_button)
    public void proceedToAddTrip() {
        // These arguments replace any existing ones and are read in onResume when the user
        // returns, so the list page opens.
        Bundle bundle = new Bundle();
        bundle.putInt("defaultTabMyTrips", 1);
        this.setArguments(bundle);
        MyTripsAddTripActivity.startInstance(getActivity());
    }

    @Override
    public void remove(final int position, final String firstName, final String lastName, final String bookReference) {
        // Removal is deferred to this listener, which is handed to the confirmation dialog below.
        final DialogInterface.OnClickListener removeTripclickListener = (dialog, which) ->
                removeTrip(firstName, lastName, bookReference, dialog, which);

        alertDialogFactory.getAlertDialog(getContext(),
                MyTripsResources.Strings2.trip_listing_menu_dropdown_remove_trip_popup_title,
                MyTripsResources.Strings2.trip_listing_menu_dropdown_remove_trip_popup_subtitle,
                MyTripsResources.Strings2.remove,
                MyTripsResources.Strings2.back,
                removeTripclickListener)
                .show();
    }

    private void removeTrip(
            final String firstName,
            final String lastName,
            final String bookReference,
            final DialogInterface dialogInterface,
            final int which) {
        // Saves the inner page before the presenter's response can rebuild the pager; the dialog
        // arguments are not used.
        updateCurrentPageIndex();
        boolean networkAvailable = isNetworkAvailable();
        presenter.loadTripByBookingReference(firstName, lastName, bookReference, networkAvailable);
    }

    @Override
    public void showPinLogin() {
        // Only a verified fingerprint triggers a reload here.
        FingerprintDialogFragment.Companion.show(getActivity(), this::onFingerprintVerified);
    }

    private void onFingerprintVerified(final DialogInterface dialogInterface) {
        this.presenter.loadTripsForRefresh(isNetworkAvailable());
    }

    @Override
    public void onELibraryButtonClicked() {
        // The e-library and KrisWorld buttons both go through eLibraryHelper: this one passes an
        // explicit null second argument, the other uses the single-argument launch.
        eLibraryHelper.launch(this.getActivity(), null);
    }

    @Override
    public void onKrisWorldConnectToSeatClicked() {
        eLibraryHelper.launch(this.getActivity());
    }

    private boolean isNetworkAvailable() {
        return networkConnectivityUtil.isNetworkAvailable(getContext());
    }

    /**
     * A value of -2 means the list page was last selected, so it resets to -1 without reading
     * anything. Otherwise, when the pager holds a ViewPagerAdapter whose page 0 is the next-trip
     * view, that view's own page index is copied. With no such adapter, the value stays as it is.
     */
    private void updateCurrentPageIndex() {
        if (currentPageIndex != -2) {
            final PagerAdapter viewPagerAdapter = viewPager.getAdapter();
            if (viewPagerAdapter instanceof ViewPagerAdapter) {
                final View nextTripView = ((ViewPagerAdapter) viewPagerAdapter).getViewPagerViewAtPos(0);
                if (nextTripView instanceof MyTripsContextualJourneyNextTripView) {
                    currentPageIndex = ((MyTripsContextualJourneyNextTripView) nextTripView).getCurrentPageIndex();
                }
            }
        } else {
            currentPageIndex = -1;
        }
    }

    private void setCurrentPageIndex(final int index) {
        currentPageIndex = index;
    }
}
