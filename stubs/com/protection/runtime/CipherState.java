/*
 * Stand-in for the string-protection runtime that the NuDetect SDK was built with (used by
 * DeviceDataSourceImpl.kt, TimeUtil_TimeProvider_Factory.java). The runtime is not in the tree and
 * no registry serves it. These are steps of its string decoder, which stays out: each step fails
 * when called; the state fields are plain.
 */
package com.protection.runtime;

public final class CipherState {
  public static char[] expand(long key, char[] chars, int mode) {
    throw new UnsupportedOperationException("the protection runtime is missing");
  }
  public static int mix(int word) {
    throw new UnsupportedOperationException("the protection runtime is missing");
  }
  public static void reverseKeys(int[] keys) {
    throw new UnsupportedOperationException("the protection runtime is missing");
  }
  public int index;
  public int left;
  public int offset;
  public int right;
}
