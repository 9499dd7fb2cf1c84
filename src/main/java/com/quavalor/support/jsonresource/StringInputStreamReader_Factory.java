/*
 * Dagger factory for StringInputStreamReader, which has no dependencies, so a single shared
 * factory instance serves every caller.
 */
package com.quavalor.support.jsonresource;

import dagger.internal.Factory;

public final class StringInputStreamReader_Factory implements Factory<StringInputStreamReader> {
  private static final StringInputStreamReader_Factory INSTANCE = new StringInputStreamReader_Factory();

  @Override
  public StringInputStreamReader get() {
    return provideInstance();
  }

  public static StringInputStreamReader provideInstance() {
    return new StringInputStreamReader();
  }

  /**
   * Returns that shared factory, yet get still builds a new reader on each call.
   */
  public static StringInputStreamReader_Factory create() {
    return INSTANCE;
  }

  public static StringInputStreamReader newStringInputStreamReader() {
    return new StringInputStreamReader();
  }
}
