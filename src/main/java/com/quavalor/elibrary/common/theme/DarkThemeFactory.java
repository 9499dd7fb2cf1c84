/*
 * Dagger Factory for DarkTheme: create() returns one shared static factory, but every get() builds
 * a new DarkTheme through provideInstance and newDarkTheme.
 */
package com.quavalor.elibrary.common.theme;

import dagger.internal.Factory;

public final class DarkThemeFactory implements Factory<DarkTheme> {
  private static final DarkThemeFactory INSTANCE = new DarkThemeFactory();

  @Override
  public DarkTheme get() {
    return provideInstance();
  }

  public DarkTheme provideInstance() {
    return newDarkTheme();
  }

  public static DarkThemeFactory create() {
    return INSTANCE;
  }

  public static DarkTheme newDarkTheme() {
    return new DarkTheme();
  }
}
