package com.quavalor.krisworld;

import android.content.Context;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.components.ComponentDiscoveryService;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Opens the default FirebaseApp (its component registrars and options) where the manifest's init
 * provider has not, so that the screens' FirebaseCrashlytics.getInstance() in
 * BaseActivityV2.onResume finds Crashlytics. Nothing leaves the machine: offline Crashlytics only logs.
 */
public final class DefaultFirebaseApp {
    private static final String[] REGISTRARS = {
            "com.google.firebase.crashlytics.CrashlyticsRegistrar",
            "com.google.firebase.sessions.FirebaseSessionsRegistrar",
            "com.google.firebase.installations.FirebaseInstallationsRegistrar",
            "com.google.firebase.datatransport.TransportRegistrar",
            "com.google.firebase.FirebaseCommonKtxRegistrar"};

    private DefaultFirebaseApp() {
    }

    public static void initialize() {
        Context context = RuntimeEnvironment.getApplication();
        if (!FirebaseApp.getApps(context).isEmpty()) {
            return;
        }
        ServiceInfo discovery = new ServiceInfo();
        discovery.name = ComponentDiscoveryService.class.getName();
        discovery.packageName = context.getPackageName();
        discovery.metaData = new Bundle();
        for (String registrar : REGISTRARS) {
            discovery.metaData.putString("com.google.firebase.components:" + registrar, "com.google.firebase.components.ComponentRegistrar");
        }
        Shadows.shadowOf(context.getPackageManager()).addOrUpdateService(discovery);
        FirebaseApp.initializeApp(context, new FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1")
                .setApiKey("A00000000000000000000000000000000000000")
                .setProjectId("quavalor")
                .build());
    }
}
