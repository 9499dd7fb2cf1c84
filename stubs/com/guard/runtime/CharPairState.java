/*
 * Stand-in for the string-protection runtime that the NuDetect SDK was built with (used by
 * InitializationInput.kt, LocationUpdateSubscriber.kt). The runtime is not in the tree and no
 * registry serves it. This is a plain state holder that the decode loops in the callers fill.
 */
package com.guard.runtime;

public final class CharPairState {
  public char firstChar;
  public int firstColumn;
  public int firstRow;
  public int index;
  public int position;
  public char secondChar;
  public int secondColumn;
  public int secondRow;
}
