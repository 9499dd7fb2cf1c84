/*
 * Assembles the translator component. builder() returns a Builder that must be given a Retrofit
 * before build(), and the built component hands out MslTranslatorService objects by passing that
 * Retrofit to MslTranslatorModule's provides method on each translateService() call.
 */
package com.quavalor.languagetranslator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerMslTranslatorComponent {
  private DaggerMslTranslatorComponent() {
  }

  public static MslTranslatorComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements MslTranslatorComponent.Builder {
    private Retrofit retrofit;

    @Override
    public Builder retrofit(Retrofit retrofit) {
      // A null Retrofit is rejected here at once, not later at build().
      this.retrofit = Preconditions.checkNotNull(retrofit);
      return this;
    }

    @Override
    public MslTranslatorComponent build() {
      // Fails if retrofit() was never called. Each build() creates its own MslTranslatorModule, so
      // separate components share only the Retrofit.
      Preconditions.checkBuilderRequirement(retrofit, Retrofit.class);
      return new MslTranslatorComponentImpl(new MslTranslatorModule(), retrofit);
    }
  }

  private static final class MslTranslatorComponentImpl implements MslTranslatorComponent {
    private final MslTranslatorComponentImpl mslTranslatorComponentImpl = this;

    private final MslTranslatorModule mslTranslatorModule;

    private final Retrofit retrofit;

    private MslTranslatorComponentImpl(MslTranslatorModule mslTranslatorModuleParam,
        Retrofit retrofitParam) {
      this.mslTranslatorModule = mslTranslatorModuleParam;
      this.retrofit = retrofitParam;
    }

    @Override
    public MslTranslatorService translateService() {
      return MslTranslatorModule_ProvidesTranslatorServiceFactory.providesTranslatorService(mslTranslatorModule, retrofit);
    }
  }
}
