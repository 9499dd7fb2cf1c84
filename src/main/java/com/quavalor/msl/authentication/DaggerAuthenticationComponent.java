/*
 * Assembles an AuthenticationRepository from a Retrofit instance and a TokenStore supplied through
 * the nested Builder. build checks that both were set, fills in a default AuthenticationModule,
 * and passes the builder to the constructor, whose initialize copies the three values into fields.
 * Each getAuthenticationRepository call then creates a fresh service through the module, reuses
 * the stored TokenStore and makes a new TimeProvider.
 */
package com.quavalor.msl.authentication;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DaggerAuthenticationComponent implements AuthenticationComponent {
  private Retrofit retrofit;

  private TokenStore tokenStore;

  private AuthenticationModule authenticationModule;

  private DaggerAuthenticationComponent(Builder builder) {
    initialize(builder);
  }

  public static AuthenticationComponent.Builder builder() {
    return new Builder();
  }

  private AuthenticationService getAuthenticationService() {
    return AuthenticationModule_ProvidesLoginServiceFactory.proxyProvidesLoginService(authenticationModule, retrofit);
  }

  private void initialize(final Builder builder) {
    this.authenticationModule = builder.authenticationModule;
    this.retrofit = builder.retrofit;
    this.tokenStore = builder.tokenStore;
  }

  @Override
  public AuthenticationRepository getAuthenticationRepository() {
    // Nothing is cached: every call builds a new repository, service and TimeProvider, while the
    // one TokenStore object is shared by all of them.
    return new AuthenticationRepository(
        getAuthenticationService(),
        tokenStore,
        new TimeProvider());
  }

  private static final class Builder implements AuthenticationComponent.Builder {
    private AuthenticationModule authenticationModule;

    private Retrofit retrofit;

    private TokenStore tokenStore;

    private Builder() {
    }

    @Override
    public AuthenticationComponent build() {
      // Only the module has a fallback. Retrofit and TokenStore must come from the caller, and
      // build throws IllegalStateException naming the missing type.
      if (authenticationModule == null) {
        this.authenticationModule = new AuthenticationModule();
      }
      if (retrofit == null) {
        throw new IllegalStateException(Retrofit.class.getCanonicalName() + " must be set");
      }
      if (tokenStore == null) {
        throw new IllegalStateException(TokenStore.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthenticationComponent(this);
    }

    @Override
    public Builder retrofit(Retrofit retrofitBean) {
      this.retrofit = Preconditions.checkNotNull(retrofitBean);
      return this;
    }

    @Override
    public Builder tokenStore(TokenStore tokenStoreBean) {
      this.tokenStore = Preconditions.checkNotNull(tokenStoreBean);
      return this;
    }
  }
}
