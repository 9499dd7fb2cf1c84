/*
 * Dagger factory that builds InlineImageTextFactory from a Context provider. The provider is
 * stored at construction and queried on each get(), so every call makes a new instance bound to
 * whatever Context the provider returns at that time.
 */
package com.quavalor.baseui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InlineImageTextFactory_Factory implements Factory<InlineImageTextFactory> {
  private final Provider<Context> contextProvider;

  public InlineImageTextFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InlineImageTextFactory get() {
    return provideInstance(contextProvider);
  }

  public static InlineImageTextFactory provideInstance(Provider<Context> contextProvider) {
    return new InlineImageTextFactory(contextProvider.get());
  }

  public static InlineImageTextFactory_Factory create(Provider<Context> contextProvider) {
    return new InlineImageTextFactory_Factory(contextProvider);
  }

  /**
   * Constructs the instance directly from a given Context, without a provider.
   */
  public static InlineImageTextFactory newInlineImageTextFactory(Context context) {
    return new InlineImageTextFactory(context);
  }
}
