/*
 * Stand-in for the string-protection runtime that the NuDetect SDK was built with (used by
 * SymmetricalEncryption_Factory.java). The runtime is not in the tree and no registry serves it.
 * These are steps of its string decoder, which stays out: each step fails when called; the state
 * fields are plain.
 */
package com.guard.runtime;

public final class ReflectionGroup {
  public static void expandKey(int[] keys) {
    throw new UnsupportedOperationException("the protection runtime is missing");
  }
  public static int mixWord(int word) {
    throw new UnsupportedOperationException("the protection runtime is missing");
  }
  public int index;
  public int stateA;
  public int stateB;
}
