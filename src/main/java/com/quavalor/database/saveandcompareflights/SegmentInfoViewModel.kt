/*
 * View-model counterpart of SegmentInfo, produced by the mapper's convert.
 */
package com.quavalor.database.saveandcompareflights

data class SegmentInfoViewModel(
    val legInfos: List<LegInfoViewModel>
)
