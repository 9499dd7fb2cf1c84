/*
 * Stand-in for the Dynatrace agent (no registry serves it). It records nothing and sends nothing:
 * startup only keeps the configuration, and actions are plain handles.
 */
package com.dynatrace.android.agent;

import android.content.Context;
import com.dynatrace.android.agent.conf.DynatraceConfiguration;
import java.util.Map;

public final class Dynatrace {
  private static DynatraceConfiguration configuration;

  private Dynatrace() {}

  public static void startup(Context context, DynatraceConfiguration config) {
    configuration = config;
  }

  public static void identifyUser(String userId) {}

  public static void setBeaconHeaders(Map<String, String> headers) {}

  public static DTXAction enterAction(String actionName) {
    return new DTXAction(actionName);
  }
}
