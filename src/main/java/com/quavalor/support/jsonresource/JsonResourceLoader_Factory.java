/*
 * Dagger factory that builds a JsonResourceLoader by pulling a Resources and a
 * StringInputStreamReader from its two providers.
 */
package com.quavalor.support.jsonresource;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JsonResourceLoader_Factory implements Factory<JsonResourceLoader> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<StringInputStreamReader> stringInputStreamReaderProvider;

  public JsonResourceLoader_Factory(Provider<Resources> resourcesProvider,
      Provider<StringInputStreamReader> stringInputStreamReaderProvider) {
    this.resourcesProvider = resourcesProvider;
    this.stringInputStreamReaderProvider = stringInputStreamReaderProvider;
  }

  /**
   * Each call resolves both providers anew and returns a new loader, so any reuse of instances
   * depends on what the providers hand out.
   */
  @Override
  public JsonResourceLoader get() {
    return provideInstance(resourcesProvider, stringInputStreamReaderProvider);
  }

  public static JsonResourceLoader provideInstance(
      Provider<Resources> resourcesProvider,
      Provider<StringInputStreamReader> stringInputStreamReaderProvider) {
    return new JsonResourceLoader(resourcesProvider.get(), stringInputStreamReaderProvider.get());
  }

  /**
   * create only wraps the providers without resolving them, while newJsonResourceLoader skips
   * providers entirely and takes ready instances.
   */
  public static JsonResourceLoader_Factory create(Provider<Resources> resourcesProvider,
      Provider<StringInputStreamReader> stringInputStreamReaderProvider) {
    return new JsonResourceLoader_Factory(resourcesProvider, stringInputStreamReaderProvider);
  }

  public static JsonResourceLoader newJsonResourceLoader(Resources resources,
      StringInputStreamReader stringInputStreamReader) {
    return new JsonResourceLoader(resources, stringInputStreamReader);
  }
}
