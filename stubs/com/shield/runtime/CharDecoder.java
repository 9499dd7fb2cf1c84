/*
 * Stand-in for the string-protection runtime that the NuDetect SDK was built with (used by
 * NuCookieStore_Factory.java). The runtime is not in the tree and no registry serves it. This is a
 * plain state holder that the decode loops in the callers fill.
 */
package com.shield.runtime;

public final class CharDecoder {
  public int index;
  public int seed;
}
