/*
 * Adapts a LiveChatTokenServiceModule to Factory<LiveChatMslService>. Despite the HomeService
 * naming, get() and the static providesHomeService both return the LiveChatMslService that the
 * module's providesHomeService method builds, with null rejected.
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
public final class LiveChatTokenServiceModule_ProvidesHomeServiceFactory implements Factory<LiveChatMslService> {
  private final LiveChatTokenServiceModule module;

  public LiveChatTokenServiceModule_ProvidesHomeServiceFactory(
      LiveChatTokenServiceModule module) {
    this.module = module;
  }

  @Override
  public LiveChatMslService get() {
    // Both entry points go through the static method and its null check.
    return providesHomeService(module);
  }

  public static LiveChatTokenServiceModule_ProvidesHomeServiceFactory create(
      LiveChatTokenServiceModule module) {
    return new LiveChatTokenServiceModule_ProvidesHomeServiceFactory(module);
  }

  public static LiveChatMslService providesHomeService(LiveChatTokenServiceModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesHomeService());
  }
}
