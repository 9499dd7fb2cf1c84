/*
 * Holds a navigation result together with an onboarding URL in an immutable pair, exposed through
 * package-private getters.
 */
package com.quavalor.splashscreen;

class OnboardingRoute {
  private final NavigationResult route;
  private final String onboardingUrl;

  OnboardingRoute(NavigationResult route, String onboardingUrl) {
    this.route = route;
    this.onboardingUrl = onboardingUrl;
  }

  NavigationResult getRoute() {
    return route;
  }

  String getOnboardingUrl() {
    return onboardingUrl;
  }
}
