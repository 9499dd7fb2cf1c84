/* Stand-in for the Dynatrace agent's start-up configuration (see Dynatrace). */
package com.dynatrace.android.agent.conf;

public class DynatraceConfiguration {
  final String applicationId;
  final String beaconUrl;
  final boolean crashReporting;

  DynatraceConfiguration(String applicationId, String beaconUrl, boolean crashReporting) {
    this.applicationId = applicationId;
    this.beaconUrl = beaconUrl;
    this.crashReporting = crashReporting;
  }
}
