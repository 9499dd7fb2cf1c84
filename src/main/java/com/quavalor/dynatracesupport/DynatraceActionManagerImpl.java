/*
 * Tracks named monitoring actions: startAction opens an agent action and stores it by name, and
 * stopAction leaves it and drops it from the map. When the flag given at construction is false,
 * both methods do nothing.
 */
package com.quavalor.dynatracesupport;

import com.dynatrace.android.agent.DTXAction;
import com.dynatrace.android.agent.Dynatrace;

import java.util.HashMap;

import javax.inject.Inject;

public class DynatraceActionManagerImpl implements DynatraceUserActionManager {

  private HashMap<String, DTXAction> actionMap = new HashMap<>();
  private boolean isDynatraceEnabled;

  @Inject
  public DynatraceActionManagerImpl(boolean isDynatraceEnabled) {
    this.isDynatraceEnabled = isDynatraceEnabled;
  }

  @Override
  public void startAction(String actionName) {
    if (isDynatraceEnabled) {
      // Starting the same name twice replaces the stored action, so only the latest one is left by
      // stopAction.
      actionMap.put(actionName, Dynatrace.enterAction(actionName));
    }
  }

  @Override
  public void stopAction(String actionName) {
    if (isDynatraceEnabled) {
      DTXAction action = actionMap.get(actionName);
      if (action != null) {
        action.leaveAction();
        actionMap.remove(actionName);
      }
    }
  }
}
