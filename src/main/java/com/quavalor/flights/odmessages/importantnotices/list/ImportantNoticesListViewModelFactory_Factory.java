/*
 * Dagger factory that builds ImportantNoticesListViewModelFactory from a FlightsOdMessagesSession.
 * The factory keeps the provider given to create() or the constructor, and each get() asks it for
 * a session and passes that to newInstance(). Callers that already hold a session can call
 * newInstance() directly.
 */
package com.quavalor.flights.odmessages.importantnotices.list;

import com.quavalor.flights.odmessages.FlightsOdMessagesSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImportantNoticesListViewModelFactory_Factory implements Factory<ImportantNoticesListViewModelFactory> {
  private final Provider<FlightsOdMessagesSession> flightsOdMessagesSessionProvider;

  public ImportantNoticesListViewModelFactory_Factory(
      Provider<FlightsOdMessagesSession> flightsOdMessagesSessionProvider) {
    this.flightsOdMessagesSessionProvider = flightsOdMessagesSessionProvider;
  }

  @Override
  public ImportantNoticesListViewModelFactory get() {
    // Whether this session is new or shared depends on the provider's scope, not on this factory.
    return newInstance(flightsOdMessagesSessionProvider.get());
  }

  public static ImportantNoticesListViewModelFactory_Factory create(
      Provider<FlightsOdMessagesSession> flightsOdMessagesSessionProvider) {
    return new ImportantNoticesListViewModelFactory_Factory(flightsOdMessagesSessionProvider);
  }

  public static ImportantNoticesListViewModelFactory newInstance(
      FlightsOdMessagesSession flightsOdMessagesSession) {
    return new ImportantNoticesListViewModelFactory(flightsOdMessagesSession);
  }
}
