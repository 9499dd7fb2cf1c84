/*
 * Hosts one SeatSelectionFragment per flight segment in a single container and tracks the shown
 * segment in segmentPosition. startInstance packs the seat map data, starting segment and request
 * code into the intent. onCreate injects, hands the data to the presenter, and loads the starting
 * segment only on a fresh launch. Segments after the first go on the back stack, so back walks to
 * earlier segments, but onBackPressed first checks the presenter's loading and leave-popup state.
 * The request code also serves as the check-in summary flag.
 */
package com.quavalor.seatmap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quavalor.baseui.BaseActivity;
import com.quavalor.seatmap.emergencyexit.EmergencyExitWarningFragment;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.List;

import javax.inject.Inject;

public class SeatSelectionActivity extends BaseActivity implements HasSupportFragmentInjector {

    private static final String FRAGMENT_TAG = "Seat_";
    private static final String STATE_SEGMENT_POSITION = "state_segment_position";
    /**
     * Being static, this value is shared by every instance of the activity in the process;
     * onSaveInstanceState stores it so a recreated process gets it back.
     */
    private static int segmentPosition;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    SeatSelectionActivityContract.Presenter presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_seatmap;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getToolbarTitle() {
        return 0;
    }

    @Override
    protected void navigateUp() {
        onBackPressed();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    public static void startInstance(Activity activity, SeatMapData seatMapData, int segmentPosition, int requestCode) {
        Intent intent = new Intent(activity, SeatSelectionActivity.class);

        intent.putExtra(IntentExtras.SEATMAP_DATA, seatMapData);
        intent.putExtra(IntentExtras.SEGMENT_POSITION, segmentPosition);
        intent.putExtra(IntentExtras.REQUEST_CODE, requestCode);

        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so presenter and fragmentInjector are set before
        // fragments restored during super.onCreate request injection.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        SeatMapData seatMapData = getSeatMapData();
        presenter.processSeatMapData(seatMapData);
        // On recreation the FragmentManager restores the fragments itself, so only the index is
        // restored; loading again would add a second fragment. A missing key keeps the current
        // static value.
        if (savedInstanceState == null) {
            loadSelectionFragment(seatMapData, getSegmentPosition());
        } else {
            segmentPosition = savedInstanceState.getInt(STATE_SEGMENT_POSITION, segmentPosition);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_SEGMENT_POSITION, segmentPosition);
    }

    @Override
    protected void onDestroy() {
        presenter.clearData();
        super.onDestroy();
    }

    public void loadSelectionFragment(SeatMapData seatMapData, int segment) {
        segmentPosition = segment;
        // The tag is "Seat_" plus the index, for example "Seat_2", and onBackPressed rebuilds it
        // the same way to find the current page.
        String fragmentTag = FRAGMENT_TAG + segmentPosition;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        SeatSelectionFragment seatSelectionFragment = SeatSelectionFragment.newInstance(seatMapData, segmentPosition);

        fragmentTransaction.replace(R.id.seat_selection_container, seatSelectionFragment, fragmentTag);

        // Only segments after the first are put on the back stack, so popping returns to the
        // previous segment and the first segment has no entry to pop.
        if (segmentPosition > 0) {
            fragmentTransaction.addToBackStack(fragmentTag);
        }

        fragmentTransaction.commit();
    }

    private int getSegmentPosition() {
        return getIntent().getIntExtra(IntentExtras.SEGMENT_POSITION, 0);
    }

    @Override
    public void onBackPressed() {
        // On the emergency exit warning screen, default back handling pops it without changing
        // segmentPosition.
        if (isLastFragmentEmergencyExitWarningFragment()) {
            super.onBackPressed();
            return;
        }

        String fragmentTag = FRAGMENT_TAG + segmentPosition;
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);

        // During pull-to-refresh, back only shows a loading alert and stays on the page; the cast
        // assumes the tagged fragment exists.
        if (presenter.isPullToRefreshClicked()) {
            ((SeatSelectionFragment) fragment).showLoadingAlertText();
        } else if (presenter.isBgLoading() && segmentPosition > 0) {
            // While background loading is running on a segment after the first, back shows a
            // loading dialog and records the back press instead of leaving.
            showSqLoadingDialog();
            presenter.setUserBackClicked();
        } else if (segmentPosition >= 0) {
            // On the first segment, back shows a leave confirmation, hands off to the fragment for
            // the optimization page, or goes back through goToPreviousSegment. The last option
            // moves the index from 0 to -1 and uses default back with an empty back stack.
            if (segmentPosition == 0 && fragment != null && fragment.isVisible()) {
                if (presenter.shouldShowLeavePopup(isCheckInSummaryFlow())) {
                    ((SeatSelectionFragment) fragment).showLeaveConfirmationDialog(segmentPosition);
                } else if (presenter.isOptimizationPage(isCheckInSummaryFlow())) {
                    ((SeatSelectionFragment) fragment).handleLeaveConfirmation();
                } else {
                    goToPreviousSegment();
                }
            } else {
                // On a later segment, this updates the home icon, pops the back stack, and
                // decrements the index, for example from 2 to 1, so the next lookup uses "Seat_1".
                // If the fragment is missing or hidden, back does nothing.
                if (fragment != null && fragment.isVisible()) {
                    ((SeatSelectionFragment) fragment).setHomeIconOnBackPressed(segmentPosition);
                    super.onBackPressed();
                    segmentPosition--;
                }
            }
        } else {
            // A negative index falls through to default back handling.
            super.onBackPressed();
        }
    }

    private boolean isLastFragmentEmergencyExitWarningFragment() {
        List<Fragment> allFragments = getSupportFragmentManager().getFragments();
        // Looks only at the most recently listed fragment, so at least one fragment must be
        // attached here.
        if (allFragments.get(allFragments.size() - 1) instanceof EmergencyExitWarningFragment) {
            return true;
        }
        return false;
    }

    public void loadEmergencyExitWarningFragment() {
        // The tag becomes "Seat_EmergencyExitWarningFragment". The warning is always added to the
        // back stack, so back returns to the seat page underneath.
        String fragmentTag = FRAGMENT_TAG + EmergencyExitWarningFragment.class.getSimpleName();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        EmergencyExitWarningFragment emergencyExitWarningFragment = EmergencyExitWarningFragment.newInstance();

        fragmentTransaction.replace(R.id.seat_selection_container, emergencyExitWarningFragment, fragmentTag);
        fragmentTransaction.addToBackStack(fragmentTag);
        fragmentTransaction.commit();
    }

    public void goToPreviousSegment() {
        // The index is decremented before popping, so it already names the segment that the pop
        // reveals.
        segmentPosition--;
        super.onBackPressed();
    }

    private boolean isCheckInSummaryFlow() {
        // If the extra is absent, the default 111 makes the flow count as not check-in summary.
        // Only 569 turns the flag on.
        return getIntent().getIntExtra(IntentExtras.REQUEST_CODE, RequestCodes.REVIEW_BOOKING_REQUEST_CODE_SEAT_MAP) == RequestCodes.CHECKIN_SUMMARY_REQUEST_CODE_SEAT_MAP;
    }

    private SeatMapData getSeatMapData() {
        // Returns null if the intent was not started through startInstance.
        return getIntent().getParcelableExtra(IntentExtras.SEATMAP_DATA);
    }

    public static class IntentExtras {
        public static final String SEATMAP_DATA = "seatmap_data";
        public static final String SEGMENT_POSITION = "SEGMENT_POSITION";
        public static final String REQUEST_CODE = "REQUEST_CODE";
    }

    public static class RequestCodes {
        public static final int REVIEW_BOOKING_REQUEST_CODE_SEAT_MAP = 111;
        public static final int CHECKIN_SUMMARY_REQUEST_CODE_SEAT_MAP = 569;
    }

}
