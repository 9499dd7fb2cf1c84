/*
 * Builds KrisWorldContentDetailProvider objects from five providers: the KrisWorld service, the
 * media detail helper, the media entity mapper, and two providers that both yield
 * KrisWorldPlaylistRepositoryWrapper. get() draws one value from each and passes them to
 * newInstance, which calls the constructor. create only wraps the five providers, and no built
 * object is kept between get() calls.
 */
package com.quavalor.krisworld.v2.detail;

import com.quavalor.krisworld.v2.KrisWorldMediaEntityMapper;
import com.quavalor.krisworld.v2.playlist.KrisWorldPlaylistRepositoryWrapper;
import com.quavalor.msl.krisworld.v2.KrisWorldService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KrisWorldContentDetailProvider_Factory implements Factory<KrisWorldContentDetailProvider> {
  private final Provider<KrisWorldService> krisWorldServiceProvider;

  private final Provider<KrisWorldMediaDetailHelper> krisWorldMediaDetailHelperProvider;

  /**
   * This provider and krisWorldPlaylistRepositoryWrapperProvider share a type, so the compiler
   * cannot tell them apart; they are matched by position alone.
   */
  private final Provider<KrisWorldPlaylistRepositoryWrapper> worldPlaylistRepositoryWrapperProvider;

  private final Provider<KrisWorldMediaEntityMapper> krisWorldMediaEntityMapperProvider;

  private final Provider<KrisWorldPlaylistRepositoryWrapper> krisWorldPlaylistRepositoryWrapperProvider;

  /**
   * The third and fifth parameters have the same type. Swapping those arguments at a call site
   * still compiles but sends each wrapper provider to the other slot.
   */
  public KrisWorldContentDetailProvider_Factory(Provider<KrisWorldService> krisWorldServiceProvider,
      Provider<KrisWorldMediaDetailHelper> krisWorldMediaDetailHelperProvider,
      Provider<KrisWorldPlaylistRepositoryWrapper> worldPlaylistRepositoryWrapperProvider,
      Provider<KrisWorldMediaEntityMapper> krisWorldMediaEntityMapperProvider,
      Provider<KrisWorldPlaylistRepositoryWrapper> krisWorldPlaylistRepositoryWrapperProvider) {
    this.krisWorldServiceProvider = krisWorldServiceProvider;
    this.krisWorldMediaDetailHelperProvider = krisWorldMediaDetailHelperProvider;
    this.worldPlaylistRepositoryWrapperProvider = worldPlaylistRepositoryWrapperProvider;
    this.krisWorldMediaEntityMapperProvider = krisWorldMediaEntityMapperProvider;
    this.krisWorldPlaylistRepositoryWrapperProvider = krisWorldPlaylistRepositoryWrapperProvider;
  }

  /**
   * Values are drawn in parameter order, from the service first to the second repository wrapper
   * last. If any provider throws, the providers after it are not called and no object is built.
   */
  @Override
  public KrisWorldContentDetailProvider get() {
    return newInstance(krisWorldServiceProvider.get(), krisWorldMediaDetailHelperProvider.get(), worldPlaylistRepositoryWrapperProvider.get(), krisWorldMediaEntityMapperProvider.get(), krisWorldPlaylistRepositoryWrapperProvider.get());
  }

  public static KrisWorldContentDetailProvider_Factory create(
      Provider<KrisWorldService> krisWorldServiceProvider,
      Provider<KrisWorldMediaDetailHelper> krisWorldMediaDetailHelperProvider,
      Provider<KrisWorldPlaylistRepositoryWrapper> worldPlaylistRepositoryWrapperProvider,
      Provider<KrisWorldMediaEntityMapper> krisWorldMediaEntityMapperProvider,
      Provider<KrisWorldPlaylistRepositoryWrapper> krisWorldPlaylistRepositoryWrapperProvider) {
    return new KrisWorldContentDetailProvider_Factory(krisWorldServiceProvider, krisWorldMediaDetailHelperProvider, worldPlaylistRepositoryWrapperProvider, krisWorldMediaEntityMapperProvider, krisWorldPlaylistRepositoryWrapperProvider);
  }

  /**
   * The argument order must match the KrisWorldContentDetailProvider constructor, with the two
   * repository wrappers in the third and fifth positions.
   */
  public static KrisWorldContentDetailProvider newInstance(KrisWorldService krisWorldService,
      KrisWorldMediaDetailHelper krisWorldMediaDetailHelper,
      KrisWorldPlaylistRepositoryWrapper worldPlaylistRepositoryWrapper,
      KrisWorldMediaEntityMapper krisWorldMediaEntityMapper,
      KrisWorldPlaylistRepositoryWrapper krisWorldPlaylistRepositoryWrapper) {
    return new KrisWorldContentDetailProvider(krisWorldService, krisWorldMediaDetailHelper, worldPlaylistRepositoryWrapper, krisWorldMediaEntityMapper, krisWorldPlaylistRepositoryWrapper);
  }
}
