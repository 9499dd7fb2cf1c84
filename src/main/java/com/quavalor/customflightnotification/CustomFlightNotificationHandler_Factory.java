/*
 * Dagger factory that builds a CustomFlightNotificationHandler from a Context and a
 * FoundationActivityLauncher. get draws one value from each stored provider and passes both to
 * newInstance, which calls the constructor. Each call therefore yields a new handler. The static
 * create and newInstance let wiring code start from providers or from values it already holds.
 */
package com.quavalor.customflightnotification;

import android.content.Context;

import com.quavalor.baseui.FoundationActivityLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomFlightNotificationHandler_Factory implements Factory<CustomFlightNotificationHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<FoundationActivityLauncher> foundationActivityLauncherProvider;

  public CustomFlightNotificationHandler_Factory(Provider<Context> contextProvider,
      Provider<FoundationActivityLauncher> foundationActivityLauncherProvider) {
    this.contextProvider = contextProvider;
    this.foundationActivityLauncherProvider = foundationActivityLauncherProvider;
  }

  @Override
  public CustomFlightNotificationHandler get() {
    // Providers are read in constructor-parameter order, the context first and then the launcher.
    // If either provider throws, no handler is built.
    return newInstance(contextProvider.get(), foundationActivityLauncherProvider.get());
  }

  public static CustomFlightNotificationHandler_Factory create(Provider<Context> contextProvider,
      Provider<FoundationActivityLauncher> foundationActivityLauncherProvider) {
    return new CustomFlightNotificationHandler_Factory(contextProvider, foundationActivityLauncherProvider);
  }

  public static CustomFlightNotificationHandler newInstance(Context context,
      FoundationActivityLauncher foundationActivityLauncher) {
    return new CustomFlightNotificationHandler(context, foundationActivityLauncher);
  }
}
