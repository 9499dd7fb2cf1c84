/*
 * Creates dark theme handlers for the injector: create returns one shared factory, while get,
 * provideInstance and newKrisWorldDarkThemeHandler each build a new handler, so reuse of a single
 * handler depends on the injector's scoping around this factory.
 */
package com.quavalor.krisworld.common.baseui.theme;

import dagger.internal.Factory;

public final class KrisWorldDarkThemeHandler_Factory implements Factory<KrisWorldDarkThemeHandler> {
  private static final KrisWorldDarkThemeHandler_Factory INSTANCE = new KrisWorldDarkThemeHandler_Factory();

  @Override
  public KrisWorldDarkThemeHandler get() {
    return provideInstance();
  }

  public static KrisWorldDarkThemeHandler provideInstance() {
    return new KrisWorldDarkThemeHandler();
  }

  public static KrisWorldDarkThemeHandler_Factory create() {
    return INSTANCE;
  }

  public static KrisWorldDarkThemeHandler newKrisWorldDarkThemeHandler() {
    return new KrisWorldDarkThemeHandler();
  }
}
