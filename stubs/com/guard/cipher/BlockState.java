/*
 * Stand-in for the string-protection runtime that the NuDetect SDK was built with (used by
 * ListenerTypeConfig.kt). The runtime is not in the tree and no registry serves it. These are
 * steps of its string decoder, which stays out: each step fails when called; the state fields are
 * plain.
 */
package com.guard.cipher;

public final class BlockState {
  public static void permuteKeys(int[] keys) {
    throw new UnsupportedOperationException("the protection runtime is missing");
  }
  public static int roundFunction(int word) {
    throw new UnsupportedOperationException("the protection runtime is missing");
  }
  public int blockIndex;
  public int left;
  public int right;
}
