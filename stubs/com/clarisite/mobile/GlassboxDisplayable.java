package com.clarisite.mobile;

/**
 * Stand-in for the Glassbox SDK's screen-naming interface (see Glassbox): the name a screen is
 * recorded under.
 */
public interface GlassboxDisplayable {
    String displayName();
}
