/*
 * Stand-in for the Glassbox session-recording SDK (no registry serves it). Recording is an outside
 * service: calls are accepted and nothing is recorded.
 */
package com.clarisite.mobile;

import android.view.View;

public final class Glassbox {
  private Glassbox() {}

  /** asks the recorder to follow the content of a web view; there is no recorder here */
  public static void trackView(View view) {}
}
