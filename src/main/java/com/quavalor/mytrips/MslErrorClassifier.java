/*
 * Classifies a failure by the error code inside an MslException.
 */
package com.quavalor.mytrips;

import com.quavalor.network.MslException;

import javax.inject.Inject;

public class MslErrorClassifier {

  @Inject
  public MslErrorClassifier() { }

  public boolean isGatewayTimeout(Throwable throwable) {
    String code = extractErrorCode(throwable);
    // The constant comes first in equals, so a missing code gives false. This covers null and any
    // Throwable that is not an MslException.
    return "504".equals(code);
  }

  private String extractErrorCode(Throwable throwable) {
    if (throwable instanceof MslException) {
      return ((MslException) throwable).getExceptionModel().getCode();
    }
    return null;
  }
}
