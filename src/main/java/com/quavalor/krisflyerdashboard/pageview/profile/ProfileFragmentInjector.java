/*
 * Fills a ProfileFragment's fields from four constructor-supplied providers. The presenter,
 * profile item adapter, dashboard menu provider and alert dialog factory are each fetched once per
 * injection and assigned in that order. Each static inject method sets one field and can be called
 * without an injector.
 */
package com.quavalor.krisflyerdashboard.pageview.profile;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.krisflyerdashboard.pageview.DashboardMenuProvider;
import com.quavalor.krisflyerdashboard.pageview.profile.items.ProfileItemAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragmentInjector implements MembersInjector {
  private Provider<AlertDialogFactory> alertDialogFactoryProvider;

  private Provider<DashboardMenuProvider> dashboardPageViewProvider;

  private Provider<ProfilePresenter> presenterProvider;

  private Provider<ProfileItemAdapter> profileModelProvider;

  /**
   * Only stores the providers; the parameter order here differs from the order injectFields uses
   * them, so match them by name when wiring.
   */
  public ProfileFragmentInjector(
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<DashboardMenuProvider> dashboardPageViewProvider,
      Provider<ProfilePresenter> presenterProvider,
      Provider<ProfileItemAdapter> profileModelProvider) {
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.dashboardPageViewProvider = dashboardPageViewProvider;
    this.presenterProvider = presenterProvider;
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public void injectMembers(Object profileFragment) {
   // The cast throws ClassCastException for anything other than a ProfileFragment.
   injectFields((ProfileFragment) profileFragment);
  }

  public void injectFields(ProfileFragment profileFragment) {
    injectPresenter(profileFragment, presenterProvider.get());
    injectProfileTabListAdapter(profileFragment, profileModelProvider.get());
    injectDashboardPageView(profileFragment, dashboardPageViewProvider.get());
    injectAlertDialogFactory(profileFragment, alertDialogFactoryProvider.get());
  }

  public static void injectPresenter(ProfileFragment instance, ProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectProfileTabListAdapter(
      ProfileFragment instance, ProfileItemAdapter profileTabListAdapter) {
    // The adapter is stored in the field named profileTabListListAdapter.
    instance.profileTabListListAdapter = profileTabListAdapter;
  }

  public static void injectDashboardPageView(
      ProfileFragment instance, DashboardMenuProvider dashboardPageView) {
    // The DashboardMenuProvider goes into a field named milesTabItemFactory, the same field name
    // MilesFragmentInjector uses on MilesFragment.
    instance.milesTabItemFactory = dashboardPageView;
  }

  public static void injectAlertDialogFactory(
      ProfileFragment instance, AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }
}
