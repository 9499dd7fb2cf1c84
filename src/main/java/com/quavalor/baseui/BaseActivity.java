/*
 * Hosts every screen's layout inside a shared frame with a toolbar, an offline bar and a reusable
 * loading dialog. onCreate inflates the subclass layout from getLayoutResId into activity_base,
 * binds ButterKnife, builds the toolbar from the subclass hooks, then subscribes to the app-wide
 * offline stream. onResume checks connectivity directly and notifies the injected state handler.
 * onPause hides the loading dialog, and onDestroy disposes the offline subscription that the inner
 * observer saved. All three show methods reuse one dialog instance and dismiss any earlier display
 * before showing it again.
 */
package com.quavalor.baseui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;

import butterknife.ButterKnife;

import com.clarisite.mobile.GlassboxDisplayable;
import com.crashlytics.android.Crashlytics;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.loadingspinner.DynamicLoadingSpinnerType;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;
import com.quavalor.baseui.networkutils.ConnectivityStatusProvider;
import com.quavalor.baseui.networkutils.ConnectivitySubject;
import com.quavalor.baseui.widgets.SqOfflineBarView;
import com.quavalor.featureflag.AppFeatureFlag;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public abstract class BaseActivity extends AppCompatActivity implements GlassboxDisplayable {

    /**
     * Null-checked in onResume, so the activity still resumes when injection has not set it.
     */
    @Inject
    protected ActivityStateHandler activityStateHandler;

    @Inject
    public AppFeatureFlag appFeatureFlag;

    @Inject
    public SqLoadingDialogConfiguration sqLoadingDialogConfiguration;

    private Disposable compositeDisposable;

    /**
     * One dialog per activity, created with the activity and reused by every show and hide call.
     */
    private SqLoadingDialog sqLoadingDialog = SqLoadingDialog.newInstance();

    /**
     * Assigned in setupContentView; the show and hide offline-bar methods need onCreate to have
     * run first.
     */
    private SqOfflineBarView offlineBarView;

    /** The subclass layout (getLayoutResId) as placed in activity_base; subclasses bind to it. */
    private View childView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView must come first because setupContentView and setupToolbar look up
        // main_content and toolbar inside activity_base.
        setContentView(R.layout.activity_base);
        setupContentView();
        setupToolbar();

        // Subscribing last means offlineBarView is already assigned when emissions reach
        // OfflineObserver.onNext.
        subscribeOfflineObserver();
    }

    @Override
    protected void onResume() {
        super.onResume();

        Crashlytics.log("onResume of " + getClass().getName());

        // Reads the network state on every resume, so the bar is correct even if no stream
        // emission arrived while the activity was in the background.
        checkConnectivity();

        if (activityStateHandler != null) {
            activityStateHandler.startedActivity(BaseActivity.this);
        }
    }

    /**
     * With no feature flags injected, the seasonal spinner is switched off rather than left at the
     * dialog's own setting.
     */
    protected void setupSeasonalLoader(SqLoadingDialog sqLoadingDialog) {

        if (appFeatureFlag != null) {
            sqLoadingDialog.setSeasonalLoadingSpinner(appFeatureFlag.enableSeasonalLoadingSpinner());
        } else {
            sqLoadingDialog.setSeasonalLoadingSpinner(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        hideSqLoadingDialog();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Crashlytics.log("backPressed in " + getClass().getName());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // android.R.id.home is the toolbar button that setupToolbar enables for the back and close
        // options.
        if (item.getItemId() == android.R.id.home) {
            navigateUp();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Stops the offline stream from calling into this activity's views after it is destroyed.
        compositeDisposable.dispose();

        super.onDestroy();
    }

    /**
     * Subclasses override this to change what the home button does; by default the activity goes
     * to its parent in the same task.
     */
    protected void navigateUp() {
        NavUtils.navigateUpFromSameTask(this);
    }

    public void showSqLoadingDialog() {
        showSqLoadingDialog(true);
    }

    public void showSqLoadingDialog(DynamicLoadingSpinnerType loadingSpinnerType) {
        showSqLoadingDialog(true);
    }

    protected void showNonCancellableSqLoadingDialog() {
        showSqLoadingDialog(false);
    }

    /**
     * The order is: apply the seasonal flag, dismiss any current display, show, then set
     * cancelability on the shown dialog.
     */
    private void showSqLoadingDialog(Boolean isCancellable) {

        setupSeasonalLoader(sqLoadingDialog);
        hideSqLoadingDialog();
        sqLoadingDialog.show(this);
        sqLoadingDialog.setCancelable(isCancellable);
    }

    public void hideSqLoadingDialog() {
        // Skips dismissal when the dialog has no fragment manager. The state-loss variant lets
        // this run from onPause after state may already be saved.
        if (sqLoadingDialog.getFragmentManager() != null) {
            sqLoadingDialog.dismissAllowingStateLoss();
        }
    }

    @LayoutRes
    protected abstract int getLayoutResId();

    @StringRes
    protected abstract int getToolbarTitle();

    /**
     * Returns the inflated subclass layout; it is null until onCreate has run setupContentView.
     */
    protected View getChildView() {
        return childView;
    }

    @Override
    public String displayName() {
        // An empty name maps to null. The default "" gives null, and an override returning "Home"
        // gives "Home".
        return changeActivityNameTo().isEmpty() ? null : changeActivityNameTo();
    }

    protected String changeActivityNameTo() {
        return "";
    }

    /**
     * If either this or enableCloseButton returns true, setupToolbar shows the home button.
     */
    protected boolean enableBackButton() {
        return false;
    }

    protected boolean enableCloseButton() {
        return false;
    }

    protected void setupToolbarTitle(@StringRes int stringResId) {
        ActionBar actionBar = getSupportActionBar();

        // A resource id of 0 means no title, so the current title is kept; nothing happens without
        // an action bar.
        if (actionBar != null && stringResId != 0) {
            actionBar.setTitle(stringResId);
        }
    }

    protected void hideOfflineStatusBar() {
        offlineBarView.hide();
    }

    protected void showOfflineStatusBar() {
        offlineBarView.show();
    }

    private void subscribeOfflineObserver() {
        // observeOn the main thread because onNext shows and hides a view.
        ConnectivitySubject.Companion.isAppOffline()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OfflineObserver());
    }

    private void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            // The close option reuses the home-as-up slot and only swaps its icon below.
            actionBar.setDisplayHomeAsUpEnabled(enableBackButton() || enableCloseButton());
            if (getToolbarTitle() > 0) {
                actionBar.setTitle(getString(getToolbarTitle()));
            } else {
                // No title (0, or -1 as the screens without one give) clears whatever label the
                // action bar would show by default.
                actionBar.setTitle(null);
            }

            if (enableCloseButton()) {
                actionBar.setHomeAsUpIndicator(R.drawable.ic_close);
            }
        }
    }

    private void setupContentView() {
        LinearLayout viewGroup = findViewById(R.id.main_content);

        // Inflated without a parent, then added using main_content's own layout params rather than
        // any from the child's root.
        childView = View.inflate(this, getLayoutResId(), null);
        viewGroup.addView(childView, viewGroup.getLayoutParams());

        // Binding after the child is added lets subclass @BindView fields resolve views from
        // getLayoutResId.
        ButterKnife.bind(this);

        offlineBarView = this.findViewById(R.id.offline_bar_main);
    }

    private void checkConnectivity() {
        if (ConnectivityStatusProvider.Companion.isNetworkAvailable(this)) {
            hideOfflineStatusBar();
        } else {
            showOfflineStatusBar();
        }
    }

    /**
     * Saves the subscription for onDestroy and turns each emission into a bar state: true shows
     * the offline bar and false hides it.
     */
    private class OfflineObserver implements Observer<Boolean> {
        @Override
        public void onSubscribe(Disposable disposable) {
            compositeDisposable = disposable;
        }

        @Override
        public void onNext(Boolean offline) {
            if (offline) {
                showOfflineStatusBar();
            } else {
                hideOfflineStatusBar();
            }
        }

        @Override
        public void onError(Throwable throwable) {
        }

        @Override
        public void onComplete() {
        }
    }
}
