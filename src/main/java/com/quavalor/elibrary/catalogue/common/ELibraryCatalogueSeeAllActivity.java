/*
 * Shows every item of one catalogue category in a two-column grid, with a themed toolbar and a
 * back button. onCreate injects dependencies, applies the theme, subscribes to theme changes,
 * wires the presenter and builds the adapter, then asks the presenter for the category named by
 * the launching intent. The presenter answers through onCategory, which sets the toolbar title and
 * fills the adapter. Theme changes re-apply toolbar colours until onDestroy disposes the
 * subscription. Taps either toggle an item's favourite state or open its details page.
 */
package com.quavalor.elibrary.catalogue.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.quavalor.elibrary.R;
import com.quavalor.elibrary.catalogue.beans.Category;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.catalogue.CatalogueContract.CatalogueFragmentPresenter;
import com.quavalor.elibrary.catalogue.CatalogueContract.CataloguePresenterContract;
import com.quavalor.elibrary.catalogue.CatalogueContract.CategoryListener;
import com.quavalor.elibrary.catalogue.details.view.ELibraryDetailsPageActivity;
import com.quavalor.elibrary.common.ElibraryBaseActivity;
import com.quavalor.elibrary.common.db.ItemEventProvider;
import com.quavalor.elibrary.common.db.FavouritesEvents;
import com.quavalor.krisworld.v2.schedule.SchedulerProvider;
import com.quavalor.elibrary.common.theme.ThemeColors;
import com.quavalor.elibrary.common.theme.ThemeManager;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.elibrary.util.ElibraryUtils;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class ELibraryCatalogueSeeAllActivity extends ElibraryBaseActivity
    implements CategoryListener, HasSupportFragmentInjector {

  public static final String TAG = "ELibraryCatalogueSeeAllActivity";
  @BindView(R.id.elibrary_seeall_recyclerview)
  RecyclerView catalogueSeeAllRecyclerView;
  @BindView(R.id.elibrary_seeall_container)
  View elibrarySeeallContainer;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @Inject
  DisposableManager disposeables;
  @Inject
  CataloguePresenterContract interactor;
  @Inject
  ThemeManager themeManager;
  @Inject
  CatalogueFragmentPresenter presenter;
  @Inject
  SchedulerProvider mediaLoader;
  /**
   * Not injected: setUpUiFromTheme fills it, and setUpAdapter hands it to the adapter, so it is
   * null until the theme has been applied once.
   */
  ThemeColors theme;
  @Inject
  ItemEventProvider downloadStore;
  @Inject
  FavouritesEvents favouritesStore;
  @Inject
  DispatchingAndroidInjector<Fragment> fragmentInjector;
  private ELibraryCatalogueSeeAllAdapter adapter;
  private ActionBar actionBar;
  private Context context;
  /**
   * Read from the "category_id" intent extra; it stays 0 when the intent is null or the extra is
   * missing, and 0 is still sent to the presenter.
   */
  private int categoryId;
  /**
   * Held in a field so the same consumer instance is passed to observeTheme; every emitted theme
   * re-runs setUpUiFromTheme and re-reads the current theme from ThemeManager.
   */
  private Consumer<ThemeColors> themeConsumer = themeColors -> onThemeChanged(themeColors);
  private ELibraryCatalogueSeeAllAdapter.OnItemClickListener itemClickListener = (view, item) -> onItemClicked(view, item);

  @Inject
  public ELibraryCatalogueSeeAllActivity() {

  }

  private void onThemeChanged(ThemeColors colors) throws Exception {
    setUpUiFromTheme();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_catalogue_seeall;
  }

  @Override
  public AndroidInjector<Fragment> supportFragmentInjector() {
    return fragmentInjector;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AndroidInjection.inject(this);
    context = new WeakReference<>(this).get();
    actionBar = getSupportActionBar();
    setUpUiFromTheme();
    setUpListener();
    setupMVP();
    setUpAdapter();
    if (getIntent() != null) {
      categoryId = this.getIntent().getIntExtra("category_id", 0);
    }
    presenter.getSeeAllDetails(categoryId);

  }

  private void setUpAdapter() {
    // Span count 2 gives two items per row.
    catalogueSeeAllRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
    adapter = new ELibraryCatalogueSeeAllAdapter(context,
        theme,
        downloadStore,
        favouritesStore,
        itemClickListener,
        disposeables,
        mediaLoader);
    catalogueSeeAllRecyclerView.setAdapter(adapter);
  }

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
    theme = themeManager.getTheme();
    actionBar.setHomeAsUpIndicator(theme.getBackButtonDrawable());
    toolbar.setBackgroundColor(ContextCompat.getColor(this, theme.getActionBarBgColor()));
    toolbar.setTitleTextColor(ContextCompat.getColor(this, theme.getActionBarTextColor()));

  }

  @Override
  protected void setUpListener() {
    super.setUpListener();
    // Kept in disposeables so the dispose call in onDestroy ends the theme subscription with the
    // activity.
    disposeables.add(themeManager.observeTheme(themeConsumer));
  }

  @Override
  protected void onDestroy() {
    // Disposing first stops theme callbacks that would otherwise keep recolouring the toolbar
    // while the activity is being destroyed.
    disposeables.dispose();
    presenter.dropView();
    super.onDestroy();
  }

  @Override
  public void onCategory(Category category) {
    toolbar.setTitle(ElibraryUtils.getCategoryName(this, category.getCatName()));
    adapter.setUpData(category.getItem());
  }

  public void setupMVP() {
    presenter.setCategoryListener(this);
    presenter.setPresenter(interactor);
  }

  /**
   * A tap on the favourite icon goes to presenter.openItem, which flips the item's favourite
   * state; a tap on any other view opens the details page, passing the item's uuid in a Bundle
   * keyed by the item_uuid string resource, stored under the "INTENT_DETAILS_PAGE_ITEM_UUID"
   * extra.
   */
  private void onItemClicked(View view, Item item) {
    if (view.getId() == R.id.elibrary_favouriteicon_imageview) {
      presenter.openItem(item);
    } else {
      Intent detailsIntent = new Intent(this, ELibraryDetailsPageActivity.class);
      Bundle bundle = new Bundle();
      bundle.putString(getResources().getString(R.string.item_uuid), item.getUuid());
      detailsIntent.putExtra("INTENT_DETAILS_PAGE_ITEM_UUID", bundle);
      startActivity(detailsIntent);
    }
  }

  @Override
  protected void addOnOffsetChangedListener(AppBarLayout appBarLayout, int max) {

  }

  @Override
  protected int getToolbarTitle() {
    return 0;
  }

  @Override
  protected boolean enableBackButton() {
    return true;
  }
}
