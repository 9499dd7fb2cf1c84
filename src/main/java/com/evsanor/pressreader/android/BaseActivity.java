/*
 * Serves as the shared base for the app's screens, keeping the display awake for a user-chosen
 * period after the last touch or key press and adding a few cross-screen behaviours. Each
 * interaction stores a timestamp and sets the window's keep-screen-on flag, and a Runnable posted
 * on the shared handler clears the flag once that period has passed. The same base records the
 * class of the most recently resumed activity and asks before downloading large files when a
 * mobile network exists. It also applies the day/night theme, brackets start and stop with Session
 * and license timestamps, and finishes on an ExitEvent.
 */
package com.evsanor.pressreader.android;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.evsanor.pressreader.android.core.CheckLicenseHelper;
import com.evsanor.pressreader.android.core.HandlerHolder;
import com.evsanor.pressreader.android.core.NetworkConnectionManager;
import com.evsanor.pressreader.android.core.Session;
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration;
import com.evsanor.pressreader.android.core.configuration.UserSettings;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryCatalog;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.rx.RxBus;
import com.evsanor.pressreader.android.view.ListPopupWindowEx;
import com.evsanor.pressreader.android.view.listview.CommonListItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class BaseActivity extends AppCompatActivity {
    /**
     * Written on every activity resume in the app, including activities that are not BaseActivity
     * subclasses, so it holds the last resumed class; every live BaseActivity registers a callback
     * that writes the same value.
     */
    public static Class topActivityClass;

    /**
     * Mirrors the last state passed to setScreenOn, which lets setScreenOn skip repeated calls
     * with the same value.
     */
    private boolean mIsScreenOn;
    /**
     * Time of the last touch or key press, and the start of the sleep countdown.
     */
    private long mClickOnScreenTime = System.currentTimeMillis();
    private boolean mInPause;
    /**
     * Removes its own pending posts and then either turns the screen flag off or posts itself
     * again for the remaining time. For example, with a 5-minute period and the last touch 3
     * minutes ago, it re-posts after 2 minutes. Math.abs makes a clock moved backwards count as
     * elapsed time too. When the period is 0 it does nothing.
     */
    private Runnable mScreenChecker = new Runnable() {

        @Override
        public void run() {
            if (!isFinishing()) {
                if (getLockScreenTimeMilliseconds() > 0) {
                    HandlerHolder.getHandler().removeCallbacks(mScreenChecker);

                    if (Math.abs(System.currentTimeMillis() - mClickOnScreenTime) >= getLockScreenTimeMilliseconds()) {
                        setScreenOn(false);
                    } else {
                        HandlerHolder.getHandler().postDelayed(mScreenChecker, getSleepCheckDelay());
                    }
                }
            }
        }
    };
    private Dialog mLargeFileDownloadDialog;
    private Disposable sdkExitAppReceiver;

    /**
     * One listener is registered per instance, and it unregisters itself when this activity is
     * destroyed so it does not outlive it.
     */
    private void addLifecycleCallbacks () {
        getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivityClass = activity.getClass();
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }


            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Destruction of other activities leaves this listener in place.
                if(activity == BaseActivity.this) {
                    getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
    }

    /**
     * Returns 0 unless a subclass opts in through isSupportsLockScreen, and 0 disables the
     * countdown path everywhere.
     */
    private long getLockScreenTimeMilliseconds() {
        return isSupportsLockScreen() ? ServiceLocator.getInstance().getUserSettings().getPostponeSleep() : 0;
    }

    /**
     * Remaining time until sleep, at least 1 ms. For example, with the last click at 1000, a 60000
     * ms period and the time now 30000, the result is 31000. Once the time has passed, the floor
     * makes the checker run almost immediately.
     */
    private long getSleepCheckDelay() {
        long delay = mClickOnScreenTime + getLockScreenTimeMilliseconds() - System.currentTimeMillis();
        return Math.max(TimeUnit.MILLISECONDS.toMillis(1), delay);
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);

        // The action bar is null for themes without one, so only the window title changes then.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(titleId);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    /**
     * Clears the flag and any pending checker before re-applying them, so a fresh countdown always
     * starts. With forced wake lock no checker is posted, so the screen stays on until pause.
     */
    private void setScreenOn(boolean isOn) {
        if (isOn == mIsScreenOn) {
            return;
        }

        mIsScreenOn = isOn;

        HandlerHolder.getHandler().removeCallbacks(mScreenChecker);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (isOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            if (!ServiceLocator.getInstance().getAppConfiguration().getSdkSettings().getForceWakeLock()) {
                HandlerHolder.getHandler().postDelayed(mScreenChecker, getSleepCheckDelay());
            }
        }
    }

    protected boolean isSupportsLockScreen() {
        return false;
    }

    /**
     * Returns true only when the dialog is actually shown; each early return leaves the decision
     * to the public wrapper, which then runs the action at once.
     */
    private boolean showLargeFileDownloadDialogInternal(final Runnable runnable, final MyLibraryItem item) {
        if (isFinishing() || mInPause || item == null) {
            return false;
        }

        // A dialog already on screen makes this return false, and the wrapper then runs the new
        // action without asking.
        if (mLargeFileDownloadDialog != null && mLargeFileDownloadDialog.isShowing()) {
            return false;
        }

        if (mLargeFileDownloadDialog != null) {
            mLargeFileDownloadDialog.dismiss();
            mLargeFileDownloadDialog = null;
        }

        if (ServiceLocator.getInstance().getAppConfiguration().getAppMode().isOfflineMode()) {
            return false;
        }

        //check if there is no mobile internet
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // The result is null when the device has no mobile network of this type, and then no
        // dialog is needed.
        NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (info == null) {
            return false;
        }

        // Skipped when the user turned the warning off or this item was already allowed to use
        // mobile data.
        if (!ServiceLocator.getInstance().getUserSettings().needDisplayLargeFileDownloading() || item.isAllowMobileInternetDownload()) {
            return false;
        }

        //show dialog
        ContextThemeWrapper context = new ContextThemeWrapper(this, R.style.Theme_Pressreader);
        View content = LayoutInflater.from(context).inflate(R.layout.download_using_wifi_only, null);
        final CheckBox checkBox = content.findViewById(R.id.checkbox);
        // The checkbox starts from the current Wi-Fi-only setting.
        checkBox.setChecked(ServiceLocator.getInstance().getUserSettings().isWifiOnly());

        mLargeFileDownloadDialog = new AlertDialog.Builder(context, R.style.Theme_Pressreader_Info_Dialog_Alert)
                .setTitle(R.string.downloading_large_file)
                .setView(content)
                .setNegativeButton(R.string.btn_cancel, (dialogInterface, i) -> {
                    // Cancel stops an active download only if the item lacks mobile permission and
                    // the network settings call for pausing.
                    if (!item.isAllowMobileInternetDownload() && NetworkConnectionManager.needPauseItemDueNetworkSettings() && item.isDownloading()) {
                        item.stopDownloading();
                    }
                })
                .setPositiveButton(R.string.proceed, (dialog, i) -> {
                    // Compared before saving, so the shelf is rebuilt only when the Wi-Fi-only
                    // choice really changed.
                    boolean needRebuildShelf = checkBox.isChecked() != ServiceLocator.getInstance().getUserSettings().isWifiOnly();
                    ServiceLocator.getInstance().getUserSettings().setWifiOnly(checkBox.isChecked());
                    item.setAllowMobileInternetDownload(true);

                    if (needRebuildShelf) {
                        RxBus.getDefault().postEvent(new MyLibraryCatalog.MyLibraryEvent());
                    }

                    // Errors from the action are logged and reported rather than thrown out of the
                    // click handler.
                    if (runnable != null) {
                        try {
                            runnable.run();
                        } catch (Throwable e) {
                            Timber.e(e);
                            ServiceLocator.getInstance().getCrashReportService().sendHandledException(e);
                        }
                    }
                })
                .create();

        mLargeFileDownloadDialog.show();

        return true;
    }

    private void updateClickTime() {
        mClickOnScreenTime = System.currentTimeMillis();
        // Restarts the countdown; when the screen is already on, setScreenOn's early return leaves
        // the pending checker in place, and that checker re-posts itself for the remaining time.
        setScreenOn(getLockScreenTimeMilliseconds() > 0 || ServiceLocator.getInstance().getAppConfiguration().getSdkSettings().getForceWakeLock());
    }

    public void splashPopupsFinished(boolean needShowPopup) {

    }

    public void addSettingsPopup(final ListPopupWindowEx popupWindow, List<CommonListItem> items) {
        // The sleep entry appears only on lock-screen-capable screens without forced wake lock,
        // where the setting has an effect.
        if (!isSupportsLockScreen() || ServiceLocator.getInstance().getAppConfiguration().getSdkSettings().getForceWakeLock()) {
            return;
        }

        CommonListItem item = new CommonListItem(0, R.drawable.am_sleep,
                getString(R.string.postpone_sleep), null, false, (view, clickedItem, pos) -> {

            popupWindow.dismiss();

            AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.Theme_Pressreader_Info_Dialog_Alert);
            dialog.setTitle(R.string.postpone_sleep);
            dialog.setSingleChoiceItems(ServiceLocator.getInstance().getUserSettings().getPostponeValues(), ServiceLocator.getInstance().getUserSettings().getPostponeSleepIndex(), (dialogInterface, which) -> {
                dialogInterface.dismiss();
                // The chosen index is used for both the label list and POSTPONE_SLEEP_VALUES, so
                // the two must stay in the same order.
                ServiceLocator.getInstance().getUserSettings().setPostponeSleep(UserSettings.POSTPONE_SLEEP_VALUES[which]);
                updateClickTime();
                // Turning off and then on again gets past setScreenOn's same-state return, so the
                // checker is re-posted using the new period. If the new period is 0, the screen
                // stays off.
                setScreenOn(false);
                setScreenOn(getLockScreenTimeMilliseconds() > 0);
            });
            dialog.setNegativeButton(R.string.btn_cancel, (dialogInterface, which) -> dialogInterface.dismiss());
            dialog.create().show();
        });
        // The counter shows the label of the current choice.
        item.setCounter("" + ServiceLocator.getInstance().getUserSettings().getPostponeValues()[ServiceLocator.getInstance().getUserSettings().getPostponeSleepIndex()]);
        items.add(item);
    }

    /**
     * When no dialog is shown, the action runs now; otherwise it runs only if the user taps
     * Proceed.
     */
    public boolean showLargeFileDownloadDialog(final Runnable runnable, final MyLibraryItem item) {
        boolean isShowing = showLargeFileDownloadDialogInternal(runnable, item);

        if (!isShowing && runnable != null) {
            try {
                runnable.run();
            } catch (Throwable e) {
                Timber.e(e);
                ServiceLocator.getInstance().getCrashReportService().sendHandledException(e);
            }
        }

        return isShowing;
    }

    protected void applyTheme() {
        setTheme(R.style.Theme_Pressreader_Base_DayNight);

        // Compared with enum ordinals; any other stored value follows the system setting.
        int themeSelected = ServiceLocator.getInstance().getUserSettings().getThemeSelected();
        if (themeSelected == UserSettings.ThemeValues.LIGHT.ordinal()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        } else if (themeSelected == UserSettings.ThemeValues.DARK.ordinal()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    protected boolean forcePortraitMode() {
        // Phones are locked to portrait and tablets rotate freely; subclasses may override this.
        return !GlobalConfiguration.isTablet();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called before any getInstance call in this class, so every later lookup has an instance.
        ServiceLocator.initInstance(getApplicationContext());

        addLifecycleCallbacks();

        if (forcePortraitMode()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Subscribes only when the SDK shows an exit button; onDestroy disposes the subscription.
        if (ServiceLocator.getInstance().getAppConfiguration().getSdkSettings().getShowExitButton()) {
            sdkExitAppReceiver = RxBus
                    .getDefault()
                    .observerFor(ExitEvent.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(event -> {
                        if (!isFinishing()) {
                            finish();
                        }
                    });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch counts as interaction, whether or not a view consumes it.
        updateClickTime();

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        updateClickTime();

        // An IllegalStateException from the framework is logged and the key is reported as
        // unhandled.
        try {
            return super.onKeyDown(keyCode, event);
        } catch (IllegalStateException e) {
            Timber.e(e);
        }

        return false;
    }

    @Override
    protected void onStart() {
        // Session starts before super.onStart and stops after super.onStop, so both calls wrap the
        // visible lifetime.
        Session.get().start();
        CheckLicenseHelper.snapshotlastTimeUsed(this);

        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();

        CheckLicenseHelper.snapshotlastTimeUsed(this);

        Session.get().stop();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Cleared so the download dialog may be shown again.
        mInPause = false;

        ServiceLocator.getInstance().getServiceReachability().check();
        supportInvalidateOptionsMenu();

        // The click time is not reset here, so the countdown still runs from the last interaction;
        // if that time has already passed, the checker fires after 1 ms and turns the flag off.
        setScreenOn(getLockScreenTimeMilliseconds() > 0 || ServiceLocator.getInstance().getAppConfiguration().getSdkSettings().getForceWakeLock());
    }

    @Override
    protected void onPause() {
        // Removes the flag and the pending checker while the screen is hidden.
        setScreenOn(false);

        mInPause = true;

        // Dismissed here so the dialog window does not outlive the paused screen.
        if (mLargeFileDownloadDialog != null) {
            mLargeFileDownloadDialog.dismiss();
            mLargeFileDownloadDialog = null;
        }

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (sdkExitAppReceiver != null) {
            sdkExitAppReceiver.dispose();
        }
        try {
            super.onDestroy();
        }
        catch (NullPointerException | IllegalStateException e) {
            // Exceptions thrown during framework teardown are logged under a separate tag instead
            // of crashing.
            Timber.tag("SuppressedException").e(e);
        }
    }

    /**
     * Posted on RxBus; each BaseActivity subscribed in onCreate finishes when it arrives.
     */
    public static class ExitEvent {

    }
}
