/*
 * Adds two section-header callbacks to FlowListener. A label press also passes a nullable cid,
 * title and latest issue date, and an image press passes only the type and view.
 */
package com.evsanor.pressreader.android.reading.nativeflow.flows

import android.view.View
import com.evsanor.pressreader.android.reading.nativeflow.blocks.SectionHeaderBlock
import java.util.Date

internal interface ExtendedFlowListener : FlowListener {

    fun onSectionHeaderLabelPressed(
        type: SectionHeaderBlock.SectionType,
        view: View,
        cid: String?,
        title: String?,
        latestIssueDate: Date?
    )

    fun onSectionHeaderImagePressed(
        type: SectionHeaderBlock.SectionType,
        view: View
    )
}
