/*
 * Implements InboxServiceComponent around the one InboxServiceModule supplied through the Builder.
 * getInboxService asks the module for a service on every call, through the null-checked static
 * method of ServiceProviderFactory.
 */
package com.quavalor.msl.inbox;

import dagger.internal.Preconditions;

public final class DaggerProviderComponent implements InboxServiceComponent {
  private InboxServiceModule module;

  private DaggerProviderComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }


  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.module = builder.module;

  }

  @Override
  public InboxService getInboxService() {
    return ServiceProviderFactory.proxyProvide(module);
  }

  public static final class Builder {
    private InboxServiceModule module;

    private Builder() {
    }

    public InboxServiceComponent build() {
      // build fails if setModule was never called; setModule itself rejects null, so a null module
      // cannot get through.
      if (module == null) {
        throw new IllegalStateException(InboxServiceModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerProviderComponent(this);
    }

    public Builder setModule(InboxServiceModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
