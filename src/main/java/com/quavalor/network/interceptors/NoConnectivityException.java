/*
 * IOException whose getMessage returns the text given to the constructor, since that text is not
 * passed to the superclass.
 */
package com.quavalor.network.interceptors;

import java.io.IOException;

public class NoConnectivityException extends IOException {

  private final String errorMessage;

  public NoConnectivityException(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  @Override
  public String getMessage() {
    return errorMessage;
  }
}
