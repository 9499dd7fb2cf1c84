/*
 * Builds ImportantNoticesPresenter from an ImportantNoticesListViewModelFactory provider. The
 * create method wraps the provider, and get resolves it and passes it to newInstance, which calls
 * the presenter's constructor.
 */
package com.quavalor.flights.odmessages.importantnotices;

import com.quavalor.flights.odmessages.importantnotices.list.ImportantNoticesListViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImportantNoticesPresenter_Factory implements Factory<ImportantNoticesPresenter> {
  private final Provider<ImportantNoticesListViewModelFactory> viewModelFactoryProvider;

  public ImportantNoticesPresenter_Factory(
      Provider<ImportantNoticesListViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Each call resolves the view-model factory again and returns a distinct presenter, so nothing
  // here keeps one presenter per activity.
  @Override
  public ImportantNoticesPresenter get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  public static ImportantNoticesPresenter_Factory create(
      Provider<ImportantNoticesListViewModelFactory> viewModelFactoryProvider) {
    return new ImportantNoticesPresenter_Factory(viewModelFactoryProvider);
  }

  // Direct construction path for callers that already have the view-model factory.
  public static ImportantNoticesPresenter newInstance(
      ImportantNoticesListViewModelFactory viewModelFactory) {
    return new ImportantNoticesPresenter(viewModelFactory);
  }
}
