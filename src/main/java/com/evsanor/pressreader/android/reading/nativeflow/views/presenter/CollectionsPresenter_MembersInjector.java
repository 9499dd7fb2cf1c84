/*
 * Dagger-generated injector that fills a presenter's collections data service. It holds a provider
 * of CollectionsDataService, and injectMembers asks that provider for a service each time a
 * presenter is injected, then writes it into the presenter through injectMCollectionsService. That
 * static setter can also be called alone with a ready service. Whether each presenter gets the
 * same service depends on the provider.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.presenter;

import com.evsanor.pressreader.android.reading.nativeflow.dataservice.CollectionsDataService;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Sets the injected field of CollectionsPresenter, which the article and page set presenters inherit.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectionsPresenter_MembersInjector implements MembersInjector<CollectionsPresenter> {
  // The provider is kept rather than a service, so a service is fetched only when a presenter is
  // injected.
  private final Provider<CollectionsDataService> mCollectionsServiceProvider;

  public CollectionsPresenter_MembersInjector(Provider<CollectionsDataService> mCollectionsServiceProvider) {
    this.mCollectionsServiceProvider = mCollectionsServiceProvider;
  }

  public static MembersInjector<CollectionsPresenter> create(Provider<CollectionsDataService> mCollectionsServiceProvider) {
    return new CollectionsPresenter_MembersInjector(mCollectionsServiceProvider);
  }

  @Override
  public void injectMembers(CollectionsPresenter instance) {
    injectMCollectionsService(instance, mCollectionsServiceProvider.get());
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.reading.nativeflow.views.presenter.CollectionsPresenter.mCollectionsService")
  public static void injectMCollectionsService(CollectionsPresenter instance, CollectionsDataService mCollectionsService) {
    // The field is assigned directly, so it must be visible from this package; any value set
    // earlier is overwritten.
    instance.mCollectionsService = mCollectionsService;
  }
}
