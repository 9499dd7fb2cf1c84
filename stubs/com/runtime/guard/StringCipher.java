/*
 * Stand-in for the string-protection runtime that the NuDetect SDK was built with (used by
 * LocationModule_ProvidesLocationProviderClientFactory.java). The runtime is not in the tree and
 * no registry serves it. This is a plain state holder that the decode loops in the callers fill.
 */
package com.runtime.guard;

public final class StringCipher {
  public int current;
  public int position;
  public int rotation;
}
