/*
 * Fills a trip-list fragment's adapter, trip-details navigator and presenter fields from three
 * Dagger providers. injectMembers delegates to injectFields, which takes one value from each
 * provider and passes it to a static setter; those setters can also be called on their own to set
 * a single field.
 */
package com.quavalor.mytrips.contextualjourney.v2;

import com.quavalor.mytrips.TripDetailsNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTripsContextualJourneyTripListFragment_MembersInjector implements MembersInjector<MyTripsContextualJourneyTripListFragment> {
  private Provider<MyTripsContextualJourneyTripListAdapter> adapterProvider;

  private Provider<TripDetailsNavigator> dataProvider;

  private Provider<TripListContract.TripListPresenter> presenterProvider;

  @Override
  public void injectMembers(MyTripsContextualJourneyTripListFragment instance) {
    injectFields(instance);
  }

  /**
   * The order is adapter, navigator, presenter, and each get() runs just before its assignment, so
   * a provider that throws leaves the later fields unset.
   */
  public void injectFields(MyTripsContextualJourneyTripListFragment instance) {
    injectAdapter(instance, adapterProvider.get());
    injectData(instance, dataProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapter(MyTripsContextualJourneyTripListFragment instance,
      MyTripsContextualJourneyTripListAdapter tripListAdapter) {
    instance.adapter = tripListAdapter;
  }

  /**
   * Despite the method and provider names, this writes the navigator into the fragment's
   * tripDetailsLauncher field.
   */
  public static void injectData(MyTripsContextualJourneyTripListFragment instance,
      TripDetailsNavigator tripDetailsLauncher) {
    instance.tripDetailsLauncher = tripDetailsLauncher;
  }

  public static void injectPresenter(MyTripsContextualJourneyTripListFragment instance,
      TripListContract.TripListPresenter presenter) {
    instance.presenter = presenter;
  }
}
