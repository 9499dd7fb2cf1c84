/*
 * Provides the InboxComponentHolder for Dagger by taking a Retrofit instance from its provider and
 * delegating to InboxModule.provideApiService, which constructs the holder.
 * Preconditions.checkNotNull guards the result, throwing a NullPointerException with the given
 * message if the module method ever returns null.
 */
package com.quavalor.moremenu.inbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import com.quavalor.msl.inbox.InboxComponentHolder;

public final class RetrofitApiFactory implements Factory<InboxComponentHolder> {
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InboxComponentHolder get() {
    return provideInstance(retrofitProvider);
  }

  /**
   * The Retrofit instance is requested on every call and a new holder is built each time; reuse of
   * one holder comes only from the component's scope.
   */
  public static InboxComponentHolder provideInstance(Provider<Retrofit> retrofitProvider) {
    return provideApiService(retrofitProvider.get());
  }

  public static RetrofitApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiFactory(retrofitProvider);
  }

  public static InboxComponentHolder provideApiService(Retrofit retrofit) {
    return Preconditions.checkNotNull(InboxModule.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
