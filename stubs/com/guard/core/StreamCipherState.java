/*
 * Stand-in for the string-protection runtime that the NuDetect SDK was built with (used by
 * RestAPIServiceFactory.kt). The runtime is not in the tree and no registry serves it. This is a
 * plain state holder that the decode loops in the callers fill.
 */
package com.guard.core;

public final class StreamCipherState {
  public char current;
  public int index;
  public int left;
  public int length;
  public int offset;
  public int position;
  public char previous;
  public int right;
}
