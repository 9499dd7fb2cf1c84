/*
 * Sets the adapter field of an OdMessageWidget from a Provider, either through injectMembers or by
 * calling the static injectAdapter directly.
 */
package com.quavalor.ui.widgets;

import com.quavalor.checkin.summary.odmessage.CheckInOdMessageUrlListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OdMessageWidget_MembersInjector implements MembersInjector<OdMessageWidget> {
  private final Provider<CheckInOdMessageUrlListAdapter> adapterProvider;

  public OdMessageWidget_MembersInjector(Provider<CheckInOdMessageUrlListAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<OdMessageWidget> create(
      Provider<CheckInOdMessageUrlListAdapter> adapterProvider) {
    return new OdMessageWidget_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(OdMessageWidget instance) {
    // Each injectMembers call performs a new get. Whether the widgets share one adapter depends on
    // the provider.
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field directly, so OdMessageWidget.adapter must stay non-private.
   */
  public static void injectAdapter(OdMessageWidget instance, CheckInOdMessageUrlListAdapter adapter) {
    instance.adapter = adapter;
  }
}
