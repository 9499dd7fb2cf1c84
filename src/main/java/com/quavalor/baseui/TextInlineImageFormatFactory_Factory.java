/*
 * Dagger factory that builds a TextInlineImageFormatFactory from a Context obtained through an
 * injected Provider; create() returns a new factory per call, and get() fetches the Context, then
 * delegates to newInstance().
 */
package com.quavalor.baseui;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TextInlineImageFormatFactory_Factory implements Factory<TextInlineImageFormatFactory> {
  private final Provider<Context> contextProvider;

  public TextInlineImageFormatFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TextInlineImageFormatFactory get() {
    return newInstance(contextProvider.get());
  }

  public static TextInlineImageFormatFactory_Factory create(Provider<Context> contextProvider) {
    return new TextInlineImageFormatFactory_Factory(contextProvider);
  }

  /**
   * Static entry for callers that already hold a Context; it skips the provider and constructs
   * directly.
   */
  public static TextInlineImageFormatFactory newInstance(Context context) {
    return new TextInlineImageFormatFactory(context);
  }
}
