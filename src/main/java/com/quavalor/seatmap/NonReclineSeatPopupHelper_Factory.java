/*
 * Gives out new NonReclineSeatPopupHelper objects through the Factory interface, each made with
 * the no-argument constructor, while create() shares one factory across callers.
 */
package com.quavalor.seatmap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NonReclineSeatPopupHelper_Factory implements Factory<NonReclineSeatPopupHelper> {
  @Override
  public NonReclineSeatPopupHelper get() {
    return newInstance();
  }

  public static NonReclineSeatPopupHelper_Factory create() {
    // The holder class is initialized only on this first access, so no factory exists until
    // someone asks for one.
    return InstanceHolder.INSTANCE;
  }

  public static NonReclineSeatPopupHelper newInstance() {
    return new NonReclineSeatPopupHelper();
  }

  private static final class InstanceHolder {
    private static final NonReclineSeatPopupHelper_Factory INSTANCE = new NonReclineSeatPopupHelper_Factory();
  }
}
