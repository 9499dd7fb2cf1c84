/*
 * Stand-in for the string-protection runtime that the NuDetect SDK was built with (used by
 * GetLastLocationUseCase_Factory.java). The runtime is not in the tree and no registry serves it.
 * These are steps of its string decoder, which stays out: each step fails when called; the state
 * fields are plain.
 */
package com.guard.runtime;

public final class StringDecoder {
  public static char[] prepareChars(long key, char[] chars, int mode) {
    throw new UnsupportedOperationException("the protection runtime is missing");
  }
  public int keyIndex;
  public int position;
}
