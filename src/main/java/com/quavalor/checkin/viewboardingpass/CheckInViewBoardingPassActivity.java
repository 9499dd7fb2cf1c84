/*
 * Hosts a swipeable pager of boarding-pass cards for one booking and routes user actions to a
 * presenter. Three static starters put the booking reference into the intent, together with either
 * a segment index or the passes themselves from the check-in flow. Private getters read these back
 * with defaults. onCreate wires up the presenter and adapter, then either shows the passed-in
 * passes or asks the presenter to fetch them. The presenter calls back through the contract
 * methods, and pull-to-refresh repeats the same choice between the two sources.
 */
package com.quavalor.checkin.viewboardingpass;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.crashlytics.android.Crashlytics;
import com.quavalor.R;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.baseui.widgets.SqViewPager;
import com.quavalor.checkin.boardingpassdetails.CheckInBoardingPassDetailsActivity;
import com.quavalor.msl.checkin.boardingpass.BoardingPass;
import com.quavalor.msl.checkin.boardingpass.CheckInViewBoardingPassForGoogleWalletResponse;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckInViewBoardingPassActivity extends BaseActivity implements BoardingPassView.MoreDetailsListener, BoardingPassView.SaveToGoogleWalletListener,
        CheckInViewBoardingPassContract.View {

    @BindView(R.id.boarding_pass_view_pager) SqViewPager viewPager;
    @BindView(R.id.boarding_pass_view_pager_indicator) View pageIndicator;
    @BindView(R.id.view_boarding_pass_swipe_to_refresh) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.view_boarding_pass_last_updated) TextView lastUpdated;

    @Inject BoardingPassPagerAdapter boardingPassAdapter;
    @Inject CheckInViewBoardingPassPresenter boardingPassPresenter;
    @Inject NetworkConnectivityUtil networkConnectivityUtil;
    @Inject AlertDialogFactory alertDialogFactory;

    /**
     * Puts no save-to-wallet extra, so shouldShowSaveToWallet falls back to true.
     */
    public static void startInstance(Context context, String bookingReference, int segmentIndex) {
        Intent intent = new Intent(context, CheckInViewBoardingPassActivity.class);
        intent.putExtra("bookingRef", bookingReference);
        intent.putExtra("segmentIndex", segmentIndex);
        context.startActivity(intent);
    }

    /**
     * Same as startInstance, but lets the caller hide the wallet button by passing false.
     */
    public static void startInstanceWithSaveToWallet(Context context, String bookingReference, int segmentIndex, boolean shouldShowSaveToWallet) {
        Intent intent = new Intent(context, CheckInViewBoardingPassActivity.class);
        intent.putExtra("bookingRef", bookingReference);
        intent.putExtra("segmentIndex", segmentIndex);
        intent.putExtra("isShowSaveToWallet", shouldShowSaveToWallet);
        context.startActivity(intent);
    }

    /**
     * The passes are copied into an ArrayList because the intent extra takes one. No segment index
     * is put, so getSegmentIndex returns 0 on this path.
     */
    public static void startInstanceFromCheckIn(Context context, String bookingReference, List<BoardingPass> boardingPasses) {
        Intent intent = new Intent(context, CheckInViewBoardingPassActivity.class);
        intent.putExtra("bookingRef", bookingReference);
        intent.putParcelableArrayListExtra("boardingPasses", new ArrayList<>(boardingPasses));
        intent.putExtra("fromCheckInFlow", true);
        context.startActivity(intent);
    }

    private String getBookingRef() {
        return getIntent().getStringExtra("bookingRef");
    }

    /**
     * Defaults to 0 when the extra is absent.
     */
    private int getSegmentIndex() {
        return getIntent().getIntExtra("segmentIndex", 0);
    }

    /**
     * Defaults to true; the card still hides the button when its feature flag is off.
     */
    private boolean shouldShowSaveToWallet() {
        return getIntent().getBooleanExtra("isShowSaveToWallet", true);
    }

    private List<BoardingPass> getBoardingPasses() {
        return getIntent().getParcelableArrayListExtra("boardingPasses");
    }

    /**
     * Decides between using the intent's passes and fetching them, both in onCreate and on
     * refresh.
     */
    private boolean isFromCheckInFlow() {
        return getIntent().getBooleanExtra("fromCheckInFlow", false);
    }

    @Override protected boolean enableBackButton() {
        return true;
    }

    @Override protected int getToolbarTitle() {
        return R.string.view_boarding_pass_page_title;
    }

    @Override protected void navigateUp() {
        this.onBackPressed();
    }

    @Override protected int getLayoutResId() {
        return R.layout.activity_check_in_view_boarding_pass;
    }

    /**
     * setView comes before loadBoardingPasses so the presenter has a view to call back into. The
     * adapter's listeners are set before any passes reach it.
     */
    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        }
        boardingPassPresenter.setView(this);
        boardingPassPresenter.loadBoardingPasses(getBookingRef(), getSegmentIndex());
        boardingPassAdapter.setMoreDetailsClickedCallback(this);
        boardingPassAdapter.setOnSaveToGoogleWalletClicked(this);
        setSwipeToRefresh();
        // On the check-in path the passes are shown straight from the intent, without a request.
        if (isFromCheckInFlow()) {
            showBoardingPasses(getBoardingPasses());
        } else {
            // Network availability is read here and passed to the presenter as a flag.
            boardingPassPresenter.requestCheckInBoardingPasses(networkConnectivityUtil.isNetworkAvailable(this), getBookingRef(), getSegmentIndex());
        }
    }

    private void setSwipeToRefresh() {
        swipeRefreshLayout.setColorSchemeResources(R.color.sia_blue);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.white);
        // A pull calls reloadBoardingPasses, which repeats onCreate's choice of source.
        swipeRefreshLayout.setOnRefreshListener(this::reloadBoardingPasses);
    }

    @Override public void showLoadingSpinner() {
        swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Wallet requests use a loading dialog instead of the pull-to-refresh indicator.
     */
    @Override public void showWalletLoading() {
        showSqLoadingDialog();
    }

    @Override public void hideLoadingSpinner() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override public void hideWalletLoading() {
        hideSqLoadingDialog();
    }

    @Override public void openBoardingPassDetails(BoardingPass boardingPass) {
        CheckInBoardingPassDetailsActivity.start(this, boardingPass);
    }

    /**
     * Expects at least one pass, because the last-updated time comes from the first pass's
     * generated time. The adapter receives the passes and the wallet visibility before it is
     * attached to the pager. A new page-change listener is added on each call.
     */
    @Override public void showBoardingPasses(List<BoardingPass> boardingPasses) {
        boardingPassAdapter.setBoardingPasses(boardingPasses);
        boardingPassAdapter.setSaveToGoogleWalletVisible(shouldShowSaveToWallet());
        boardingPassPresenter.loadLastUpdated(boardingPasses.get(0).getGeneratedDateTime());
        updatePageIndicator(boardingPasses.size());
        viewPager.setAdapter(boardingPassAdapter);
        boardingPassAdapter.notifyDataSetChanged();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Only the scroll state is used; this callback and onPageSelected do nothing.
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override public void onPageSelected(int position) {

            }

            @Override public void onPageScrollStateChanged(int state) {
                // Pull-to-refresh is only allowed while the pager is idle
                setSwipeToRefreshEnabled(state == ViewPager.SCROLL_STATE_IDLE);
            }
        });
    }

    /**
     * Delegates the tapped card's pass to the presenter.
     */
    @Override public void onSaveToGoogleWallet(BoardingPass boardingPass) {
        boardingPassPresenter.saveToGoogleWallet(boardingPass);
    }

    @Override public void showError() {
        alertDialogFactory.getOkDialog(
                this,
                R.string.trip_details_boarding_pass_error_popup_title,
                R.string.trip_details_boarding_pass_error_popup
        ).show();
    }

    /**
     * Stops the refresh indicator and tells the presenter the view is paused.
     */
    @Override protected void onPause() {
        super.onPause();
        hideLoadingSpinner();
        boardingPassPresenter.onViewPaused();
    }

    /**
     * Appends the response's JWT to the Google Pay save URL and opens it with an ACTION_VIEW
     * intent.
     */
    @Override public void showGoogleWalletPass(CheckInViewBoardingPassForGoogleWalletResponse response) {
        String url = "https://pay.google.com/gp/v/save/" + response.getJwtToken();
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override public void showLastUpdated(String lastUpdatedTime) {
        lastUpdated.setText(getString(R.string.view_boarding_pass_last_updated, lastUpdatedTime));
    }

    @Override public void showErrorDialog(String title, String message) {
        alertDialogFactory.getOkDialog(this, title, message).show();
    }

    /**
     * Only records the throwable in Crashlytics; nothing is shown to the user.
     */
    @Override public void showMismatchError(Throwable t) {
        Crashlytics.logException(t);
    }

    @Override public void showGatewayTimeoutError() {
        alertDialogFactory.getOkDialog(
                this,
                R.string.view_boarding_pass_google_pay_save_to_phone_error_title,
                R.string.view_boarding_pass_google_pay_save_to_phone_error_message
        ).show();
    }

    /**
     * The check-in path sends the intent's original passes to checkInBoardingPasses. The other
     * path fetches by booking reference and segment index, as onCreate does.
     */
    private void reloadBoardingPasses() {
        if (isFromCheckInFlow()) {
            boardingPassPresenter.checkInBoardingPasses(networkConnectivityUtil.isNetworkAvailable(this), getBookingRef(), getBoardingPasses());
        } else {
            boardingPassPresenter.requestCheckInBoardingPasses(networkConnectivityUtil.isNetworkAvailable(this), getBookingRef(), getSegmentIndex());
        }
    }

    /**
     * One pass hides the indicator; two or more show it.
     */
    private void updatePageIndicator(int boardingPassSize) {
        if (boardingPassSize >= 2) {
            pageIndicator.setVisibility(View.VISIBLE);
        } else {
            pageIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when the refresh layout field is null.
     */
    private void setSwipeToRefreshEnabled(boolean enabled) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(enabled);
        }
    }
}
