/*
 * Stand-in for the string-protection runtime that the NuDetect SDK was built with (ListenerTypeConfig.kt).
 * The runtime is not in the tree and no registry serves it. This is a plain state holder that the decode loops in the callers fill.
 */
package com.guard.cipher;

public final class DecodeState {
  public char current;
  public int index;
  public int position;
  public int previous;
}
