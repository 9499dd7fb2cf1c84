/*
 * Implements FirebasePushComponent. The Builder requires a FirebasePushModule, which the component
 * keeps and routes every pushManager request through. build throws IllegalStateException when no
 * module was set, and the setter rejects null, so the module field is never null after
 * construction.
 */
package com.quavalor.push.firebase;

import com.quavalor.push.PushManager;

import dagger.internal.Preconditions;

public final class DaggerFirebasePushComponent implements FirebasePushComponent {
  private FirebasePushModule firebasePushModule;

  private DaggerFirebasePushComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.firebasePushModule = builder.firebasePushModule;
  }

  @Override
  public PushManager pushManager() {
    // A new FirebasePushManager is made on each call and passed through the module's provider
    // method, which checks the result for null.
    return FirebasePushModule_PushManagerFactory.proxyPushManager(
        firebasePushModule, new FirebasePushManager());
  }

  public static final class Builder {
    private FirebasePushModule firebasePushModule;

    private Builder() {}

    public FirebasePushComponent build() {
      if (firebasePushModule == null) {
        throw new IllegalStateException(FirebasePushModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFirebasePushComponent(this);
    }

    public Builder firebasePushModule(FirebasePushModule firebasePushModule) {
      this.firebasePushModule = Preconditions.checkNotNull(firebasePushModule);
      return this;
    }
  }
}
