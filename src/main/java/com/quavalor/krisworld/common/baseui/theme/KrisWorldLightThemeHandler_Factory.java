/*
 * Creates light theme handlers for the injector: create returns one shared factory, while get,
 * provideInstance and newKrisWorldLightThemeHandler each build a new handler, so reuse of a single
 * handler depends on the injector's scoping around this factory.
 */
package com.quavalor.krisworld.common.baseui.theme;

import dagger.internal.Factory;

public final class KrisWorldLightThemeHandler_Factory implements Factory<KrisWorldLightThemeHandler> {
  private static final KrisWorldLightThemeHandler_Factory INSTANCE = new KrisWorldLightThemeHandler_Factory();

  @Override
  public KrisWorldLightThemeHandler get() {
    return provideInstance();
  }

  public static KrisWorldLightThemeHandler provideInstance() {
    return new KrisWorldLightThemeHandler();
  }

  public static KrisWorldLightThemeHandler_Factory create() {
    return INSTANCE;
  }

  public static KrisWorldLightThemeHandler newKrisWorldLightThemeHandler() {
    return new KrisWorldLightThemeHandler();
  }
}
