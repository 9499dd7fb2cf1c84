/*
 * Supplies HtmlResourceMapper objects to Dagger; create() hands out one shared factory that holds
 * no state, and get() delegates to newInstance(), which constructs a new mapper each time.
 */
package com.quavalor.mobilefirst.preload.helper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HtmlResourceMapper_Factory implements Factory<HtmlResourceMapper> {
  @Override
  public HtmlResourceMapper get() {
    // No dependencies are needed, so get() forwards straight to the static builder without
    // touching any provider.
    return newInstance();
  }

  public static HtmlResourceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HtmlResourceMapper newInstance() {
    return new HtmlResourceMapper();
  }

  private static final class InstanceHolder {
    private static final HtmlResourceMapper_Factory INSTANCE = new HtmlResourceMapper_Factory();
  }
}
