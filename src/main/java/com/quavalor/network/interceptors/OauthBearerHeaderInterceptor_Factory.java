/*
 * Builds OauthBearerHeaderInterceptor for dependency injection. The interceptor needs no
 * dependencies, so create() returns one shared factory, yet get() and provideInstance() construct
 * a new interceptor on each call.
 */
package com.quavalor.network.interceptors;

import dagger.internal.Factory;

public final class OauthBearerHeaderInterceptor_Factory
    implements Factory<OauthBearerHeaderInterceptor> {
  private static final OauthBearerHeaderInterceptor_Factory INSTANCE = new OauthBearerHeaderInterceptor_Factory();

  @Override
  public OauthBearerHeaderInterceptor get() {
    return provideInstance();
  }

  public static OauthBearerHeaderInterceptor provideInstance() {
    return new OauthBearerHeaderInterceptor();
  }

  public static OauthBearerHeaderInterceptor_Factory create() {
    return INSTANCE;
  }

  public static OauthBearerHeaderInterceptor newOauthBearerHeaderInterceptor() {
    return new OauthBearerHeaderInterceptor();
  }
}
