/*
 * Stand-in for the string-protection runtime that the NuDetect SDK was built with (used by
 * FrequencyAttrValidator.kt, SharedPreferencesManager_Factory.java). The runtime is not in the
 * tree and no registry serves it. This is a plain state holder that the decode loops in the
 * callers fill.
 */
package com.obfuscation.runtime;

public final class DecodeState {
  public char first;
  public int firstColumn;
  public int firstRow;
  public int index;
  public char output;
  public char second;
  public int secondColumn;
  public int secondRow;
}
