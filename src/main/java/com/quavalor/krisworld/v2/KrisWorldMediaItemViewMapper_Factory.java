/*
 * Hands out KrisWorldMediaItemViewMapper instances through Dagger's Factory contract. create
 * returns one shared factory that is built lazily, and every get or newInstance call constructs a
 * separate mapper, so callers never share a mapper through this class.
 */
package com.quavalor.krisworld.v2;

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
public final class KrisWorldMediaItemViewMapper_Factory implements Factory<KrisWorldMediaItemViewMapper> {
  @Override
  public KrisWorldMediaItemViewMapper get() {
    return newInstance();
  }

  public static KrisWorldMediaItemViewMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KrisWorldMediaItemViewMapper newInstance() {
    return new KrisWorldMediaItemViewMapper();
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: the JVM initializes this field exactly once, on first access, so all callers
     * of create get this object.
     */
    private static final KrisWorldMediaItemViewMapper_Factory INSTANCE = new KrisWorldMediaItemViewMapper_Factory();
  }
}
