/*
 * Supplies NightEditionStorage instances for dependency injection. get() fetches a Context and a
 * Gson from their providers and passes both to the storage constructor, while create and
 * newInstance build the factory or the storage directly. The scope metadata names no scope, and
 * get() itself keeps nothing, so each call builds a new storage.
 */
package com.evsanor.pressreader.android.core.catalog;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NightEditionStorage_Factory implements Factory<NightEditionStorage> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public NightEditionStorage_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NightEditionStorage get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static NightEditionStorage_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new NightEditionStorage_Factory(contextProvider, gsonProvider);
  }

  public static NightEditionStorage newInstance(Context context, Gson gson) {
    return new NightEditionStorage(context, gson);
  }
}
