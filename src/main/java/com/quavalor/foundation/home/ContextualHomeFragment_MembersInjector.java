/*
 * Fills the @Inject fields of ContextualHomeFragment, including those declared on its parent
 * classes, from eight providers. injectMembers first sets the base login presenter, then
 * HomeFragment's presenter and dialog factory, then this fragment's own presenter and three
 * adapters. It hands the inherited fields to the parent classes' injectors. The static inject
 * methods write package-visible fields directly, so they must sit in the fragment's package. The
 * fragment asks for injection at the start of onAttach.
 */
package com.quavalor.foundation.home;

import com.quavalor.base.login.BaseLoginContract;
import com.quavalor.base.login.BaseLoginFragment_MembersInjector;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.foundation.home.list.faredeals.list.FareDealsListAdapter;
import com.quavalor.foundation.home.list.marketingpanel.pager.MarketingPanelPagerAdapter;
import com.quavalor.foundation.home.list.recentsearch.list.RecentSearchListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContextualHomeFragment_MembersInjector implements MembersInjector<ContextualHomeFragment> {
  /**
   * Supplies BaseLoginFragment's presenter, which is set through that class's own injector.
   */
  private final Provider<BaseLoginContract.Presenter> baseLoginPresenterProvider;

  /**
   * Supplies the presenter declared on HomeFragment, a separate object from the contextual
   * presenter below.
   */
  private final Provider<HomeFragmentContract.Presenter> homePresenterProvider;

  /**
   * Supplies HomeFragment's dialog factory, which showFareDealDetailsError reads.
   */
  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  private final Provider<ContextualHomeFragmentContract.Presenter> presenterProvider;

  /**
   * The four adapter providers match the fragment fields that setupRecyclerView wires together:
   * the outer list adapter and its three children.
   */
  private final Provider<ContextualHomeAdapter> adapterProvider;

  private final Provider<MarketingPanelPagerAdapter> marketingPanelPagerAdapterProvider;

  private final Provider<FareDealsListAdapter> fareDealsListAdapterProvider;

  private final Provider<RecentSearchListAdapter> recentSearchListAdapterProvider;

  public ContextualHomeFragment_MembersInjector(
      Provider<BaseLoginContract.Presenter> baseLoginPresenterProvider,
      Provider<HomeFragmentContract.Presenter> homePresenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<ContextualHomeFragmentContract.Presenter> presenterProvider,
      Provider<ContextualHomeAdapter> adapterProvider,
      Provider<MarketingPanelPagerAdapter> marketingPanelPagerAdapterProvider,
      Provider<FareDealsListAdapter> fareDealsListAdapterProvider,
      Provider<RecentSearchListAdapter> recentSearchListAdapterProvider) {
    this.baseLoginPresenterProvider = baseLoginPresenterProvider;
    this.homePresenterProvider = homePresenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.marketingPanelPagerAdapterProvider = marketingPanelPagerAdapterProvider;
    this.fareDealsListAdapterProvider = fareDealsListAdapterProvider;
    this.recentSearchListAdapterProvider = recentSearchListAdapterProvider;
  }

  /**
   * The constructor and create take the providers in the same order that injectMembers uses them.
   */
  public static MembersInjector<ContextualHomeFragment> create(
      Provider<BaseLoginContract.Presenter> baseLoginPresenterProvider,
      Provider<HomeFragmentContract.Presenter> homePresenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<ContextualHomeFragmentContract.Presenter> presenterProvider,
      Provider<ContextualHomeAdapter> adapterProvider,
      Provider<MarketingPanelPagerAdapter> marketingPanelPagerAdapterProvider,
      Provider<FareDealsListAdapter> fareDealsListAdapterProvider,
      Provider<RecentSearchListAdapter> recentSearchListAdapterProvider) {
    return new ContextualHomeFragment_MembersInjector(
        baseLoginPresenterProvider,
        homePresenterProvider,
        dialogFactoryProvider,
        presenterProvider,
        adapterProvider,
        marketingPanelPagerAdapterProvider,
        fareDealsListAdapterProvider,
        recentSearchListAdapterProvider);
  }

  @Override
  public void injectMembers(ContextualHomeFragment instance) {
    // Fields are set from superclass to subclass, so base-class fields are filled first. Each
    // provider is queried once per injection.
    BaseLoginFragment_MembersInjector.injectBaseLoginPresenter(instance, baseLoginPresenterProvider.get());
    HomeFragment_MembersInjector.injectPresenter(instance, homePresenterProvider.get());
    HomeFragment_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectMarketingPanelPagerAdapter(instance, marketingPanelPagerAdapterProvider.get());
    injectFareDealsListAdapter(instance, fareDealsListAdapterProvider.get());
    injectRecentSearchListAdapter(instance, recentSearchListAdapterProvider.get());
  }

  /**
   * Static so that an injector for a subclass can call it, just as this class calls
   * HomeFragment_MembersInjector.
   */
  public static void injectPresenter(
      ContextualHomeFragment instance, ContextualHomeFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(ContextualHomeFragment instance, ContextualHomeAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectMarketingPanelPagerAdapter(
      ContextualHomeFragment instance,
      MarketingPanelPagerAdapter marketingPanelPagerAdapter) {
    instance.marketingPanelPagerAdapter = marketingPanelPagerAdapter;
  }

  public static void injectFareDealsListAdapter(
      ContextualHomeFragment instance, FareDealsListAdapter fareDealsListAdapter) {
    instance.fareDealsListAdapter = fareDealsListAdapter;
  }

  public static void injectRecentSearchListAdapter(
      ContextualHomeFragment instance, RecentSearchListAdapter recentSearchListAdapter) {
    instance.recentSearchListAdapter = recentSearchListAdapter;
  }
}
