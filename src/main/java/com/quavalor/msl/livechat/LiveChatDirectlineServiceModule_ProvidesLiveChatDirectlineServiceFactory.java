/*
 * Adapts a LiveChatDirectlineServiceModule to Factory<LiveChatDirectlineService>. The service has
 * no inputs, so get() and the static providesLiveChatDirectlineService both make one call to the
 * module's method of the same name and reject a null result.
 */
package com.quavalor.msl.livechat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveChatDirectlineServiceModule_ProvidesLiveChatDirectlineServiceFactory implements Factory<LiveChatDirectlineService> {
  private final LiveChatDirectlineServiceModule module;

  public LiveChatDirectlineServiceModule_ProvidesLiveChatDirectlineServiceFactory(
      LiveChatDirectlineServiceModule module) {
    this.module = module;
  }

  @Override
  public LiveChatDirectlineService get() {
    // Routed through the static method so both paths share the null check.
    return providesLiveChatDirectlineService(module);
  }

  public static LiveChatDirectlineServiceModule_ProvidesLiveChatDirectlineServiceFactory create(
      LiveChatDirectlineServiceModule module) {
    return new LiveChatDirectlineServiceModule_ProvidesLiveChatDirectlineServiceFactory(module);
  }

  public static LiveChatDirectlineService providesLiveChatDirectlineService(
      LiveChatDirectlineServiceModule instance) {
    // Throws a NullPointerException when the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesLiveChatDirectlineService());
  }
}
