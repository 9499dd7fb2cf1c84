/*
 * Stand-in for the string-protection runtime that the NuDetect SDK was built with (used by
 * InitParamFactory.kt, LocationCacheDrawableState.kt, LocationToStringFactory_Factory.java,
 * LocationUpdateCollector.kt, NetworkModule_ProvidesGsonFactory.java). The runtime is not in the
 * tree and no registry serves it. These are steps of its string decoder, which stays out: each
 * step fails when called; the state fields are plain.
 */
package com.guard.runtime;

public final class CipherState {
  public static int roundFunction(int word) {
    throw new UnsupportedOperationException("the protection runtime is missing");
  }
  public static void transformKeys(int[] keys) {
    throw new UnsupportedOperationException("the protection runtime is missing");
  }
  public char current;
  public char first;
  public int firstColumn;
  public int firstRow;
  public int index;
  public int left;
  public char output;
  public int position;
  public int previous;
  public int right;
  public char second;
  public int secondColumn;
  public int secondRow;
  public int shift;
}
