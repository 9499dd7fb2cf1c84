/*
 * Stand-in for the string-protection runtime that the NuDetect SDK was built with (used by
 * TimeUtil.kt). The runtime is not in the tree and no registry serves it. These are steps of its
 * string decoder, which stays out: each step fails when called; the state fields are plain.
 */
package com.security.cipher;

public final class CipherGroup {
  public static void reverseKeys(int[] keys) {
    throw new UnsupportedOperationException("the protection runtime is missing");
  }
  public static int roundFunction(int word) {
    throw new UnsupportedOperationException("the protection runtime is missing");
  }
  public int left;
  public int position;
  public int right;
}
