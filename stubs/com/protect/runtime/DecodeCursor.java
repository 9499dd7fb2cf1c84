/*
 * Stand-in for the string-protection runtime that the NuDetect SDK was built with (used by
 * ClassChecker.kt, LocationModule_ProvidesGoogleApiFactory.java,
 * LocationModule_ProvidesLocationCoroutineProviderFactory.java,
 * NetworkModule_ProvidesBaseUrlFactory.java). The runtime is not in the tree and no registry
 * serves it. This is a plain state holder that the decode loops in the callers fill.
 */
package com.protect.runtime;

public final class DecodeCursor {
  public int length;
  public int limit;
  public int position;
}
