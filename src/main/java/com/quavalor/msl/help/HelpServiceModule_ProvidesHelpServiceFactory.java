/*
 * Factory that turns a HelpServiceModule into a HelpService. Both get() and provideInstance() end
 * in proxyProvidesHelpService, which calls the module's provider method and rejects a null result.
 */
package com.quavalor.msl.help;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpServiceModule_ProvidesHelpServiceFactory implements Factory<HelpService> {
  private final HelpServiceModule module;

  public HelpServiceModule_ProvidesHelpServiceFactory(HelpServiceModule module) {
    this.module = module;
  }

  @Override
  public HelpService get() {
    return provideInstance(module);
  }

  public static HelpService provideInstance(HelpServiceModule module) {
    return proxyProvidesHelpService(module);
  }

  public static HelpServiceModule_ProvidesHelpServiceFactory create(HelpServiceModule module) {
    return new HelpServiceModule_ProvidesHelpServiceFactory(module);
  }

  /**
   * If the provider returns null, this check throws an exception carrying the message, so callers
   * never receive null.
   */
  public static HelpService proxyProvidesHelpService(HelpServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.providesHelpService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
