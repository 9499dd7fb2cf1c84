/*
 * Stand-in for the old Fabric Crashlytics API (no registry serves it; the app also uses the served
 * FirebaseCrashlytics). It hands each call on to FirebaseCrashlytics when Firebase is set up, and
 * otherwise drops it.
 */
package com.crashlytics.android;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class Crashlytics {
  private Crashlytics() {}

  private static FirebaseCrashlytics firebase() {
    return FirebaseApp.getApps(null).isEmpty() ? null : FirebaseCrashlytics.getInstance();
  }

  public static void log(String message) {
    FirebaseCrashlytics crashlytics = firebase();
    if (crashlytics != null) {
      crashlytics.log(message);
    }
  }

  public static void logException(Throwable throwable) {
    FirebaseCrashlytics crashlytics = firebase();
    if (crashlytics != null) {
      crashlytics.recordException(throwable);
    }
  }

  public static void setUserName(String name) {
    FirebaseCrashlytics crashlytics = firebase();
    if (crashlytics != null) {
      crashlytics.setCustomKey("user_name", name == null ? "" : name);
    }
  }
}
