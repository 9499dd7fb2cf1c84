/*
 * Stand-in for the string-protection runtime that the NuDetect SDK was built with (used by
 * DeviceDataSourceImpl_Factory.java). The runtime is not in the tree and no registry serves it.
 * This is a plain state holder that the decode loops in the callers fill.
 */
package com.decoder.runtime;

public final class CharPairState {
  public int firstChar;
  public int firstColumn;
  public int firstRow;
  public int position;
  public int secondChar;
  public int secondColumn;
  public int secondRow;
}
