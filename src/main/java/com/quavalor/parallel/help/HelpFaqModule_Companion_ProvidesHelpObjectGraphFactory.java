/*
 * Dagger factory that turns a Retrofit instance into a HelpObjectGraph. Each get() pulls Retrofit
 * from the stored provider and calls HelpFaqModule.Companion.providesHelpObjectGraph again.
 */
package com.quavalor.parallel.help;

import com.quavalor.msl.help.HelpObjectGraph;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelpFaqModule_Companion_ProvidesHelpObjectGraphFactory implements Factory<HelpObjectGraph> {
  private final Provider<Retrofit> retrofitProvider;

  public HelpFaqModule_Companion_ProvidesHelpObjectGraphFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HelpObjectGraph get() {
    return providesHelpObjectGraph(retrofitProvider.get());
  }

  public static HelpFaqModule_Companion_ProvidesHelpObjectGraphFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HelpFaqModule_Companion_ProvidesHelpObjectGraphFactory(retrofitProvider);
  }

  public static HelpObjectGraph providesHelpObjectGraph(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null graph.
    return Preconditions.checkNotNullFromProvides(HelpFaqModule.Companion.providesHelpObjectGraph(retrofit));
  }
}
