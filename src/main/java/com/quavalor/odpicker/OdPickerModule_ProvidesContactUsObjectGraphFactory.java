/*
 * Dagger factory that yields a ContactUsObjectGraph from a Provider of Retrofit. get delegates to
 * provideInstance, which fetches a Retrofit on each call. It passes that Retrofit through
 * proxyProvidesContactUsObjectGraph to OdPickerModule.providesContactUsObjectGraph and checks the
 * result for null.
 */
package com.quavalor.odpicker;

import com.quavalor.msl.contactus.ContactUsObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OdPickerModule_ProvidesContactUsObjectGraphFactory implements Factory<ContactUsObjectGraph> {
  private final Provider<Retrofit> retrofitProvider;

  public OdPickerModule_ProvidesContactUsObjectGraphFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactUsObjectGraph get() {
    return provideInstance(retrofitProvider);
  }

  public static ContactUsObjectGraph provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvidesContactUsObjectGraph(retrofitProvider.get());
  }

  public static OdPickerModule_ProvidesContactUsObjectGraphFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Defers any Retrofit request until the first get.
    return new OdPickerModule_ProvidesContactUsObjectGraphFactory(retrofitProvider);
  }

  public static ContactUsObjectGraph proxyProvidesContactUsObjectGraph(Retrofit retrofit) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(OdPickerModule.providesContactUsObjectGraph(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
