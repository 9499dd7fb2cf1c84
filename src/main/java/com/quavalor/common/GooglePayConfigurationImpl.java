package com.quavalor.common;

import com.quavalor.googlepay.GooglePayConfiguration;

/**
 * Google Pay in its test environment, with no gateway key: this build takes no real payments.
 */
public class GooglePayConfigurationImpl implements GooglePayConfiguration {

  /**
   * WalletConstants.ENVIRONMENT_TEST.
   */
  private static final int ENVIRONMENT_TEST = 3;

  @Override
  public String getPublicKey() {
    return "";
  }

  @Override
  public int getEnvironment() {
    return ENVIRONMENT_TEST;
  }
}
