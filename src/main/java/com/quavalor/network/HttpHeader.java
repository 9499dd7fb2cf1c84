/*
 * Shared HTTP header name constants, currently only Accept.
 */
package com.quavalor.network;

public class HttpHeader {
  public static final String ACCEPT = "Accept";
}
