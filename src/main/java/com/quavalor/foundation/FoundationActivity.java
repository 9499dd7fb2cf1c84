package com.quavalor.foundation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.core.app.NavUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindColor;
import butterknife.BindView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.neolane.android.v1.Neolane;
import com.neolane.android.v1.NeolaneAsyncRunner;
import com.neolane.android.v1.NeolaneException;
import com.quavalor.baseui.insider.InsiderActionType;
import com.quavalor.R;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.baseui.branchdeeplink.BranchDeepLinkNavigationHelper;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.widgets.SqOfflineBarView;
import com.quavalor.booking.flightsearch.FlightSearchFragment;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.flightstatus.FlightStatusFragment;
import com.quavalor.foundation.home.ContextualHomeFragment;
import com.quavalor.foundation.home.HomeFragment;
import com.quavalor.moremenu.MoreMenuFragment;
import com.quavalor.mytrips.contextualjourney.MyTripsContextualJourneyFragment;
import com.quavalor.mytrips.contextualjourney.MyTripsContextualJourneyFragmentV2;
import com.quavalor.parallel.LauncherActivityPushSubscriptionCallback;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Bottom-navigation host. Each tab's fragment stays in the fragment manager under its tag and is
 * swapped by attach/detach, not recreated.
 */
public class FoundationActivity extends BaseActivity implements FoundationContract.View, HasSupportFragmentInjector {

    public static final String SHORTCUTS = "shortcuts";

    public static final String SHORTCUT_SEARCH = "search";
    public static final String SHORTCUT_FLIGHT_STATUS = "flightstatus";
    public static final String SHORTCUT_MY_TRIPS = "mytrips";

    /**
     * Only the presence of this key in saved state matters, not its value.
     */
    private static final String FORCE_FETCH_UNREAD_MESSAGE_COUNT = "FORCE_FETCH_UNREAD_MESSAGE_COUNT";

    /**
     * -1 means no tab is shown yet, so the first showFragmentForItem call never short-circuits.
     */
    @IdRes
    private int currentItemId = -1;

    @BindView(R.id.foundation_bottom_navigation)
    BottomNavigationView bottomNavigationView;

    @BindView(R.id.offline_bar_main)
    SqOfflineBarView offlineBarView;

    @BindColor(R.color.home_toolbar_background)
    int colorHomeToolbarBackground;
    @BindColor(R.color.toolbar_background)
    int colorToolbarBackground;

    @Inject
    FoundationContract.Presenter presenter;
    @Inject
    AlertDialogFactory alertDialogFactory;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    FirebaseLogProvider firebaseLogProvider;
    @Inject
    CheckInFeatureFlag checkInFeatureFlag;
    @Inject
    BranchDeepLinkNavigationHelper branchDeeplinkNavigationHelper;
    @Inject
    ActivityStateHandler stateHandler;
    @Inject
    LauncherActivityPushSubscriptionCallback launcherActivityPushSubscriptionCallback;

    private View badge;

    /**
     * One-shot sub-tab index for My Trips. It is copied into that fragment's arguments and reset
     * to 0 once used.
     */
    int defaultTabMyTrips;

    /**
     * -1 means "no tab requested", so the activity falls back to its default tab choice.
     */
    public static void startInstance(Context context, int menuId) {
        Intent starter = new Intent(context, FoundationActivity.class);
        if (menuId != -1) {
            starter.putExtra("foundationTab", menuId);
        }
        context.startActivity(starter);
    }

    public static void startInstance(Context context, boolean goToMyTrips,  boolean clearTop) {
        Intent starter = new Intent(context, FoundationActivity.class);
        if (goToMyTrips) {
            starter.putExtra("foundationTab", R.id.action_my_trips);
        }
        if (clearTop) {
            starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(starter);
    }

    /**
     * Opens a tab from outside a screen (the Insider SDK hands the application context), so the
     * activity starts in a task of its own.
     */
    public static void startInstanceForInsider(Context context, int menuId) {
        context.startActivity(newTaskIntent(context, menuId));
    }

    /**
     * As above; the action type rides along as the "insiderActionType" extra.
     */
    public static void startInstanceForInsider(Context context, int menuId, InsiderActionType insiderActionType) {
        context.startActivity(newTaskIntent(context, menuId).putExtra("insiderActionType", insiderActionType));
    }

    /**
     * Opens the flight search tab for a flight recommender link, kept as the
     * "flightRecommenderDeeplink" extra.
     */
    public static void startInstanceForFlightRecommender(Context context, String flightRecommenderDeeplink) {
        context.startActivity(newTaskIntent(context, R.id.action_search).putExtra("flightRecommenderDeeplink", flightRecommenderDeeplink));
    }

    private static Intent newTaskIntent(Context context, int menuId) {
        return new Intent(context, FoundationActivity.class)
                .putExtra("foundationTab", menuId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void navigateUpTo(Activity activity) {
        Intent upIntent = new Intent(activity, FoundationActivity.class);
        NavUtils.navigateUpTo(activity, upIntent);
    }

    /**
     * The tab is read in onNewIntent if an existing instance receives this intent, or in
     * showBottomTab if a new one is created.
     */
    public static void navigateUpTo(Activity activity, int menuId) {
        Intent upIntent = new Intent(activity, FoundationActivity.class);
        upIntent.putExtra("foundationTab", menuId);
        NavUtils.navigateUpTo(activity, upIntent);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate because restored fragments ask
        // supportFragmentInjector for injection during that call.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        // After recreation the fragment manager restores the tab fragments itself, so the initial
        // tab is only chosen on a fresh start.
        if (savedInstanceState == null) {
            showHomeBottomTab();
        }

        // Runs after the home default and can replace it. The "foundationTab" extra still takes
        // precedence inside showBottomTab.
        setupShortcutAction();
        setupBottomNavigationView();
        presenter.setView(this);

        presenter.subscribeUnreadInboxCount();

        trackingOpenAdobeNotification();

        presenter.handleBranchDeeplink();

    }

    private void trackingOpenAdobeNotification() {
        // These extras identify a tracked push-notification open, and nothing is sent unless both
        // are present. Integer.valueOf throws NumberFormatException for a non-numeric message id.
        String deliveryId = getIntent().getStringExtra("_dId");
        String messageId = getIntent().getStringExtra("_mId");

        if (deliveryId != null && messageId != null) {
            Neolane neolaneSDK = Neolane.getInstance();
            NeolaneAsyncRunner neolaneAsyncRunner = new NeolaneAsyncRunner(neolaneSDK);
            // The result is ignored; all three callbacks are empty.
            neolaneAsyncRunner.notifyOpening(Integer.valueOf(messageId), deliveryId, new NeolaneAsyncRunner.RequestListener() {
                @Override
                public void onComplete(String response, Object state) {
                }

                @Override
                public void onIOException(IOException e, Object state) {
                }

                @Override
                public void onNeolaneException(NeolaneException e, Object state) {
                }
            });
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This key is always written in onSaveInstanceState, so any restore re-fetches the unread
        // count.
        if (savedInstanceState != null && savedInstanceState.containsKey(FORCE_FETCH_UNREAD_MESSAGE_COUNT)) {
            presenter.fetchUnreadInboxCount();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(FORCE_FETCH_UNREAD_MESSAGE_COUNT, true);
        super.onSaveInstanceState(outState);
    }

    private void setupShortcutAction() {
        if (isShortcutAction(SHORTCUT_SEARCH)) {
            showBottomTab(R.id.action_search);
        } else if (isShortcutAction(SHORTCUT_FLIGHT_STATUS)) {
            showBottomTab(R.id.action_flight_status);
        } else if (isShortcutAction(SHORTCUT_MY_TRIPS)) {
            showBottomTab(R.id.action_my_trips);
        }
    }

    private boolean isShortcutAction(String shortcut) {
        return getIntent() != null && shortcut.equals(getIntent().getStringExtra(SHORTCUTS));
    }

    private void showBottomTab(@IdRes int menuId) {
        // A "foundationTab" extra on the launch intent overrides the requested tab. For example,
        // an extra of action_my_trips turns showHomeBottomTab into My Trips.
        int openTabMenuId = getIntent().getIntExtra("foundationTab", menuId);
        showFragmentForItem(openTabMenuId);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The count is only refreshed when this activity is the one on top, as reported by
        // stateHandler.
        if (isFoundationActivityOnTop()) {
            presenter.fetchUnreadInboxCount();
        }
    }

    public boolean isFoundationActivityOnTop() {
        return stateHandler != null &&
            stateHandler.getTopActivity() != null &&
                stateHandler.getTopActivity().equalsIgnoreCase(this.getClass().getSimpleName());
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroyView();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // -1 means the new intent asks for no tab change.
        int openTabMenuId = intent.getIntExtra("foundationTab", -1);

        if (checkInFeatureFlag.enableRefactorMyTrips()) {
            defaultTabMyTrips = intent.getIntExtra("defaultTabMyTrips", 0);
        } else {
            defaultTabMyTrips = intent.getIntExtra("defaultTabMyTrips", 0);
        }

        if (openTabMenuId != -1) {
            showFragmentForItem(openTabMenuId);
        }

        presenter.handleBranchDeeplink();
    }

    @Override
    protected void onResume() {
        super.onResume();
        launcherActivityPushSubscriptionCallback.onActivityResumed(this);
    }

    @Override
    public void onBackPressed() {
        if (isFinishing()) {
            return;
        }

        // Back from any other tab returns to home, and only back from home leaves the activity.
        if (currentItemId != R.id.action_home) {
            showFragmentForItem(R.id.action_home);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        launcherActivityPushSubscriptionCallback.onActivityPaused();
    }

    @Override
    public void showOfflineStatusBar() {
        // Posting waits until the bottom bar is laid out, so getHeight is the measured height and
        // not 0.
        bottomNavigationView.post(() -> {
            offlineBarView.setMarginBottom(bottomNavigationView.getHeight());
            super.showOfflineStatusBar();
        });
    }

    @Override
    public void onInboxEmpty() {
        setUnreadBadge(0);
    }

    @Override
    public void onInboxItemAvailable(int unreadCount) {
        setUnreadBadge(unreadCount);
    }

    @Override
    public void navigateToFareDealDeepLinkFlow(String cityCode, String cityName, String fareKey) {
        Bundle bundle = new Bundle();
        bundle.putString("origin_airport_code", cityCode);
        bundle.putString("origin_city_name", cityName);
        bundle.putString("to_city_name", fareKey);

        FoundationOverflowActivity.startInstance(FoundationActivity.this, bundle,OverflowMenu.FARE_DEALS);
    }

    @Override
    public void showMoreMenuBottomTab() {
        showBottomTab(R.id.action_more);
    }

    @Override
    public void showHomeBottomTab() {
        showBottomTab(R.id.action_home);
    }

    @Override
    public void showMyTripsBottomTab() {
        showBottomTab(R.id.action_my_trips);
    }

    public void navigateUpToFlightSearch(Bundle arguments) {
        showFragmentForItem(R.id.action_search, arguments);
    }

    private void setupBottomNavigationView() {
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            trackFirebaseBottomNavigationAction(item);
            showFragmentForItem(item.getItemId());
            return true;
        });
    }

    private void trackFirebaseBottomNavigationAction(MenuItem item) {
        if (item.getItemId() == currentItemId) {
            return;
        }

        switch (item.getItemId()) {
            case R.id.action_home:
                firebaseLogProvider.logEvent("nav_homepage");
                break;
            case R.id.action_search:
                firebaseLogProvider.logEvent("nav_search_flights");
                break;
            case R.id.action_my_trips:
                firebaseLogProvider.logEvent("nav_my_trips");
                break;
            case R.id.action_flight_status:
                firebaseLogProvider.logEvent("nav_flight_status");
                break;
            default:
        }
    }

    private void showFragmentForItem(@IdRes int menuId) {
        showFragmentForItem(menuId, null);
    }

    private void showFragmentForItem(@IdRes int menuId, Bundle arguments) {
        // Reselecting the current tab does nothing except discard any pending My Trips sub-tab.
        if (menuId == this.currentItemId) {
            defaultTabMyTrips = 0;
            return;
        }

        String fragmentTag = findTagForItem(menuId);
        // This must run before the fragment is created or reattached, because it consumes
        // defaultTabMyTrips into the arguments.
        arguments = getMyTripsBundleIfNeeded(fragmentTag, arguments);

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment myTripsFragment = fragmentManager.findFragmentByTag(fragmentTag);
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (myTripsFragment == null) {
            myTripsFragment = initializeFragmentForItem(menuId);
            myTripsFragment.setArguments(arguments);
            transaction.add(R.id.foundation_fragment_container, myTripsFragment, fragmentTag);
        } else {
            // Fragment.setArguments throws once the fragment's state is saved. New arguments are
            // therefore only applied to a detached tab, and otherwise the earlier arguments stay.
            if (!myTripsFragment.isStateSaved() && !myTripsFragment.isAdded()) {
                myTripsFragment.setArguments(arguments);
            }
            transaction.attach(myTripsFragment);
        }

        if (menuId == R.id.action_home) {
            setToolbarBackgroundColor(colorHomeToolbarBackground);
        } else {
            setToolbarBackgroundColor(colorToolbarBackground);
        }

        // The primary navigation fragment is the tab currently shown. Detaching it keeps it in the
        // manager so it can be reattached later.
        Fragment previousFragment = fragmentManager.getPrimaryNavigationFragment();

        if (previousFragment != null && previousFragment.getTag() != null
                && !previousFragment.getTag().equals(fragmentTag)) {
            transaction.detach(previousFragment);
        }

        transaction.setPrimaryNavigationFragment(myTripsFragment);
        // Commit now so the tag lookup and primary fragment are current on the next call. Allowing
        // state loss lets tab switches happen after state is saved, at the cost of possibly losing
        // that transaction on restore.
        transaction.setReorderingAllowed(true);
        transaction.commitNowAllowingStateLoss();

        // currentItemId is set before setSelectedItemId. The listener that call triggers then sees
        // the same id, so it neither logs again nor re-enters the tab switch.
        currentItemId = menuId;
        bottomNavigationView.setSelectedItemId(currentItemId);
    }

    /**
     * Always adds a "defaultTabMyTrips" value for the My Trips variant chosen by the flag,
     * creating a Bundle when none was given. Other tabs get their arguments back unchanged.
     */
    private Bundle getMyTripsBundleIfNeeded(String fragmentTag, Bundle arguments) {
        if (checkInFeatureFlag.enableRefactorMyTrips()) {
            if (MyTripsContextualJourneyFragmentV2.Companion.getTAG().equals(fragmentTag)) {
                arguments = arguments != null ? arguments : new Bundle();
                arguments.putInt("defaultTabMyTrips", defaultTabMyTrips);
                defaultTabMyTrips = 0;
            }
        } else {
            if (MyTripsContextualJourneyFragment.TAG.equals(fragmentTag)) {
                arguments = arguments != null ? arguments : new Bundle();
                arguments.putInt("defaultTabMyTrips", defaultTabMyTrips);
                defaultTabMyTrips = 0;
            }
        }

        return arguments;
    }

    /**
     * Must follow the same flag choices as findTagForItem, or a fragment would be stored under
     * another variant's tag. Unknown ids throw.
     */
    private Fragment initializeFragmentForItem(@IdRes int menuId) {
        switch (menuId) {
            case R.id.action_home:
                if (appFeatureFlag.enableContextualHome()) {
                    return ContextualHomeFragment.newInstance();
                }
                return HomeFragment.Companion.newInstance();
            case R.id.action_search:
                return FlightSearchFragment.createInstance();
            case R.id.action_flight_status:
                return FlightStatusFragment.newInstance();
            case R.id.action_my_trips:
                if (checkInFeatureFlag.enableRefactorMyTrips()) {
                    return MyTripsContextualJourneyFragmentV2.Companion.newInstance();
                } else {
                    return MyTripsContextualJourneyFragment.newInstance();
                }
            case R.id.action_more:
                return MoreMenuFragment.newInstance();
            default:
                throw new IllegalStateException("Unknown Menu Id " + menuId + " for bottom navigation");
        }
    }

    /**
     * Unknown menu ids throw IllegalStateException instead of returning a null tag.
     */
    private String findTagForItem(@IdRes int menuId) {
        switch (menuId) {
            case R.id.action_home:
                if (appFeatureFlag.enableContextualHome()) {
                    return ContextualHomeFragment.TAG;
                }
                return HomeFragment.Companion.getTAG();
            case R.id.action_search:
                return FlightSearchFragment.TAG;
            case R.id.action_flight_status:
                return FlightStatusFragment.TAG;
            case R.id.action_my_trips:
                if (checkInFeatureFlag.enableRefactorMyTrips()) {
                    return MyTripsContextualJourneyFragmentV2.Companion.getTAG();
                } else {
                    return MyTripsContextualJourneyFragment.TAG;
                }
            case R.id.action_more:
                return MoreMenuFragment.TAG;
            default:
                throw new IllegalStateException("Unknown Menu Id " + menuId + " for bottom navigation");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_foundation;
    }

    @Override
    public int getToolbarTitle() {
        return 0;
    }

    private void setToolbarBackgroundColor(@ColorInt int color) {
        findViewById(R.id.toolbar_container).setBackgroundColor(color);
    }

    private void setUnreadBadge(int unreadCount) {
        BottomNavigationMenuView menu = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        // The badge is attached by position to the fifth bottom-navigation item, so reordering the
        // menu moves it.
        BottomNavigationItemView itemView = (BottomNavigationItemView) menu.getChildAt(4);

        // At most one dot is ever added. A count above 0 shows it, and 0 or less removes it.
        if (unreadCount > 0) {
            if (badge == null) {
                badge = LayoutInflater.from(this).inflate(R.layout.red_dot_layout, menu, false);
                itemView.addView(badge);
            }
        } else {
            if (badge != null) {
                itemView.removeView(badge);
                badge = null;
            }
        }
    }
}
