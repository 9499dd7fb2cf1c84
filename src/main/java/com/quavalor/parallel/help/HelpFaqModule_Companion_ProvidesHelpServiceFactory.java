/*
 * Dagger factory that derives a HelpService from a HelpObjectGraph, such as the one
 * HelpFaqModule_Companion_ProvidesHelpObjectGraphFactory yields. Each get() reads the graph
 * provider and calls HelpFaqModule.Companion.providesHelpService again.
 */
package com.quavalor.parallel.help;

import com.quavalor.msl.help.HelpObjectGraph;
import com.quavalor.msl.help.HelpService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelpFaqModule_Companion_ProvidesHelpServiceFactory implements Factory<HelpService> {
  private final Provider<HelpObjectGraph> helpObjectGraphProvider;

  public HelpFaqModule_Companion_ProvidesHelpServiceFactory(
      Provider<HelpObjectGraph> helpObjectGraphProvider) {
    this.helpObjectGraphProvider = helpObjectGraphProvider;
  }

  @Override
  public HelpService get() {
    return providesHelpService(helpObjectGraphProvider.get());
  }

  public static HelpFaqModule_Companion_ProvidesHelpServiceFactory create(
      Provider<HelpObjectGraph> helpObjectGraphProvider) {
    return new HelpFaqModule_Companion_ProvidesHelpServiceFactory(helpObjectGraphProvider);
  }

  public static HelpService providesHelpService(HelpObjectGraph helpObjectGraph) {
    // A null return from the module method becomes a NullPointerException here instead of a null
    // service handed to consumers.
    return Preconditions.checkNotNullFromProvides(HelpFaqModule.Companion.providesHelpService(helpObjectGraph));
  }
}
