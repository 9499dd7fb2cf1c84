/*
 * Stand-in for the string-protection runtime that the NuDetect SDK was built with (used by
 * RestAPIServiceFactory.kt). The runtime is not in the tree and no registry serves it. These are
 * steps of its string decoder, which stays out: each step fails when called; the state fields are
 * plain.
 */
package com.guard.core;

public final class BlockCipherState {
  public static int mix(int word) {
    throw new UnsupportedOperationException("the protection runtime is missing");
  }
  public static void permuteKeys(int[] keys) {
    throw new UnsupportedOperationException("the protection runtime is missing");
  }
  public char current;
  public int index;
  public int left;
  public int length;
  public int offset;
  public int position;
  public char previous;
  public int right;
}
