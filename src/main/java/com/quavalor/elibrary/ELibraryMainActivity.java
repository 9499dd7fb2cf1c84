/*
 * Hosts the e-library screen. onCreate injects dependencies, colours the status bar from the
 * theme, subscribes to theme changes, places the tabs fragment in the content frame and hands
 * fragments, repository and booking reference to the catalogue presenter. Most listener callbacks
 * open other catalogue screens. The filter screen's reply comes back through onActivityResult into
 * the tabs fragment. Theme subscriptions go into the DisposableManager, which onDestroy disposes
 * after the presenter drops its view. Lifecycle overrides such as onStart and onResume report to
 * the monitoring agent's Callback before calling super.
 */
package com.quavalor.elibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.dynatrace.android.callback.Callback;
import com.quavalor.elibrary.catalogue.CatalogueContract;
import com.quavalor.elibrary.catalogue.common.ELibraryCatalogueSeeAllActivity;
import com.quavalor.elibrary.catalogue.details.view.ELibraryDetailsPageActivity;
import com.quavalor.elibrary.catalogue.view.allbook.ELibraryAllBooksFragment;
import com.quavalor.elibrary.catalogue.view.downloads.ELibraryDownloadFragment;
import com.quavalor.elibrary.catalogue.view.favourites.view.ELibraryFavouritesFragment;
import com.quavalor.elibrary.common.ElibraryBaseActivity;
import com.quavalor.elibrary.common.ElibraryTabsFragment;
import com.quavalor.elibrary.common.PositionListener;
import com.quavalor.elibrary.common.ProgressListener;
import com.quavalor.elibrary.common.ToggleListener;
import com.quavalor.krisworld.v2.schedule.SchedulerProvider;
import com.quavalor.elibrary.common.search.SearchViewCallback;
import com.quavalor.elibrary.common.theme.ThemeColors;
import com.quavalor.elibrary.common.theme.ThemeManager;
import com.quavalor.elibrary.filter.view.ELibraryCatalogueFilterActivity;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.elibrary.search.view.ELibraryCatalogueSearchActivity;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * HasSupportFragmentInjector lets fragments hosted here find their injector through
 * supportFragmentInjector.
 */
public class ELibraryMainActivity extends ElibraryBaseActivity implements ProgressListener, SearchViewCallback, ToggleListener, PositionListener, HasSupportFragmentInjector {
    /************************************************************************************************/
    /* Constants                                                                                    */
    /************************************************************************************************/

    public static final String TAG = "ELibraryMainActivity";

    /************************************************************************************************/
    /* Members                                                                                      */
    /************************************************************************************************/
    @Inject
    ElibraryTabsFragment tabsFragment;

    /**
     * Collects the subscriptions made here, such as the theme observer, so onDestroy can dispose
     * them together.
     */
    @Inject
    DisposableManager disposableManager;

    @Inject
    CatalogueContract.CataloguePresenterContract repository;

    @Inject
    ThemeManager themeManager;

    @Inject
    CatalogueContract.CatalogueFragmentPresenter presenter;

    @Inject
    ELibraryAllBooksFragment allBooksFragment;

    @Inject
    ELibraryFavouritesFragment favouritesFragment;

    @Inject
    ELibraryDownloadFragment downloadFragment;

    @Inject
    SchedulerProvider baseScheduler;

    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;

    /**
     * Set by ELibraryMainActivity_ViewBinding from the loading container view; onToggle shows or
     * hides it.
     */
    @BindView(AppResources.ViewIds.elibrary_loading_container)
    RelativeLayout eLibraryLoadingSpinner;

    /**
     * Returned from supportFragmentInjector, so it must be injected before any child fragment asks
     * for injection.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * Each theme emission reruns setUpUiFromTheme, which reads the colours from themeManager
     * rather than from the emitted value.
     */
    private Consumer<ThemeColors> themeConsumer = themeColors -> handleTheme(themeColors);
    /**
     * Tags the filter screen launch so onActivityResult can tell its reply from other results.
     */
    private final int filterRequestCode = 100;

    /************************************************************************************************/
    /* Methods                                                                                      */
    /************************************************************************************************/

    private void handleTheme(ThemeColors themeColors) throws Exception {
        setUpUiFromTheme();
    }

    /**
     * The booking number travels as the BOOKING_REF_NO extra and is read back by getBookingRef for
     * the presenter's search query.
     */
    public static void startInstance(Context context, String bookingNumber) {
        Intent intent = new Intent(context, ELibraryMainActivity.class);
        intent.putExtra("BOOKING_REF_NO", bookingNumber);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return AppResources.Layout2.activity_elibrary_contents;
    }

    @Override
    protected int getToolbarTitle() {
        return AppResources.String.more_menu_elibrary;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /************************************************************************************************/
    /* Activity Life Cycle methods                                                                  */
    /************************************************************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so the setup calls below find themeManager, disposableManager, the
        // fragments and the presenter already set.
        AndroidInjection.inject(this);
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        setUpUiFromTheme();
        setUpListener();
        setUpTabView();
        setupMVP();
    }

    /************************************************************************************************/
    /* Overrides                                                                                    */
    /************************************************************************************************/

    @Override
    public void onSearchTextChanged(String keywords, int mediaTypeId) {
        // The keywords are not forwarded; only the media type id reaches the see-all screen, as
        // category_id.
        Intent intent = new Intent(this, ELibraryCatalogueSeeAllActivity.class);
        intent.putExtra("category_id", mediaTypeId);
        startActivity(intent);
    }

    /************************************************************************************************/
    /* Internal Methods                                                                             */
    /************************************************************************************************/

    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        // Without a theme manager only the base styling applies and the status bar keeps its
        // current colour.
        if(themeManager != null) {
            int colorResId = themeManager.getTheme().getStatusBarColor();

            Window window = getWindow();
            // Drawing system bar backgrounds and clearing translucent status are both needed for
            // setStatusBarColor to take effect. getStatusBarColor yields a colour resource id,
            // which ContextCompat resolves to an actual colour.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, colorResId));
        }
    }

    @Override
    protected void setUpListener(){
        super.setUpListener();
        // themeManager is used here without a null check, so it must be injected by now. The
        // returned subscription is registered so onDestroy disposes it.
        disposableManager.add(themeManager.observeTheme(themeConsumer));
    }

    public void setUpTabView() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the content frame, so a recreated activity does
        // not stack a second tabs fragment on top.
        transaction.replace(AppResources.ViewIds.elibrary_content_framelayout, tabsFragment);
        // Unlike commit, commitAllowingStateLoss does not throw after the state has been saved.
        // The cost is that this transaction can be lost if that saved state is restored.
        transaction.commitAllowingStateLoss();
    }

    public void setupMVP(){
        presenter.setDownloadsView(allBooksFragment);
        presenter.setFavouritesView(downloadFragment);
        presenter.setPresenter(repository);
        presenter.setSearchQuery(getBookingRef());
    }

    @Override
    protected void onDestroy() {
        // The presenter drops its view before the subscriptions are disposed and before the base
        // teardown runs.
        presenter.dropView();
        disposableManager.dispose();
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Callback.onOptionsItemSelected_ENTER(item);
        // Only the toolbar home item finishes the screen, yet every item is reported as handled by
        // returning true.
        if (item.getItemId() == android.R.id.home) { finish(); }
        Callback.onOptionsItemSelected_EXIT();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onIndexChanged(int index) {
        tabsFragment.selectDefaultTab(index);
    }

    @Override
    public void onSearchSubmitted(String query, int typeId) {
        // Neither the query nor the type id is passed on; the filter screen answers through
        // onActivityResult under filterRequestCode.
        Intent i = new Intent(this, ELibraryCatalogueFilterActivity.class);
        startActivityForResult(i, filterRequestCode);
    }

    @Override
    public void displaySearchView(String baseQuery, int typeId) {
        Intent intent = new Intent(this, ELibraryCatalogueSearchActivity.class);
        startActivity(intent);
    }

    @Override
    public void onProgress(String uuid, int msg) {
        Intent intent = new Intent(this,ELibraryDetailsPageActivity.class);
        Bundle data = new Bundle();
        // The uuid goes into a Bundle under a key taken from string resources. That Bundle is
        // itself the INTENT_DETAILS_PAGE_ITEM_UUID extra, so the details screen must unpack both
        // levels.
        data.putString(getResources().getString(AppResources.String.item_uuid), uuid);
        intent.putExtra("INTENT_DETAILS_PAGE_ITEM_UUID", data);
        startActivity(intent);
    }

    @Override
    public void onToggle(boolean shouldToggle) {
        // true shows the loading container; false hides it with GONE, so it also stops taking
        // layout space.
        if (shouldToggle) {
            eLibraryLoadingSpinner.setVisibility(View.VISIBLE);
        } else {
            eLibraryLoadingSpinner.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled replies and results for other request codes are ignored.
        if (requestCode == filterRequestCode && resultCode == Activity.RESULT_OK) {
            // Either list is null if the filter screen left that extra out; both are passed on as
            // they are.
            ArrayList searchSelectedLanguage = data.getParcelableArrayListExtra("INTENT_FILTER_LANGUAGES_DATA");
            ArrayList searchSelectedCategories = data.getParcelableArrayListExtra("INTENT_FILTER_CATEGORIES_DATA");
            // The result can arrive while the tabs fragment is not attached, and in that case the
            // filters are dropped.
            if (tabsFragment != null && tabsFragment.isAdded()) {
                tabsFragment.applyFilters(searchSelectedLanguage, searchSelectedCategories);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 200:
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            }
            return;
        }
    }

    /************************************************************************************************/
    /* Private methods                                                                              */
    /************************************************************************************************/

    private String getBookingRef() {
        // Returns null when the activity was started without the extra that startInstance sets.
        return getIntent().getStringExtra("BOOKING_REF_NO");
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    public void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    public void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        Callback.onStop(this);
        super.onStop();
    }
}
