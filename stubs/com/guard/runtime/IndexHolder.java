/*
 * Stand-in for the string-protection runtime that the NuDetect SDK was built with (used by
 * DaggerNDSdkComponent.java, InitializationUseCase_Factory.java, UseCaseModule.kt). The runtime is
 * not in the tree and no registry serves it. This is a plain state holder that the decode loops in
 * the callers fill.
 */
package com.guard.runtime;

public final class IndexHolder {
  public int add;
  public int index;
}
