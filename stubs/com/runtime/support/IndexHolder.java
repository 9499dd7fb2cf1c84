/*
 * Stand-in for the string-protection runtime that the NuDetect SDK was built with (used by
 * LocationErrorFactory_Factory.java). The runtime is not in the tree and no registry serves it.
 * This is a plain state holder that the decode loops in the callers fill.
 */
package com.runtime.support;

public final class IndexHolder {
  public int length;
  public int position;
}
