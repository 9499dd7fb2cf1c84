/*
 * Dagger factory for OdInfoKeywordMatcher, which takes no dependencies. create() returns one
 * shared factory instance, and get(), provideInstance and newOdInfoKeywordMatcher each construct a
 * new matcher.
 */
package com.quavalor.odpicker;

import dagger.internal.Factory;

public final class OdInfoKeywordMatcher_Factory implements Factory<OdInfoKeywordMatcher> {
  private static final OdInfoKeywordMatcher_Factory INSTANCE = new OdInfoKeywordMatcher_Factory();

  @Override
  public OdInfoKeywordMatcher get() {
    return provideInstance();
  }

  public static OdInfoKeywordMatcher provideInstance() {
    return new OdInfoKeywordMatcher();
  }

  public static OdInfoKeywordMatcher_Factory create() {
    return INSTANCE;
  }

  public static OdInfoKeywordMatcher newOdInfoKeywordMatcher() {
    return new OdInfoKeywordMatcher();
  }
}
