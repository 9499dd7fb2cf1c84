/*
 * Dagger Factory for LightTheme: create() returns the single static factory, and each get() call
 * goes through provideInstance to newLightTheme, building a new LightTheme.
 */
package com.quavalor.elibrary.common.theme;

import dagger.internal.Factory;

public final class LightThemeFactory implements Factory<LightTheme> {
  private static final LightThemeFactory INSTANCE = new LightThemeFactory();

  @Override
  public LightTheme get() {
    return provideInstance();
  }

  public LightTheme provideInstance() {
    return newLightTheme();
  }

  public static LightThemeFactory create() {
    return INSTANCE;
  }

  public static LightTheme newLightTheme() {
    return new LightTheme();
  }
}
