/*
 * Stand-in for the string-protection runtime that the NuDetect SDK was built with (used by
 * domain/usecase/ResponseMapper.kt). The runtime is not in the tree and no registry serves
 * it. This is a plain state holder that the decode loops in the callers fill.
 */
package com.shield.core;

public final class CipherCursor {
  public int index;
}
