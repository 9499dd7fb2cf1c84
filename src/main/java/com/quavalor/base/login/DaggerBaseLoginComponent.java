/*
 * Implements BaseLoginComponent through a builder that requires a LaunchKrisFlyerFromBase before
 * build() succeeds.
 */
package com.quavalor.base.login;

import dagger.internal.Preconditions;

public final class DaggerBaseLoginComponent implements BaseLoginComponent {
  private DaggerBaseLoginComponent(Builder builder) {  }

  public static BaseLoginComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Private, so it is reachable only through builder().
   */
  private static final class Builder implements BaseLoginComponent.Builder {
    private LaunchKrisFlyerFromBase krisFlyerFromBase;

    @Override
    public Builder krisFlyerFromBase(LaunchKrisFlyerFromBase krisFlyerFromBase) {
      // A null argument is rejected at once with a NullPointerException, so build() only finds
      // null when the setter was never called.
      this.krisFlyerFromBase = Preconditions.checkNotNull(krisFlyerFromBase);
      return this;
    }

    @Override
    public BaseLoginComponent build() {
      if (krisFlyerFromBase == null) {
        throw new IllegalStateException(LaunchKrisFlyerFromBase.class.getCanonicalName() + " must be set");
      }
      return new DaggerBaseLoginComponent(this);
    }
  }
}
