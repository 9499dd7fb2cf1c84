/*
 * Classifies carrier codes against the fixed codes SQ, MI and TR, using exact, case-sensitive
 * string equality.
 */
package com.quavalor.booking;

import javax.inject.Inject;

public class AirlineCarrierChecker {

  @Inject
  public AirlineCarrierChecker() {
  }

  public boolean isOtherCarrier(String carrierCode) {
    if (isSq(carrierCode) || isMi(carrierCode) || isTr(carrierCode)) {
      return false;
    }

    return true;
  }

  /**
   * Unlike isOtherCarrier, this method treats TR as an other carrier: "TR" returns true here,
   * while "SQ" and "MI" return false. A null code throws NullPointerException in the private
   * checks.
   */
  public boolean isNotSqOrMi(String carrierCode) {
    if (isSq(carrierCode) || isMi(carrierCode)) {
      return false;
    }

    return true;
  }

  private boolean isSq(String carrier) {
    return carrier.equals("SQ");
  }

  private boolean isMi(String carrier) {
    return carrier.equals("MI");
  }

  private boolean isTr(String carrier) {
    return carrier.equals("TR");
  }
}
