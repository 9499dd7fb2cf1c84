/*
 * Supplies KrisWorldMediaEntityMapper objects through Dagger's Factory interface. The mapper needs
 * no dependencies, so one shared factory serves every caller, and each get call builds a new
 * mapper.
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
public final class KrisWorldMediaEntityMapper_Factory implements Factory<KrisWorldMediaEntityMapper> {
  @Override
  public KrisWorldMediaEntityMapper get() {
    return newInstance();
  }

  public static KrisWorldMediaEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KrisWorldMediaEntityMapper newInstance() {
    return new KrisWorldMediaEntityMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built on the first reference to InstanceHolder, which happens when create first runs; Java
     * class initialization makes this lazy and thread-safe without locks.
     */
    private static final KrisWorldMediaEntityMapper_Factory INSTANCE = new KrisWorldMediaEntityMapper_Factory();
  }
}
