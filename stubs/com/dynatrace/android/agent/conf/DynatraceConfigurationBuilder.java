/* Stand-in for the Dynatrace agent's configuration builder (see Dynatrace). */
package com.dynatrace.android.agent.conf;

import android.content.Context;

public class DynatraceConfigurationBuilder {
  private final String applicationId;
  private final String beaconUrl;
  private boolean crashReporting;

  public DynatraceConfigurationBuilder(String applicationId, String beaconUrl) {
    this.applicationId = applicationId;
    this.beaconUrl = beaconUrl;
  }

  public DynatraceConfigurationBuilder withCrashReporting(boolean enabled) {
    crashReporting = enabled;
    return this;
  }

  public DynatraceConfigurationBuilder loadDefaultProperties(Context context) {
    return this;
  }

  public DynatraceConfiguration buildConfiguration() {
    return new DynatraceConfiguration(applicationId, beaconUrl, crashReporting);
  }
}
