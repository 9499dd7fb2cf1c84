/*
 * Supplies JyySeatPopupHelper objects through the Factory interface, creating a new helper with
 * the no-argument constructor on every get() call.
 */
package com.quavalor.seatmap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class JyySeatPopupHelper_Factory implements Factory<JyySeatPopupHelper> {
  @Override
  public JyySeatPopupHelper get() {
    return newInstance();
  }

  public static JyySeatPopupHelper_Factory create() {
    // Returns the single factory kept in InstanceHolder, which is built lazily the first time this
    // method runs.
    return InstanceHolder.INSTANCE;
  }

  public static JyySeatPopupHelper newInstance() {
    return new JyySeatPopupHelper();
  }

  private static final class InstanceHolder {
    private static final JyySeatPopupHelper_Factory INSTANCE = new JyySeatPopupHelper_Factory();
  }
}
