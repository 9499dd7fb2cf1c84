/*
 * Shows the KrisWorld media filter screen. After Dagger injection it paints its layout, toolbar
 * and back arrow from the current KrisWorld theme. It repaints them whenever the theme manager
 * emits a new theme, and it reads a media code from the launching intent. The theme subscription
 * is held in the injected DisposableManager and released in onDestroy. The activity also exposes
 * its fragment injector so that fragments it hosts can be injected.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dynatrace.android.callback.Callback;
import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.KrisWorldBaseActivity;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class KrisWorldMediaFilterActivity extends KrisWorldBaseActivity implements HasSupportFragmentInjector {

    public static final String TAG = "KrisWorldMediaFilterActivity";

    @BindView(R.id.kris_world_filter_layout)
    View krisWorldFilterLayout;

    @BindView(R.id.toolbar_title)
    AppCompatTextView toolbarTitle;

    @BindView(R.id.logo_bar)
    Toolbar toolbar;

    @Inject
    DisposableManager disposableManager;

    @Inject
    KrisWorldThemeManager krisWorldThemeManager;

    /**
     * Not injected. It is refilled from the theme manager on each setUpUiFromTheme call and is
     * read straight away for colours and the back icon.
     */
    KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;

    @Inject
    IFEConnectionManagerInterface ifeConnectionManagerInterface;

    @Inject
    KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;

    @Inject
    BaseSchedulerProvider baseSchedulerProvider;
    private int mediaCode;
    private Context context;

    @Inject
    public KrisWorldMediaFilterActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before the setup calls below. They read disposableManager and
        // krisWorldThemeManager, which stay null until they are injected.
        AndroidInjection.inject(this);
        // A freshly created WeakReference still reaches this activity, so get returns the activity
        // itself and context ends up as a plain reference to it.
        context = new WeakReference<Context>(this).get();
        setUpUiFromTheme();
        setUpListener();
        setUpUI();
    }

    private void setUpUI() {
        // If the intent carries no "media_code" extra, mediaCode becomes 0.
        mediaCode = getIntent().getIntExtra("media_code", 0);
    }

    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();

        krisWorldThemeHandlerInterface = krisWorldThemeManager.getKrisWorldThemeHandlerInterface();
        krisWorldFilterLayout.setBackgroundColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getBackgroundColor()));
        getSupportActionBar().setHomeAsUpIndicator(krisWorldThemeHandlerInterface.getBackButtonDrawable());
        toolbarTitle.setTextColor(getResources().getColor(krisWorldThemeHandlerInterface.getBaseTextColor()));
        toolbar.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getActionBarBgColor()));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The ENTER and EXIT calls bracket the handler. Because the method has no early return,
        // EXIT runs on every path.
        Callback.onOptionsItemSelected_ENTER(item);

        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }

        Callback.onOptionsItemSelected_EXIT();
        // Returning true marks every menu item as handled, although only the home arrow finishes
        // the activity.
        return true;
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        // Each theme the manager emits triggers a full repaint through the consumer below. The
        // subscription lasts until onDestroy disposes the manager.
        disposableManager.add(krisWorldThemeManager.subscribeKrisWorldTheme(krisWorldThemeHandlerInterfaceConsumer));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_krisworld_media_filter;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.filter;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onDestroy() {
        // Disposes the subscriptions before the base teardown, so no theme callback repaints the
        // views once destruction proceeds.
        disposableManager.dispose();
        super.onDestroy();
    }

    /**
     * Assigned when the instance is constructed, before onCreate, so it is non-null when
     * setUpListener subscribes it. It ignores the emitted value and re-reads the handler from the
     * manager.
     */
    private Consumer<KrisWorldThemeHandlerInterface> krisWorldThemeHandlerInterfaceConsumer = kwthi -> {
        setUpUiFromTheme();
    };
}
