/*
 * Starts Dynatrace from activity lifecycle events. Each activity resume checks a flag fixed at
 * construction, sets beacon headers, fetches the application id and beacon URL, and starts the
 * agent. It then identifies the user with the uid from the shared repository, suffixed with
 * getKfNumber from the profile store when it has a profile. Failures thrown during setup are
 * logged to Crashlytics instead of propagating.
 */
package com.quavalor.utility;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.crashlytics.android.Crashlytics;
import com.dynatrace.android.agent.Dynatrace;
import com.quavalor.krisflyer.cache.KrisFlyerProfileStore;
import com.quavalor.support.uid.UidResult;
import com.quavalor.support.uid.UidSharedRepository;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class DynatraceSdkHelper implements Application.ActivityLifecycleCallbacks {
    protected boolean isDynatraceEnabled;
    private final DynatraceConfigProvider dynatraceConfigProvider;
    private final UidSharedRepository uidSharedRepository;
    private final Application application;
    private final KrisFlyerProfileStore krisFlyerProfileCacheProvider;

    public DynatraceSdkHelper(DynatraceConfigProvider dynatraceConfigProvider, UidSharedRepository uidSharedRepository, Application application, KrisFlyerProfileStore krisFlyerProfileCacheProvider) {
        this.dynatraceConfigProvider = dynatraceConfigProvider;
        this.uidSharedRepository = uidSharedRepository;
        this.application = application;
        this.krisFlyerProfileCacheProvider = krisFlyerProfileCacheProvider;
        // Computed once with the same rule as DynatraceConfigProvider.isDynatraceEnabled; the
        // field is protected and not final, so a subclass can change it after construction.
        this.isDynatraceEnabled = dynatraceConfigProvider.isDynatraceEnabledForUat() || dynatraceConfigProvider.isConsumerRelease();
    }

    private void initializeDynatrace() {
        if (isDynatraceEnabled()) {
            try {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Basic ");
                Dynatrace.setBeaconHeaders(headers);
                String applicationIdDynatrace = dynatraceConfigProvider.getDynatraceApplicationId();
                String beaconUrlDynatrace = dynatraceConfigProvider.getDynatraceBeaconURL();

                // Startup happens only when both values are present; a null from either getter
                // skips startup and user identification silently.
                if (applicationIdDynatrace != null && beaconUrlDynatrace != null) {
                    dynatraceConfigProvider.startupSdk(applicationIdDynatrace, beaconUrlDynatrace, application);
                    // kfId is read now, before the uid arrives, so the lambda uses the profile
                    // state at initialization time.
                    String kfId = krisFlyerProfileCacheProvider.hasProfile() ? krisFlyerProfileCacheProvider.getKfNumber() : null;

                    uidSharedRepository.getUid()
                            .subscribe(uidResult -> {
                                // Any result other than UidSuccess is ignored, leaving the user
                                // unidentified.
                                if (uidResult instanceof UidResult.UidSuccess) {
                                    String uid = ((UidResult.UidSuccess) uidResult).getUid();
                                    // Example: uid "abc" with KF number "123" gives "abc_123";
                                    // without a profile the bare uid is used.
                                    dynatraceConfigProvider.identifyUser(kfId != null? uid + "_" + kfId : uid);
                                }
                            });
                }
            } catch (Exception e) {
                // Only exceptions thrown inside the try block are caught here; the log line
                // includes the application class name and the stack trace.
                Crashlytics.log("Something went wrong with Dynatrace initialisation " + application.getClass().getName() + Arrays.toString(e.getStackTrace()));
            }
        }
    }

    private boolean isDynatraceEnabled() {
        return isDynatraceEnabled;
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // This runs on every resume, so startup and a fresh uid subscription repeat each time any
        // activity resumes.
        initializeDynatrace();
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
