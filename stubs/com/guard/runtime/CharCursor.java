/*
 * Stand-in for the string-protection runtime that the NuDetect SDK was built with (used by
 * IPREventsModule_ProvidesSensorEventSchedulerFactory.java, ListenerTypeCode.kt). The runtime is
 * not in the tree and no registry serves it. This is a plain state holder that the decode loops in
 * the callers fill.
 */
package com.guard.runtime;

public final class CharCursor {
  public int current;
  public int limit;
  public int position;
  public int step;
}
