/*
 * Stand-in for the string-protection runtime that the NuDetect SDK was built with (used by
 * IPREventLogger_Factory.java, InitializationUseCase.kt). The runtime is not in the tree and no
 * registry serves it. This is a plain state holder that the decode loops in the callers fill.
 */
package com.shield.runtime;

public final class DecodeCursor {
  public int index;
  public int length;
}
