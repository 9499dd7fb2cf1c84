package com.quavalor.common;

/**
 * The build's version name, flavor and the onboarding version that this build shows.
 */
public interface BuildInfoProvider {
  String getVersionName();

  String flavor();

  int onboardingVersion();
}
