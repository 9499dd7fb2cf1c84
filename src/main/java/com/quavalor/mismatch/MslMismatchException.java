/*
 * Checked exception that keeps the caller's message unchanged, with no error-code suffix.
 */
package com.quavalor.mismatch;

public class MslMismatchException extends Exception {

  public MslMismatchException(String message) {
    super(message);
  }
}
