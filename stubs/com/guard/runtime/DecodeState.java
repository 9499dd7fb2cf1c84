/*
 * Stand-in for the string-protection runtime that the NuDetect SDK was built with (used by
 * IPREvent.kt, LocationCacheSetSecurityManagerCollector.kt, LocationDataSourceLoader.kt,
 * LocationLifecycle_Factory.java, LocationToStringFactory.kt,
 * NetworkModule_ProvidesNDRestAPIFactory.java, NuDetectComposableListener_Factory.java). The
 * runtime is not in the tree and no registry serves it. This is a plain state holder that the
 * decode loops in the callers fill.
 */
package com.guard.runtime;

public final class DecodeState {
  public char current;
  public int index;
  public int position;
  public int shift;
  public char value;
}
