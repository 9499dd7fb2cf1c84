/*
 * Supplies InboxService values by calling the module's provideInboxService. get, createInstance
 * and provideInstance all end in proxyProvide, which throws a NullPointerException if the module
 * returns null.
 */
package com.quavalor.msl.inbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceProviderFactory implements Factory<InboxService> {
  private InboxServiceModule module;

  public ServiceProviderFactory(InboxServiceModule module) {
    this.module = module;
  }

  @Override
  public InboxService get() {
    return createInstance();
  }

  public InboxService createInstance() {
    return provideInstance(module);
  }

  public static InboxService provideInstance(InboxServiceModule module) {
    return proxyProvide(module);
  }

  // DaggerProviderComponent calls this static entry directly, without any factory instance.
  public static InboxService proxyProvide(InboxServiceModule instance) {
    return Preconditions.checkNotNull(instance.provideInboxService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
