/*
 * Alignment codes L, C and R, which @Keep protects from shrinking and renaming.
 */
package com.quavalor.seatmapv2.seatmapview.support

import androidx.annotation.Keep

@Keep
enum class AlignmentType {
    L,
    C,
    R
}
