/*
 * Stand-in for the string-protection runtime that the NuDetect SDK was built with (used by
 * FocusChangedCallback.kt). The runtime is not in the tree and no registry serves it. This is a
 * plain state holder that the decode loops in the callers fill.
 */
package com.guard.cipher;

public final class CounterState {
  public int index;
  public int result;
}
