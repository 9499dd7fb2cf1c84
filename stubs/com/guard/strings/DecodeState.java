/*
 * Stand-in for the string-protection runtime that the NuDetect SDK was built with (used by
 * NuDetectComposableListener.kt). The runtime is not in the tree and no registry serves it. This
 * is a plain state holder that the decode loops in the callers fill.
 */
package com.guard.strings;

public final class DecodeState {
  public int index;
  public char value;
}
