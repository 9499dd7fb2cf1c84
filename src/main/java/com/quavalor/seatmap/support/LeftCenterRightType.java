/*
 * String constants, kept only in source, for the left, center and right column groups.
 */
package com.quavalor.seatmap.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LeftCenterRightType {
    String LEFT = "L";
    String CENTER = "C";
    String RIGHT = "R";
}
