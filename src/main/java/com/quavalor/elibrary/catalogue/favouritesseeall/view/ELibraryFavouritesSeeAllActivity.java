/*
 * Lists the user's favourite items under their categories in a vertical RecyclerView and lets the
 * user unfavourite an item or open its details. onCreate injects dependencies, themes the toolbar,
 * attaches this activity to the injected FavouritesContract presenter, builds the category adapter
 * and asks the presenter for categories. The presenter answers through showCategories,
 * onItemRemoved and closeActivity. Item clicks travel from the adapters through itemClickListener
 * into onItemClicked, which either calls the presenter or starts the details page with request
 * code 1. A RESULT_OK reply from that page removes the returned item through the presenter, and
 * onDestroy disposes subscriptions before detaching the view.
 */
package com.quavalor.elibrary.catalogue.favouritesseeall.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.quavalor.elibrary.AppResources;
import com.quavalor.elibrary.catalogue.beans.Category;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.catalogue.details.view.ELibraryDetailsPageActivity;
import com.quavalor.elibrary.catalogue.view.favourites.presenter.FavouritesContract;
import com.quavalor.elibrary.catalogue.view.favourites.view.FavouritesBookAdapter;
import com.quavalor.elibrary.catalogue.view.favourites.view.ELibraryFavouritesListViewHolder;
import com.quavalor.elibrary.catalogue.view.favourites.view.FavouritesCategoryAdapter;
import com.quavalor.elibrary.common.ElibraryBaseActivity;
import com.quavalor.elibrary.common.db.FavouritesEvents;
import com.quavalor.elibrary.common.db.ItemEventProvider;
import com.quavalor.krisworld.v2.schedule.SchedulerProvider;
import com.quavalor.elibrary.common.theme.ThemeColors;
import com.quavalor.elibrary.common.theme.ThemeManager;
import com.quavalor.elibrary.persistence.DisposableManager;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows favourite items grouped by category. The presenter drives it through the FavouritesContract.View callbacks,
 * so the view must be attached before any load is started.
 */
public class ELibraryFavouritesSeeAllActivity extends ElibraryBaseActivity implements FavouritesContract.View, HasSupportFragmentInjector {

    @Inject
    DisposableManager disposableManager;
    @Inject
    ThemeManager themeManager;
    @Inject
    SchedulerProvider baseScheduler;

    @Inject
    FavouritesContract.Presenter presenter;
    /**
     * Not injected: setUpUiFromTheme assigns it, and it is handed to the category adapter, so it
     * must be set before setUpAdapter runs.
     */
    ThemeColors theme;
    /**
     * This store and downloadsDb are only passed through to FavouritesCategoryAdapter; this
     * activity never queries either of them itself.
     */
    @Inject
    ItemEventProvider favouritesDb;
    @Inject
    FavouritesEvents downloadsDb;
    @BindView(AppResources.ViewIds.elibrary_favourites_recyclerview)
    RecyclerView favouritesListRecyclerView;
    @BindView(AppResources.ViewIds.toolbar)
    Toolbar toolbar;

    /**
     * Returned from supportFragmentInjector, so fragments hosted here are injected from the same
     * injector that filled this activity.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    private FavouritesCategoryAdapter adapter;

    private ActionBar actionBar;
    /**
     * Both adapters report clicks through this listener, which forwards the clicked view and its
     * Item to onItemClicked; that method then branches on the view id.
     */
    private FavouritesBookAdapter.ItemClickListener itemClickListener = (view, item) -> onItemClicked(view, item);
    private Context context;

    @Inject
    public ELibraryFavouritesSeeAllActivity() {}

    @Override
    protected int getLayoutResId() {
        return AppResources.Layout2.activity_elibrary_favourites_see_all_activity;
    }

    @Override
    protected int getToolbarTitle() {
        return AppResources.String.elibrary_favourites_tab;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * The empty body replaces the base class's version of this hook for this screen, so no offset
     * listener is added here.
     */
    @Override
    protected void addOnOffsetChangedListener(AppBarLayout appbarlayout, int color) {
        // DO NOTHING
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before every step below, because they all read themeManager,
        // presenter, the stores or the scheduler.
        AndroidInjection.inject(this);
        context = new WeakReference<Context>(this).get();
        // actionBar is read before setUpUiFromTheme, because that method sets the up indicator on
        // it.
        actionBar = getSupportActionBar();
        setUpUiFromTheme();
        setUpListener();
        // The view is attached before loadCategories is called. The adapter is also built before
        // that call, because showCategories uses the adapter without a null check.
        setupMVP();
        setUpAdapter();
        presenter.loadCategories();
    }

    private void setUpAdapter() {
        // A vertical, non-reversed LinearLayoutManager stacks the category rows top to bottom.
        favouritesListRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new FavouritesCategoryAdapter(context, itemClickListener, theme, favouritesDb, downloadsDb, disposableManager, baseScheduler);
        favouritesListRecyclerView.setAdapter(adapter);
    }

    /**
     * Returns true for every menu item, so all of them count as handled; only the home (up) button
     * closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        // This theme supplies the back drawable and the toolbar colours below, and it is also the
        // value later handed to the adapter.
        theme = themeManager.getTheme();
        actionBar.setHomeAsUpIndicator(theme.getBackButtonDrawable());
        toolbar.setBackgroundColor(ContextCompat.getColor(this, theme.getActionBarBgColor()));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, theme.getActionBarTextColor()));
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops the work held by disposableManager before the presenter drops its
        // reference to this view.
        disposableManager.dispose();
        presenter.dropView();
        super.onDestroy();
    }

    public void setupMVP() {
        presenter.attachView(this);
    }

    private void onItemClicked(View view, Item item) {
        // A tap on the favourite icon does two things: it toggles the item's favourite state and
        // it asks the presenter to remove the item from this list.
        if (view.getId() == AppResources.ViewIds.elibrary_favouriteicon_imageview) {
            presenter.toggleFavourite(item);
            presenter.removeItem(item);
        } else if (view.getId() == AppResources.ViewIds.elibrary_fav_list_item_container) {
            // A tap on the row container opens the details page for the item.
            Intent intent = new Intent(context, ELibraryDetailsPageActivity.class);
            Bundle mBundle = new Bundle();
            // The uuid is stored in a Bundle under the item_uuid string resource, and that Bundle
            // is sent as the INTENT_DETAILS_PAGE_ITEM_UUID extra.
            mBundle.putString(getResources().getString(AppResources.String.item_uuid), item.getUuid());
            intent.putExtra("INTENT_DETAILS_PAGE_ITEM_UUID", mBundle);
            // request code 1: details page
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void showCategories(List<Category> categories) {
        // The whole data set is replaced, so every category row is rebound.
        adapter.setUpData(categories);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onItemRemoved(int itemCount, int categoryPosition, int itemPosition, boolean isCategoryempty) {
        // The child adapter is found through the view holder of the category row at
        // categoryPosition. For that row the lookup returns a holder only while the row is laid
        // out.
        FavouritesBookAdapter childAdapterFromTag = ((ELibraryFavouritesListViewHolder) (favouritesListRecyclerView.findViewHolderForAdapterPosition(categoryPosition))).getAdapter();
        childAdapterFromTag.notifyItemRemoved(itemPosition);
        // Rows from itemPosition onward are rebound so that their positions shift up. For example,
        // with itemPosition 2 and itemCount 3, rows 2 to 4 are refreshed.
        childAdapterFromTag.notifyItemRangeChanged(itemPosition, itemCount);

        // When the last item of a category is removed, the outer adapter drops the whole category
        // row.
        if (isCategoryempty) {
            adapter.onCategoryRemoved(categoryPosition);
        }
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request code 1, the details page, is acted on; the uuid string
        // it returns goes to removeFavouriteById.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String itemId = data.getStringExtra("INTENT_DETAILS_PAGE_ITEM_UUID");
            presenter.removeFavouriteById(itemId);
        }
    }

}
