/*
 * Screen fragment that holds three tabs (all books, downloads, favourites) in a view pager,
 * colours its toolbar and tabs from the current theme, and forwards filters to the all-books tab.
 * onCreateView runs in a fixed order: the base call binds views, setUpUiFromTheme stores the theme
 * and colours the toolbar, setUpListener subscribes to theme changes, and setUpViewPager builds
 * the tabs with the stored theme. Dependencies either arrive already set or, when the system
 * recreates the fragment, are injected in onCreate. Theme subscriptions end when the view is
 * destroyed.
 */
package com.quavalor.elibrary.common;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.quavalor.elibrary.AppResources;
import com.quavalor.elibrary.catalogue.view.allbook.ELibraryAllBooksFragment;
import com.quavalor.elibrary.catalogue.view.downloads.ELibraryDownloadFragment;
import com.quavalor.elibrary.catalogue.view.favourites.view.ELibraryFavouritesFragment;
import com.quavalor.elibrary.common.theme.ThemeColors;
import com.quavalor.elibrary.common.theme.ThemeManager;
import com.quavalor.elibrary.filter.model.ELibraryFilter;
import com.quavalor.elibrary.persistence.DisposableManager;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class ElibraryTabsFragment extends ElibraryBaseFragment {

    @Inject
    public ElibraryTabsFragment() {}
    private Context context;

    private static int defaultTab = 0;

    @BindView(AppResources.ViewIds.elibrary_content_tablayout)
    TabLayout contentTabs;

    @BindView(AppResources.ViewIds.contents_view_pager)
    ViewPager contentsViewPager;

    @BindView(AppResources.ViewIds.toolbar)
    Toolbar toolbar;

    @BindView(AppResources.ViewIds.title)
    AppCompatTextView title;

    @Inject
    ThemeManager themeManager;
    /**
     * Set by setUpUiFromTheme and read by the tab styling code, so setUpViewPager and the tab
     * listener need setUpUiFromTheme to have run first.
     */
    private ThemeColors theme;

    /**
     * Every theme emission reapplies the colours; the emitted value is not used, because
     * setUpUiFromTheme reads the theme from the manager.
     */
    private Consumer<ThemeColors> themeConsumer = this::onThemeLoaded;

    private void onThemeLoaded(ThemeColors theme) throws Exception {
        setUpUiFromTheme();
    }

    @Inject
    ELibraryAllBooksFragment allBooksFragment;
    @Inject
    ELibraryFavouritesFragment favouritesFragment;
    @Inject
    ELibraryDownloadFragment downloadFragment;
    @Inject
    DisposableManager disposableManager;

    @Override
    public boolean isReady() {
        // The base class finishes the activity once it is created when this is false, so a fragment built
        // without injection closes its screen.
        return themeManager != null;
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The restore bundle exists only when onSaveInstanceState ran, meaning the system
        // recreated this fragment and its fields are not yet set, so they are injected here.
        Bundle restore = (savedInstanceState != null ? savedInstanceState.getBundle("restore") : null);
        if (restore != null) {
            AndroidSupportInjection.inject(this);
        }
        context = new WeakReference<>(getActivity()).get();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        Bundle restore = new Bundle();
        // This marker bundle is what onCreate looks for to decide whether to inject on recreation.
        restore.putBoolean("restoreInstance", true);
        outState.putBundle("restore", restore);
        super.onSaveInstanceState(outState);
    }

    @Override protected int getLayoutResId() {
        return AppResources.Layout2.fragment_elibrarymedia_tabs;
    }

    @Override
    protected int getToolbarTitle() {
        return AppResources.String.more_menu_elibrary;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setUpUiFromTheme();
        setUpListener();
        setUpViewPager();

        return view;
    }

    public void setUpViewPager(){
        // Page positions follow the order of the addFragment calls: 0 all books, 1 downloads, 2
        // favourites; selectDefaultTab takes these positions.
        TabsPagerAdapter tabsPagerAdapter = new TabsPagerAdapter(
                ((FragmentActivity) context).getSupportFragmentManager());

        tabsPagerAdapter.addFragment(allBooksFragment, getString(AppResources.String.elibrary_all_tab));
        tabsPagerAdapter.addFragment(downloadFragment, getString(AppResources.String.elibrary_downloaded_tab));
        tabsPagerAdapter.addFragment(favouritesFragment, getString(AppResources.String.elibrary_favourites_tab));

        contentsViewPager.setAdapter(tabsPagerAdapter);

        contentTabs.setupWithViewPager(contentsViewPager);

        // A limit equal to the tab count (3 here) keeps every page alive while the user switches
        // tabs, so none is rebuilt.
        contentsViewPager.setOffscreenPageLimit(contentTabs.getTabCount());

        for (int i = 0; i < contentTabs.getTabCount(); i++) {

            final TabLayout.Tab tab = contentTabs.getTabAt(i);
            if (tab  == null) {
                continue;
            }

            // Each tab gets its own text view so its style can be swapped between the theme's
            // selected and unselected appearances.
            AppCompatTextView tabView = new AppCompatTextView(Objects.requireNonNull(getActivity()));
            tab.setCustomView(tabView);
            tabView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            tabView.getLayoutParams().height = getResources().getDimensionPixelSize(AppResources.Dimen.tab_height);
            tabView.setGravity(Gravity.CENTER);
            tabView.setSingleLine(true);
            tabView.setText(tab.getText());
            tab.setTag(tab.getText());

            // The first tab starts with the selected style, matching the pager's initial page 0.
            if (i == 0) {
                tabView.setTextAppearance(context, theme.getTabAppearanceSelected());
            } else {
                tabView.setTextAppearance(context, theme.getTabAppearanceUnselected());
            }
        }

        // Swipes update the tab strip, while tab taps below move the pager and restyle the text,
        // keeping both in step.
        contentsViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(contentTabs));
        contentTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                contentsViewPager.setCurrentItem(tab.getPosition());
                if (tab.getCustomView() != null) {
                    final AppCompatTextView tabView = (AppCompatTextView) tab.getCustomView();
                    tabView.setTextAppearance(context, theme.getTabAppearanceSelected());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    AppCompatTextView tabView = (AppCompatTextView) tab.getCustomView();
                    tabView.setTextAppearance(context, theme.getTabAppearanceUnselected());
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Takes a page position as laid out in setUpViewPager; the page change listener then selects
     * the matching tab, which restyles it.
     */
    public void selectDefaultTab(int defaultTab){

        contentsViewPager.setCurrentItem(defaultTab);
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        // Runs during onCreateView and again on each theme emission; it needs the injected theme
        // manager and the bound views.
        theme = themeManager.getTheme();

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), theme.getActionBarBgColor()));
        title.setTextColor(ContextCompat.getColor(getActivity(), theme.getActionBarTextColor()));
        contentTabs.setBackgroundColor(ContextCompat.getColor(context, theme.getActionBarBgColor()));
        contentTabs.setSelectedTabIndicatorColor(ContextCompat.getColor(context, theme.getMediaTabsIndicatorColor()));

        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(theme.getBackButtonDrawable());

    }

    @Override protected void setUpListener() {
        super.setUpListener();
        // The disposable manager holds this subscription so onDestroyView can end it.
        disposableManager.add(themeManager.observeTheme(themeConsumer));
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Skipped when injection never happened, since the disposable manager is then null.
        if (isReady()) {
            disposableManager.dispose();
        }
    }

    public void applyFilters(List<ELibraryFilter> filterList, List<ELibraryFilter> filterMerchantsList){
        // Filters are dropped when the all-books fragment is missing or not attached yet; nothing
        // keeps them for later.
        if(allBooksFragment != null && allBooksFragment.isAdded()){
            allBooksFragment.applyFilters(filterList,filterMerchantsList);
        }
    }
}
