/*
 * Exception code strings; TIMEOUT is the HTTP 504 status as text.
 */
package com.quavalor.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MslExceptionCode {
  String TIMEOUT = "504";
}
