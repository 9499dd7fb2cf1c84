/*
 * Fills a MilesFragment's fields from three providers. The view callback goes into presenter, the
 * MilesItemAdapter into milesTabListAdapter, and the DashboardMenuProvider into
 * milesTabItemFactory. Each static setter only assigns one field.
 */
package com.quavalor.krisflyerdashboard.pageview.miles;

import com.quavalor.krisflyerdashboard.pageview.DashboardMenuProvider;
import com.quavalor.krisflyerdashboard.pageview.miles.items.MilesItemAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MilesFragmentInjector implements MembersInjector {
  private Provider<MilesItemAdapter> milesModelProvider;

  private Provider<DashboardMenuProvider> dashboardPageViewProvider;

  private Provider<MilesContracts.MilesViewCallback> presenterProvider;

  @Override
  public void injectMembers(Object milesFragment) {
   // The cast fails with ClassCastException for any object that is not a MilesFragment.
   injectFields((MilesFragment) milesFragment);
  }

  public void injectFields(MilesFragment milesFragment) {
    setViewCallback(milesFragment, presenterProvider.get());
    setMilesItemAdapter(milesFragment, milesModelProvider.get());
    setDashboardPageView(milesFragment, dashboardPageViewProvider.get());
  }

  public static void setViewCallback(
      MilesFragment instance, MilesContracts.MilesViewCallback viewCallback) {
    instance.presenter = viewCallback;
  }

  public static void setMilesItemAdapter(
      MilesFragment instance, MilesItemAdapter milesItemAdapter) {
    instance.milesTabListAdapter = milesItemAdapter;
  }

  /**
   * Writes the DashboardMenuProvider into the field named milesTabItemFactory; parameter and field
   * names differ, so trace uses by the field name.
   */
  public static void setDashboardPageView(
      MilesFragment instance, DashboardMenuProvider dashboardPageView) {
    instance.milesTabItemFactory = dashboardPageView;
  }
}
