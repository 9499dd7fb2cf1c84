/*
 * Builds NameFormatter instances for Dagger: each get() call takes a fresh Context from the held
 * provider and constructs a new NameFormatter, so nothing is cached between calls. The static
 * create and newInstance methods let callers wire it up without holding an instance.
 */
package com.quavalor.baseui.passengerutils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NameFormatter_Factory implements Factory<NameFormatter> {
  private final Provider<Context> contextProvider;

  public NameFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NameFormatter get() {
    return newInstance(contextProvider.get());
  }

  public static NameFormatter_Factory create(Provider<Context> contextProvider) {
    return new NameFormatter_Factory(contextProvider);
  }

  public static NameFormatter newInstance(Context context) {
    return new NameFormatter(context);
  }
}
