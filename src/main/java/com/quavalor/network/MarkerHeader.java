package com.quavalor.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention: the annotation is gone after compiling; only the string constants remain.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface MarkerHeader {
  /**
   * basic auth marker header
   */
  String BASIC_AUTH_MARKER_HEADER = "BASIC_AUTH_HEADER_MARKER";

  /**
   * bearer token marker header
   */
  String OAUTH_BEARER_MARKER_HEADER = "OAUTH_HEADER_MARKER";

  /**
   * marker header
   */
  String ACCEPT_LANGUAGE = "ACCEPT_LANGUAGE";
}
