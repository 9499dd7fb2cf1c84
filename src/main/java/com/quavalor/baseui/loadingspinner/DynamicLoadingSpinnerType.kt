/*
 * Chooses which bundled animation and title and subtitle DynamicLoadingView shows; DEFAULT gets
 * the generic spinner and no contextual text.
 */
package com.quavalor.baseui.loadingspinner

enum class DynamicLoadingSpinnerType {
  DEFAULT,
  FLIGHT_RESULTS,
  PAX_DETAILS,
  SEAT_SELECTION,
  PAYMENT,
  PAYMENT_PROCESSING
}
