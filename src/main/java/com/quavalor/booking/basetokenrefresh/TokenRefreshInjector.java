/*
 * Static setters that hand a BaseTokenRefreshActivity its alert dialog factory and its fingerprint
 * sign-in. Each one forwards to the activity's own setter, and the private constructor prevents
 * instances.
 */
package com.quavalor.booking.basetokenrefresh;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.krisflyer.ui.login.BiometricAuthenticator;

/**
 * Sets the fields that BaseTokenRefreshActivity's subclasses share.
 */
public final class TokenRefreshInjector {

  private TokenRefreshInjector() {
  }

  public static void injectDialogFactory(BaseTokenRefreshActivity instance, AlertDialogFactory dialogFactory) {
    instance.setDialogFactory(dialogFactory);
  }

  public static void injectBiometricAuthenticator(BaseTokenRefreshActivity instance, BiometricAuthenticator biometricAuthenticator) {
    instance.setBiometricAuthenticator(biometricAuthenticator);
  }
}
