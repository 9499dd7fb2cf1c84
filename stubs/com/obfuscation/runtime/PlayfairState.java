/*
 * Stand-in for the string-protection runtime that the NuDetect SDK was built with (used by
 * NuCookieStore.kt). The runtime is not in the tree and no registry serves it. This is a plain
 * state holder that the decode loops in the callers fill.
 */
package com.obfuscation.runtime;

public final class PlayfairState {
  public char first;
  public int firstColumn;
  public int firstRow;
  public int index;
  public char second;
  public int secondColumn;
  public int secondRow;
}
