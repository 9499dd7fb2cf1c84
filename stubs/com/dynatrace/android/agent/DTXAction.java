/* Stand-in for the Dynatrace agent's user action handle (see Dynatrace). */
package com.dynatrace.android.agent;

public class DTXAction {
  private final String name;
  private boolean open = true;

  DTXAction(String name) {
    this.name = name;
  }

  public void leaveAction() {
    open = false;
  }
}
