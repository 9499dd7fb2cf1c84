/*
 * Checked exception whose message always ends in error code ERMM1000; the three-argument form
 * names the data source, data type and client UUID.
 */
package com.quavalor.mismatch;

public class MismatchException extends Exception {

  public MismatchException(String message) {
    super(message + " Error code: ERMM1000");
  }

  public MismatchException(String dataSource, String dataType, String identifier) {
    super("Data mismatch for " + dataSource + " happened during " + dataType + " for the Client UUID: " + identifier + " Error code: ERMM1000");
  }
}
