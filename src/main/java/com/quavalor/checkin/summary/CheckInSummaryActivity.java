/*
 * Hosts the check-in summary screen: a two-page pager with tabs for the not-checked-in and
 * checked-in passenger lists, driven by an injected presenter. Intent extras set by the static
 * start methods configure the first page's fragment and the tab choice. The presenter pushes
 * segment counts back through showFlightSegments, which refreshes the pages and picks a tab.
 * Results from the screens this activity launches come back through onActivityResult, which either
 * calls the presenter or switches pages.
 */
package com.quavalor.checkin.summary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.app.NavUtils;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.quavalor.R;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.checkin.SessionGuardActivity;
import com.quavalor.checkin.cancel.CheckInCancelConfirmActivity;
import com.quavalor.checkin.completed.CheckInCompletedActivity;
import com.quavalor.checkin.summary.notcheckedin.CheckInSummaryNotCheckedInFragment;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.seatmap.SeatSelectedData;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.List;

import javax.inject.Inject;

public class CheckInSummaryActivity extends SessionGuardActivity implements CheckInSummaryContract.CheckInSummaryView, CheckInSummaryNotCheckedInFragment.OnCheckInSuccessfulCallback, HasSupportFragmentInjector {

    /**
     * None of the start methods below set this extra. When it is present, showFlightSegments uses
     * it once to select a tab and then removes it.
     */
    private static final String GO_TO_TAB_PARAM_NAME = "goToTab";
    /**
     * Boolean extra set by startWithErrorFlag; hasErrorFlag reads it with a default of false.
     */
    private static final String EST_ERROR_FLAG = "estaErrorFlag";
    /**
     * Boolean extra set by startForAdcUpdate; initialize passes it to the pager adapter for the
     * first-page fragment.
     */
    private static final String UPDATE_ADC_FLAG = "updateForAdcRequired";
    private static final String TAB_CHECKEDIN = "CHECKEDIN";

    /**
     * The injected fields are package-private so the members injector in this package can assign
     * them directly.
     */
    @Inject
    CheckInSummaryContract.CheckInSummaryPresenter presenter;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    AlertDialogFactory alertDialogFactory;
    @BindView(R.id.checkin_summary_view_pager)
    ViewPager viewPager;
    @BindView(R.id.checkin_summary_tab_view)
    TabLayout tabLayout;

    public static void startInstance(Context context) {
        Intent intent = new Intent(context, CheckInSummaryActivity.class);
        context.startActivity(intent);
    }

    /**
     * Each start method builds a fresh intent, and each launch sets at most one of the two boolean
     * flags.
     */
    public static void startForAdcUpdate(Context context) {
        Intent intent = new Intent(context, CheckInSummaryActivity.class);
        intent.putExtra(UPDATE_ADC_FLAG, true);
        context.startActivity(intent);
    }

    public static void startWithErrorFlag(Context context, boolean updateEstaErrorFlag) {
        Intent intent = new Intent(context, CheckInSummaryActivity.class);
        intent.putExtra(EST_ERROR_FLAG, updateEstaErrorFlag);
        context.startActivity(intent);
    }

    @Override
    public void setUpContent() {
        // The presenter and the other injected fields stay null until this runs, and initialize
        // dereferences the presenter.
        AndroidInjection.inject(this);
    }

    @Override
    public void initialize(@Nullable Bundle savedInstanceState) {
        CheckInSummaryPagerAdapter adapter = new CheckInSummaryPagerAdapter(this, getSupportFragmentManager());
        // The flag is set before setAdapter so that page 0's fragment is created with it.
        adapter.setUpdateForAdcRequired(isAdcUpdateRequired());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // The presenter is attached only after the pager and tabs are wired, so any view callback
        // it makes finds the adapter in place.
        presenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onViewResumed();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onViewPaused();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void showFlightSegments(List<FlightSegment> flightSegments, int numberOfNotCheckedInPassenger, int numberOfCheckedInPassenger) {
        CheckInSummaryPagerAdapter adapter = (CheckInSummaryPagerAdapter) viewPager.getAdapter();
        if (adapter != null) {
            // The refresh happens before any tab switch, so the selection applies to the refreshed
            // pages.
            adapter.notifyDataSetChanged();
        }
        // An explicit goToTab extra takes priority: CHECKEDIN selects page 1 and any other value
        // selects page 0. The extra is then removed, so later refreshes fall through to the
        // count-based rule.
        if (getGoToTab() != null) {
            if (getGoToTab().equals(TAB_CHECKEDIN)) {
                viewPager.setCurrentItem(1);
            } else {
                viewPager.setCurrentItem(0);
            }
            getIntent().removeExtra(GO_TO_TAB_PARAM_NAME);
        } else if (numberOfCheckedInPassenger == 0 || (hasErrorFlag() && numberOfNotCheckedInPassenger > 0)) {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void showCheckedInTab() {
        viewPager.setCurrentItem(1);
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
    public void showGenericError() {
        alertDialogFactory.getGenericErrorDialog(this).show();
    }

    @Override
    public void showOkDialog(String title, String message) {
        alertDialogFactory.getOkDialog(this, title, message).show();
    }

    @Override
    public void onProceedRequested() {
        // Request code 301 routes the completed screen's result back to
        // presenter.onCheckInCompletedResult in onActivityResult.
        CheckInCompletedActivity.start(this, 301);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so cancelled results and unlisted request codes
        // change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 301:
                    presenter.onCheckInCompletedResult();
                    break;
                case 302:
                    viewPager.setCurrentItem(0);
                    CheckInCancelConfirmActivity.startInstance(this);
                    break;
                case 303:
                case 304:
                    viewPager.setCurrentItem(0);
                    break;
                case 569:
                    // Code 569 reads the SEAT_SELECTED_DATA extra from data without a null check,
                    // so the returning activity must supply a result intent.
                    SeatSelectedData seatSelectedData = data.getParcelableExtra("SEAT_SELECTED_DATA");
                    presenter.onSeatSelected(seatSelectedData);
                    break;
            }
        }
    }

    private boolean hasErrorFlag() {
        return getIntent().getBooleanExtra(EST_ERROR_FLAG, false);
    }

    private boolean isAdcUpdateRequired() {
        return getIntent().getBooleanExtra(UPDATE_ADC_FLAG, false);
    }

    private String getGoToTab() {
        return getIntent().getStringExtra(GO_TO_TAB_PARAM_NAME);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, navigates up to the parent activity declared for this
        // one.
        NavUtils.navigateUpFromSameTask(this);
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_check_in_summary;
    }

    @Override
    public int getToolbarTitle() {
        return R.string.checkin_summary_page_title;
    }
}
