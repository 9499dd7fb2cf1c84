/*
 * Supplies Dynatrace settings and starts the agent. The id and beacon URL getters pick values from
 * a switch on a flavor index computed from a fixed string. startupSdk builds a configuration with
 * crash reporting and the app's default properties before starting the agent, and the enabled
 * checks return fixed booleans.
 */
package com.quavalor.utility;

import android.content.Context;

import com.dynatrace.android.agent.Dynatrace;
import com.dynatrace.android.agent.conf.DynatraceConfiguration;
import com.dynatrace.android.agent.conf.DynatraceConfigurationBuilder;

import javax.inject.Inject;

public class DynatraceConfigProvider {

    @Inject
    public DynatraceConfigProvider() {
    }

    public void startupSdk(String applicationId, String beaconURL, Context applicationContext) {
        // Crash reporting is switched on explicitly; further settings come from the default
        // properties loaded through the application context.
        DynatraceConfiguration dConfig = new DynatraceConfigurationBuilder(
                applicationId,
                beaconURL)
                .withCrashReporting(true)
                .loadDefaultProperties(applicationContext)
                .buildConfiguration();

        Dynatrace.startup(applicationContext, dConfig);
    }

    public void identifyUser(String userId) {
        Dynatrace.identifyUser(userId);
    }

    public String getDynatraceApplicationId() {
        // Resolves the index of the "prd" build flavor
        int flavorHash = "prd".hashCode();
        int flavor;
        // "prd".hashCode() is 111266, so this test holds and flavor is always 2, selecting the
        // case 2 id below.
        if (flavorHash != 97828 && flavorHash == 111266) {
            flavor = 2;
        } else {
            flavor = -1;
        }
        switch (flavor) {
            case 0:
                return "YOUR_DYNATRACE_APP_ID_3";
            case 1:
                return "YOUR_DYNATRACE_APP_ID_2";
            case 2:
                return "YOUR_DYNATRACE_APP_ID_1";
            default:
                return null;
        }
    }

    public String getDynatraceBeaconURL() {
        // Resolves the index of the "prd" build flavor
        int flavorHash = "prd".hashCode();
        int flavor;
        // The same hash test as the id lookup yields 2 here, and case 2 shares the beacon URL of
        // case 1.
        if (flavorHash != 97828 && flavorHash == 111266) {
            flavor = 2;
        } else {
            flavor = -1;
        }
        switch (flavor) {
            case 0:
                return "https://uat.company.example:443/mbeacon/" +
                        "YOUR_DYNATRACE_ENVIRONMENT_ID_2";
            case 1:
            case 2:
                return "https://www.company.example:443/mbeacon/" +
                        "YOUR_DYNATRACE_ENVIRONMENT_ID_1";
            default:
                return null;
        }
    }

    public boolean isDynatraceEnabled() {
        // With the fixed values below, this is always true.
        return isDynatraceEnabledForUat() || isConsumerRelease();
    }

    public boolean isDynatraceEnabledForUat() {
        return false;
    }

    public boolean isConsumerRelease() {
        return true;
    }
}
