/*
 * Provides the InboxService for Dagger by taking an InboxComponentHolder from its provider and
 * delegating to InboxModule.provideApiClient. The result passes through
 * Preconditions.checkNotNull, so a null service ends in a NullPointerException with the given
 * message instead of reaching an injection site.
 */
package com.quavalor.moremenu.inbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.quavalor.msl.inbox.InboxComponentHolder;
import com.quavalor.msl.inbox.InboxService;

public final class ApiClientFactory implements Factory<InboxService> {
  private final Provider<InboxComponentHolder> apiServiceProvider;

  public ApiClientFactory(Provider<InboxComponentHolder> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public InboxService get() {
    return provideInstance(apiServiceProvider);
  }

  /**
   * The holder is fetched on every call and nothing is cached here, so singleton behaviour depends
   * on the component wrapping this factory.
   */
  public static InboxService provideInstance(Provider<InboxComponentHolder> apiServiceProvider) {
    return provideApiClient(apiServiceProvider.get());
  }

  public static ApiClientFactory create(Provider<InboxComponentHolder> apiServiceProvider) {
    return new ApiClientFactory(apiServiceProvider);
  }

  public static InboxService provideApiClient(InboxComponentHolder apiService) {
    return Preconditions.checkNotNull(InboxModule.provideApiClient(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
