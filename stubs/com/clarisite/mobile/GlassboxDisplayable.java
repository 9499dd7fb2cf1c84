/*
 * Stand-in for the Glassbox session-recording SDK's GlassboxDisplayable (no registry serves the SDK):
 * a screen that names itself for the recording. Nothing records here.
 */
package com.clarisite.mobile;

public interface GlassboxDisplayable {
  /** the name the screen is recorded under, or null for its class name */
  String displayName();
}
