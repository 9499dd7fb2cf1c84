/*
 * Stand-in for the string-protection runtime that the NuDetect SDK was built with (used by
 * EventCode.kt). The runtime is not in the tree and no registry serves it. This is a plain state
 * holder that the decode loops in the callers fill.
 */
package com.protect.runtime;

public final class SubstitutionState {
  public int col1;
  public int col2;
  public int index;
  public char left;
  public char right;
  public int row1;
  public int row2;
}
