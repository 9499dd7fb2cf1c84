/*
 * Stand-in for the string-protection runtime that the NuDetect SDK was built with (NuCookieStore.5.kt).
 * The runtime is not in the tree and no registry serves it. This is a plain state holder that the decode loops in the callers fill.
 */
package com.obfuscation.runtime;

public final class PlayfairState {
  public int first;
  public int firstColumn;
  public int firstRow;
  public int index;
  public int second;
  public int secondColumn;
  public int secondRow;
}
