package com.quavalor.booking.basetokenrefresh;

import com.quavalor.baseui.AlertDialogFactory;

/**
 * Sets the fields that BaseTokenRefreshActivity's subclasses share.
 */
public final class TokenRefreshInjector {

  private TokenRefreshInjector() {
  }

  public static void injectDialogFactory(BaseTokenRefreshActivity instance, AlertDialogFactory dialogFactory) {
    instance.setDialogFactory(dialogFactory);
  }
}
