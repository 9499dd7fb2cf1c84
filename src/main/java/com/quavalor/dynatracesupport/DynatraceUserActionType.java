/*
 * Holds string keys naming user actions; the annotation itself is kept only in source.
 */
package com.quavalor.dynatracesupport;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DynatraceUserActionType {
  String LOADING_SPLASH = "LoadingSplashScreen";
}
