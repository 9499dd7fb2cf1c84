/*
 * Creates OnBoardingVersionUpdateHelper instances for a Dagger graph from three held providers:
 * build info, the version store and the version name converter. get() defers to provideInstance,
 * which resolves the three and calls the constructor, while newOnBoardingVersionUpdateHelper takes
 * them already resolved.
 */
package com.quavalor.onboarding;

import com.quavalor.common.BuildInfoProvider;
import com.quavalor.support.version.VersionNameConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingVersionUpdateHelper_Factory implements Factory<OnBoardingVersionUpdateHelper> {
  /**
   * Supplies build details handed to the helper as its first argument.
   */
  private final Provider<BuildInfoProvider> buildInfoProvider;

  /**
   * Supplies the store that wraps the saved onboarding version.
   */
  private final Provider<OnBoardingVersionStoreImpl> onBoardingVersionStoreImplProvider;

  /**
   * Supplies the converter between Version objects and their names.
   */
  private final Provider<VersionNameConverter> versionNameParserProvider;

  public OnBoardingVersionUpdateHelper_Factory(Provider<BuildInfoProvider> buildInfoProvider,
      Provider<OnBoardingVersionStoreImpl> onBoardingVersionStoreImplProvider,
      Provider<VersionNameConverter> versionNameParserProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.onBoardingVersionStoreImplProvider = onBoardingVersionStoreImplProvider;
    this.versionNameParserProvider = versionNameParserProvider;
  }

  @Override
  public OnBoardingVersionUpdateHelper get() {
    // Forwards the providers unchanged, so each get() resolves them again.
    return provideInstance(buildInfoProvider, onBoardingVersionStoreImplProvider, versionNameParserProvider);
  }

  public static OnBoardingVersionUpdateHelper provideInstance(
      Provider<BuildInfoProvider> buildInfoProvider,
      Provider<OnBoardingVersionStoreImpl> onBoardingVersionStoreImplProvider,
      Provider<VersionNameConverter> versionNameParserProvider) {
    // Resolves build info, then the store, then the converter, in the constructor's parameter
    // order; every call yields a new helper.
    return new OnBoardingVersionUpdateHelper(
        buildInfoProvider.get(),
        onBoardingVersionStoreImplProvider.get(),
        versionNameParserProvider.get());
  }

  public static OnBoardingVersionUpdateHelper_Factory create(
      Provider<BuildInfoProvider> buildInfoProvider,
      Provider<OnBoardingVersionStoreImpl> onBoardingVersionStoreImplProvider,
      Provider<VersionNameConverter> versionNameParserProvider) {
    // Stores the three providers without resolving any of them.
    return new OnBoardingVersionUpdateHelper_Factory(buildInfoProvider, onBoardingVersionStoreImplProvider, versionNameParserProvider);
  }

  public static OnBoardingVersionUpdateHelper newOnBoardingVersionUpdateHelper(
      BuildInfoProvider buildInfoProvider,
      OnBoardingVersionStoreImpl onBoardingVersionStoreImpl,
      VersionNameConverter versionNameParser) {
    // Direct construction with no providers or null checks, for callers that already hold all
    // three objects.
    return new OnBoardingVersionUpdateHelper(buildInfoProvider, onBoardingVersionStoreImpl, versionNameParser);
  }
}
