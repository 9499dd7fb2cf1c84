/*
 * Dagger factory that builds a SegmentOdInfoFormatter from a Context supplied by an injected
 * Provider; create() wraps the provider in a new factory, and each get() pulls a Context and
 * passes it to newInstance().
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
public final class SegmentOdInfoFormatter_Factory implements Factory<SegmentOdInfoFormatter> {
  private final Provider<Context> contextProvider;

  public SegmentOdInfoFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SegmentOdInfoFormatter get() {
    // The provider is queried on every call, so no formatter is cached here.
    return newInstance(contextProvider.get());
  }

  public static SegmentOdInfoFormatter_Factory create(Provider<Context> contextProvider) {
    return new SegmentOdInfoFormatter_Factory(contextProvider);
  }

  public static SegmentOdInfoFormatter newInstance(Context context) {
    return new SegmentOdInfoFormatter(context);
  }
}
